// Stand-in for the tiled image renderer's obfuscated view; only its tile size is used here.
package com.android.photos.views;

import android.content.Context;
import android.util.DisplayMetrics;

public class a {
    /** The renderer's tile size in pixels: larger tiles for larger displays. */
    public static int a(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels) > 2048 ? 512 : 256;
    }
}
