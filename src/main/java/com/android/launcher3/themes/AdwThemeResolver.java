package com.android.launcher3.themes;

import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.List;

/**
 * Finds the installed icon packs that answer a theme intent action.
 */
public final class AdwThemeResolver {
    private AdwThemeResolver() {
    }

    public static List queryThemes(PackageManager packageManager, String action) {
        return packageManager.queryIntentActivities(new Intent(action), 0);
    }
}
