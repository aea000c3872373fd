/*
 * Holds one shared, mutable settings object for the icon pack chooser. Its public fields are
 * written directly, so a test that changes one must restore it. IconProcessor redraws a drawable
 * into a square bitmap of the app icon size.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.honor.launcher.R;

/**
 * The settings that the icon pack chooser reads.
 */
public final class IconThemeSettings {
    private static final IconThemeSettings INSTANCE = new IconThemeSettings();
    public boolean showDefaultTheme = true;
    public boolean showExternalThemes = true;
    /**
     * The default entry's package: the launcher's own icons.
     */
    public String defaultThemePackage = R.class.getPackage().getName();
    public int defaultIconRes = android.R.drawable.sym_def_app_icon;
    public final IconProcessor iconProcessor = new IconProcessor();

    private IconThemeSettings() {
    }

    public static IconThemeSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Brings icons to the launcher's icon size.
     */
    public static final class IconProcessor {
        public Drawable process(Drawable icon, Context context) {
            int size = context.getResources().getDimensionPixelSize(R.dimen.app_icon_size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds covering the full square stretch icons that are not square, and the drawable
            // keeps these bounds after return.
            icon.setBounds(0, 0, size, size);
            icon.draw(canvas);
            canvas.setBitmap(null);
            return new BitmapDrawable(context.getResources(), bitmap);
        }
    }
}
