// Stand-in for the tiled image renderer's obfuscated bitmap texture: keeps the bitmap for the
// renderer to draw.
package com.android.b.c;

import android.graphics.Bitmap;

public class b extends a {
    public final Bitmap bitmap;

    public b(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
