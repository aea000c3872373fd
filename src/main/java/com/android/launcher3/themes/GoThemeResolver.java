/*
 * Lists installed Go icon pack activities by handing ACTION to AdwThemeResolver.queryThemes. A
 * package may also appear in other resolvers' lists.
 */
package com.android.launcher3.themes;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.List;

/**
 * Finds the installed Go icon packs.
 */
public final class GoThemeResolver {
    public static final String ACTION = "com.gau.go.launcherex.theme";

    private GoThemeResolver() {
    }

    public static List<ResolveInfo> queryThemes(PackageManager packageManager) {
        return AdwThemeResolver.queryThemes(packageManager, ACTION);
    }
}
