/*
 * Builds and runs a list dialog for picking an icon pack in the icon editor. The constructor
 * gathers entries once. First comes an optional default entry, then every theme from the first
 * resolver, then, if external themes are enabled, entries from three more resolvers whose packages
 * aren't yet listed. createDialog wraps that list in a ThemeListAdapter and must run before any
 * click, since onClick reads the adapter. Choosing an entry opens ThemeIconsActivity for that pack
 * and clears the activity's dialog-showing flag.
 */
package com.android.launcher3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.ResolveInfoLists;

import com.android.launcher3.themes.AdwThemeResolver;
import com.android.launcher3.themes.ApexThemeResolver;
import com.android.launcher3.themes.GoThemeResolver;
import com.android.launcher3.themes.LpThemeResolver;
import com.honor.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class IconPackDialog implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
    private ThemeListAdapter adapter;
    private EditIconActivity activity;
    private List<ThemeItem> themeItems;

    public IconPackDialog(EditIconActivity editIconActivity) {
        this.activity = editIconActivity;
        // Queried up front because this resolver's entries are listed whatever the external-themes
        // setting is.
        List<ResolveInfo> adwThemes = AdwThemeResolver.queryThemes(editIconActivity.packageManager, editIconActivity.themeFilter);
        this.themeItems = new ArrayList<>();
        // The default entry, when enabled, is always first and carries no ResolveInfo, so
        // ThemeListAdapter shows the default icon resource for it.
        if (IconThemeSettings.getInstance().showDefaultTheme) {
            ThemeItem themeItem = new ThemeItem(editIconActivity);
            themeItem.label = editIconActivity.getString(R.string.application_name);
            themeItem.packageName = IconThemeSettings.getInstance().defaultThemePackage;
            themeItem.themeType = "default";
            this.themeItems.add(themeItem);
        }
        // Collects every ResolveInfo listed so far. Later resolvers test against it through
        // ResolveInfoLists.containsPackage before adding an entry.
        List<ResolveInfo> arrayList = new ArrayList<>();
        // This resolver's entries are added without a package check, so any duplicates it returns
        // all appear; they still seed the list the later checks use.
        Iterator<ResolveInfo> it = adwThemes.iterator();
        while (it.hasNext()) {
            ResolveInfo next = it.next();
            arrayList.add(next);
            ThemeItem themeItem2 = new ThemeItem(editIconActivity);
            themeItem2.label = next.loadLabel(editIconActivity.packageManager).toString();
            themeItem2.themeType = "adw_theme";
            themeItem2.packageName = next.activityInfo.packageName;
            themeItem2.resolveInfo = next;
            this.themeItems.add(themeItem2);
        }
        // Resolver order decides which entry survives: a package returned by the first resolver is
        // skipped when a later one returns it again.
        if (IconThemeSettings.getInstance().showExternalThemes) {
            Iterator<ResolveInfo> it2 = ApexThemeResolver.queryThemes(editIconActivity.packageManager).iterator();
            while (it2.hasNext()) {
                ResolveInfo resolveInfo = it2.next();
                // Entries whose package the collected list already holds are skipped. Each
                // one added joins that list for the next resolver.
                if (!ResolveInfoLists.containsPackage(arrayList, resolveInfo)) {
                    arrayList.add(resolveInfo);
                    ThemeItem themeItem3 = new ThemeItem(editIconActivity);
                    themeItem3.label = resolveInfo.loadLabel(editIconActivity.packageManager).toString();
                    themeItem3.themeType = "apex_theme";
                    themeItem3.packageName = resolveInfo.activityInfo.packageName;
                    themeItem3.resolveInfo = resolveInfo;
                    this.themeItems.add(themeItem3);
                }
            }
            Iterator<ResolveInfo> it3 = GoThemeResolver.queryThemes(editIconActivity.packageManager).iterator();
            while (it3.hasNext()) {
                ResolveInfo resolveInfo2 = it3.next();
                if (!ResolveInfoLists.containsPackage(arrayList, resolveInfo2)) {
                    arrayList.add(resolveInfo2);
                    ThemeItem themeItem4 = new ThemeItem(editIconActivity);
                    themeItem4.label = resolveInfo2.loadLabel(editIconActivity.packageManager).toString();
                    themeItem4.themeType = "go_theme";
                    themeItem4.packageName = resolveInfo2.activityInfo.packageName;
                    themeItem4.resolveInfo = resolveInfo2;
                    this.themeItems.add(themeItem4);
                }
            }
            Iterator<ResolveInfo> it4 = LpThemeResolver.queryThemes(editIconActivity.packageManager).iterator();
            while (it4.hasNext()) {
                ResolveInfo resolveInfo3 = it4.next();
                if (!ResolveInfoLists.containsPackage(arrayList, resolveInfo3)) {
                    arrayList.add(resolveInfo3);
                    ThemeItem themeItem5 = new ThemeItem(editIconActivity);
                    themeItem5.label = resolveInfo3.loadLabel(editIconActivity.packageManager).toString();
                    themeItem5.themeType = "lp_theme";
                    themeItem5.packageName = resolveInfo3.activityInfo.packageName;
                    themeItem5.resolveInfo = resolveInfo3;
                    this.themeItems.add(themeItem5);
                }
            }
        }
    }

    /**
     * The adapter is created here rather than in the constructor, so onClick works only on a
     * dialog built by this method.
     */
    final Dialog createDialog() {
        this.adapter = new ThemeListAdapter(this.activity, this.themeItems);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(R.string.icon_pack);
        builder.setAdapter(this.adapter, this);
        // Not cancelable, so the back key or a touch outside the dialog won't close it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The position indexes themeItems in the order the constructor built them.
        ThemeItem themeItem = (ThemeItem) this.adapter.getItem(i);
        Intent intent = new Intent();
        intent.setClass(this.activity, ThemeIconsActivity.class);
        // Package, type tag and label travel as extras under fixed keys, which the receiving
        // activity must read under the same names.
        intent.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", themeItem.packageName);
        intent.putExtra("com.anddoes.launcher.THEME_TYPE", themeItem.themeType);
        intent.putExtra("com.anddoes.launcher.THEME_NAME", themeItem.label);
        // Request code 3 identifies this result when it returns to the activity.
        this.activity.startActivityForResult(intent, 3);
        this.activity.setDialogShowing(false);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
    }
}
