/*
 * Lists installed Apex icon pack activities by handing ACTION to AdwThemeResolver.queryThemes. The
 * list may repeat packages that other resolvers also return.
 */
package com.android.launcher3.themes;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.List;

/**
 * Finds the installed Apex icon packs.
 */
public final class ApexThemeResolver {
    public static final String ACTION = "com.anddoes.launcher.THEME";

    private ApexThemeResolver() {
    }

    public static List<ResolveInfo> queryThemes(PackageManager packageManager) {
        return AdwThemeResolver.queryThemes(packageManager, ACTION);
    }
}
