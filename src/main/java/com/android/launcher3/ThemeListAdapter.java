/*
 * Adapter that shows ThemeItem entries as single TextViews, each with the item's label and an icon
 * passed through the shared icon processor. It keeps the list it was given without copying it, so
 * count and positions follow that list.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.honor.launcher.R;

import java.util.List;

final class ThemeListAdapter extends BaseAdapter {
    private EditIconActivity activity;
    private List<ThemeItem> items;

    public ThemeListAdapter(EditIconActivity activity, List<ThemeItem> list) {
        this.activity = activity;
        this.items = list;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Out-of-range positions give null instead of throwing.
        if (i < 0 || i >= getCount()) {
            return null;
        }
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position doubles as the id, so an id changes whenever the list's order does.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (i < 0 || i >= getCount()) {
            return null;
        }
        ThemeItem themeItem = this.items.get(i);
        // A recycled view is reused as is; the inflated layout's root must be a TextView for the
        // cast below.
        if (view == null) {
            view = this.activity.inflater.inflate(R.layout.add_list_item, viewGroup, false);
        }
        TextView textView = (TextView) view;
        // Items with a ResolveInfo use that package's icon; others, such as the default entry, use
        // the default icon resource.
        Drawable drawable = IconThemeSettings.getInstance().iconProcessor.process(themeItem.resolveInfo != null ? themeItem.resolveInfo.loadIcon(themeItem.activity.packageManager) : themeItem.activity.getResources().getDrawable(IconThemeSettings.getInstance().defaultIconRes), this.activity);
        textView.setText(themeItem.label);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return view;
    }
}
