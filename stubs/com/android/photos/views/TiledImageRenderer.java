// Stand-in for the tiled image renderer; only its tile size and tile source interface are used
// here.
package com.android.photos.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.android.gallery3d.glrenderer.BasicTexture;

/**
 * Only the static tile size and TileSource exist in this stub; the real renderer also draws tiles
 * with instance state.
 */
public class TiledImageRenderer {
    /** The renderer's tile size in pixels: larger tiles for larger displays. */
    public static int suggestedTileSize(Context context) {
        // Uses the resources' display metrics, whereas the real method reads the default display's
        // metrics through WindowManager.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels) > 2048 ? 512 : 256;
    }

    /** What the renderer draws from. */
    public interface TileSource {
        int getTileSize();

        int getImageWidth();

        int getImageHeight();

        int getRotation();

        BasicTexture getPreview();

        /** The tile of the given level whose top-left is image pixel (x, y), drawn into reuse if given. */
        Bitmap getTile(int level, int x, int y, Bitmap reuse);
    }
}
