// Stand-in for the tiled image renderer's obfuscated tile source interface; the renderer itself is
// not part of this project.
package com.android.photos.views;

import android.graphics.Bitmap;

public interface e {
    /** The tile size. */
    int a();

    /** The image width. */
    int b();

    /** The image height. */
    int c();

    /** The rotation. */
    int d();

    /** The preview texture. */
    com.android.b.c.a e();

    /** The tile of the given level whose top-left is image pixel (x, y), drawn into reuse if given. */
    Bitmap a(int level, int x, int y, Bitmap reuse);
}
