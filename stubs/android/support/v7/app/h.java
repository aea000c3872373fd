// Stand-in for the support library's obfuscated alert dialog, which no registry serves under this
// name: a plain android.app.AlertDialog, built by i.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;

public class h extends AlertDialog {
    h(Context context) {
        super(context);
    }
}
