package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.android.b.c.b;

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
        int tileSize = com.android.photos.views.a.a(context);
        assertEquals(tileSize, source.a());
        assertEquals(3000, source.b());
        assertEquals(2000, source.c());
        assertEquals(0, source.d());

        b preview = (b) source.e();
        assertEquals(750, preview.bitmap.getWidth());
        assertEquals(500, preview.bitmap.getHeight());
        assertSame(preview, source.e());

        Bitmap tile = source.a(0, 1000, 600, null);
        assertEquals(tileSize, tile.getWidth());
        assertEquals(Color.RED, tile.getPixel(0, 0));
        assertEquals(0, tile.getPixel(1, 0));
        assertSame(tile, source.a(0, 999, 600, tile));
        assertEquals(Color.RED, tile.getPixel(1, 0));
    }
}
