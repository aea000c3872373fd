/*
 * Lists activities for the Lp theme action through AdwThemeResolver.queryThemes. The chooser test
 * registers pack.c under both Go and Lp.
 */
package com.android.launcher3.themes;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.List;

/**
 * Finds the installed Lp icon packs.
 */
public final class LpThemeResolver {
    public static final String ACTION = "com.lp.launcher.THEME";

    private LpThemeResolver() {
    }

    public static List<ResolveInfo> queryThemes(PackageManager packageManager) {
        return AdwThemeResolver.queryThemes(packageManager, ACTION);
    }
}
