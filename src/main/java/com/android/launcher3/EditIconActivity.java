/*
 * Shows the icon pack chooser from onCreate. It stores the package manager and inflater, builds
 * and shows an IconPackDialog for this activity, then marks the dialog as showing.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Lets the user pick an icon pack: shows the icon pack chooser when it opens.
 */
public class EditIconActivity extends Activity {
    /**
     * The intent action that ADW icon packs answer.
     */
    static final String ADW_THEME_ACTION = "org.adw.launcher.THEMES";
    PackageManager packageManager;
    LayoutInflater inflater;
    String themeFilter = ADW_THEME_ACTION;
    /**
     * Set true in onCreate. The chooser test expects it to be false again once a pack is picked.
     */
    boolean dialogShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageManager = getPackageManager();
        inflater = getLayoutInflater();
        new IconPackDialog(this).createDialog().show();
        setDialogShowing(true);
    }

    final void setDialogShowing(boolean showing) {
        dialogShowing = showing;
    }
}
