package com.android.launcher3.themes;

import android.content.pm.PackageManager;
import java.util.List;

/**
 * Finds the installed Apex icon packs.
 */
public final class ApexThemeResolver {
    public static final String ACTION = "com.anddoes.launcher.THEME";

    private ApexThemeResolver() {
    }

    public static List queryThemes(PackageManager packageManager) {
        return AdwThemeResolver.queryThemes(packageManager, ACTION);
    }
}
