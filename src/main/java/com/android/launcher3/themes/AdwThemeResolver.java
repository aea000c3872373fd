/*
 * Queries activities that match a bare Intent with the given action, using flags 0. The Apex, Go
 * and Lp resolvers call it with their own actions.
 */
package com.android.launcher3.themes;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.List;

/**
 * Finds the installed icon packs that answer a theme intent action.
 */
public final class AdwThemeResolver {
    private AdwThemeResolver() {
    }

    public static List<ResolveInfo> queryThemes(PackageManager packageManager, String action) {
        return packageManager.queryIntentActivities(new Intent(action), 0);
    }
}
