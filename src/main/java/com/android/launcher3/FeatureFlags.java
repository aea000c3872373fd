/*
 * Reads the SDK level once, when the class is initialized, into a constant.
 */
package com.android.launcher3;

import android.os.Build;

/**
 * Platform features that the launcher's code checks before using them.
 */
public final class FeatureFlags {
    /**
     * True from Lollipop (SDK 21), which brings elevation and the animated tint.
     */
    public static final boolean atLeastLollipop = Build.VERSION.SDK_INT >= 21;

    private FeatureFlags() {
    }
}
