// Stand-in for the tiled image renderer's bitmap texture: keeps the bitmap for the renderer to
// draw.
package com.android.gallery3d.glrenderer;

import android.graphics.Bitmap;

public class BitmapTexture extends BasicTexture {
    /**
     * A public field in this stub, whereas gallery3d's BitmapTexture keeps the bitmap private
     * behind getBitmap().
     */
    public final Bitmap bitmap;

    public BitmapTexture(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
