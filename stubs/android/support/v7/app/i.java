// Stand-in for the support library's obfuscated dialog builder, which no registry serves under
// this name: builds an h, handing on to android.app.AlertDialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.ListView;

public class i {
    private final Context context;
    private int title = 0;
    private ListAdapter adapter;
    private DialogInterface.OnClickListener listener;
    private boolean cancelable = true;

    public i(Context context) {
        this.context = context;
    }

    /** The title. */
    public i a(int title) {
        this.title = title;
        return this;
    }

    /** The list; a click on a row calls the listener with the row's position, then closes. */
    public i a(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        return this;
    }

    public i a(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Builds the dialog. */
    public h b() {
        final h dialog = new h(context);
        if (title != 0) {
            dialog.setTitle(title);
        }
        dialog.setCancelable(cancelable);
        if (adapter != null) {
            ListView list = new ListView(context);
            list.setAdapter(adapter);
            list.setOnItemClickListener((parent, view, position, id) -> {
                listener.onClick(dialog, position);
                dialog.dismiss();
            });
            dialog.setView(list);
        }
        return dialog;
    }
}
