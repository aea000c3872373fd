/*
 * Checks DrawableTileSource on a 3000 by 2000 bitmap with one red pixel at (1000, 600). The sizes,
 * rotation 0 and the suggested tile size pass through, and the preview is made once and cached.
 * getTile copies the region starting at the given pixel into a tile-size bitmap.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.android.gallery3d.glrenderer.BitmapTexture;
import com.android.photos.views.TiledImageRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableTileSourceTest {
    @Test
    public void servesSizesPreviewAndTiles() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap image = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        image.setPixel(1000, 600, Color.RED);
        DrawableTileSource source = new DrawableTileSource(context, new BitmapDrawable(context.getResources(), image), 0);
        int tileSize = TiledImageRenderer.suggestedTileSize(context);
        assertEquals(tileSize, source.getTileSize());
        assertEquals(3000, source.getImageWidth());
        assertEquals(2000, source.getImageHeight());
        assertEquals(0, source.getRotation());

        BitmapTexture preview = (BitmapTexture) source.getPreview();
        // 750 by 500 is each side divided by 4, which keeps the 3:2 shape.
        assertEquals(750, preview.bitmap.getWidth());
        assertEquals(500, preview.bitmap.getHeight());
        assertSame(preview, source.getPreview());

        Bitmap tile = source.getTile(0, 1000, 600, null);
        assertEquals(tileSize, tile.getWidth());
        assertEquals(Color.RED, tile.getPixel(0, 0));
        // Only one pixel is red, so its right neighbour in the tile is transparent 0.
        assertEquals(0, tile.getPixel(1, 0));
        // Starting from x = 999 puts the red pixel in tile column 1. It is drawn into the bitmap
        // passed in, which is then returned.
        assertSame(tile, source.getTile(0, 999, 600, tile));
        assertEquals(Color.RED, tile.getPixel(1, 0));
    }
}
