/*
 * Serves a Drawable to the tiled renderer. Tile size comes from suggestedTileSize, image size is
 * the drawable's intrinsic size and rotation is fixed at 0. getPreview renders once and caches the
 * result; getTile redraws the whole drawable shifted so the requested region lands in the tile
 * bitmap. Both set the drawable's bounds before drawing, so neither depends on bounds the other
 * left behind.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.android.gallery3d.glrenderer.BasicTexture;
import com.android.gallery3d.glrenderer.BitmapTexture;
import com.android.photos.views.TiledImageRenderer;

/**
 * A {@link TiledImageRenderer.TileSource} which draws its tiles from a {@link Drawable}.
 * The preview is a copy of the drawable scaled down to at most 1024 pixels per side.
 */
public final class DrawableTileSource implements TiledImageRenderer.TileSource {
    /**
     * Preview texture, built on the first getPreview call and reused afterwards.
     */
    private BitmapTexture cachedBitmap;
    private Drawable drawable;
    private int maxBitmapSize;
    private int tileSize;

    public DrawableTileSource(Context context, Drawable image, int overlap) {
        this.tileSize = TiledImageRenderer.suggestedTileSize(context);
        this.drawable = image;
        maxBitmapSize = 1024;
    }

    @Override
    public final int getTileSize() {
        return this.tileSize;
    }

    @Override
    public final int getImageWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final int getImageHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final int getRotation() {
        return 0;
    }

    @Override
    public final BasicTexture getPreview() {
        if (maxBitmapSize == 0) {
            return null;
        }
        if (cachedBitmap == null) {
            float width = (float) drawable.getIntrinsicWidth();
            float height = (float) drawable.getIntrinsicHeight();
            // Halves both sides together until each fits, keeping the aspect ratio: 3000 by 2000
            // becomes 1500 by 1000, then 750 by 500.
            while (width > maxBitmapSize || height > maxBitmapSize) {
                width /= 2.0f;
                height /= 2.0f;
            }
            Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
            Canvas newCanvas = new Canvas(bitmap);
            Rect rect = new Rect(0, 0, (int) width, (int) height);
            drawable.setBounds(rect);
            drawable.draw(newCanvas);
            // Detaches the canvas from the bitmap before the bitmap is wrapped in a texture.
            newCanvas.setBitmap(null);
            cachedBitmap = new BitmapTexture(bitmap);
        }
        return cachedBitmap;
    }

    @Override
    public final Bitmap getTile(int level, int x, int y, Bitmap from) {
        // level is not used, so the tile is always drawn from the full-size image. A passed-in bitmap
        // is reused; otherwise a new tileSize square is made.
        int t = tileSize;
        Bitmap bitmap = from;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(t, t, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Rect rect = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Shifting the bounds by -x and -y puts image point (x, y) at the tile's origin. For x 512
        // and y 256 the drawable starts at -512, -256, and only the part inside the tile shows.
        rect.offset(-x, -y);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        canvas.setBitmap(null);
        return bitmap;
    }
}
