// Stand-in for the tiled image renderer's texture type; the renderer is not part of this project.
package com.android.gallery3d.glrenderer;

/**
 * Empty here, unlike gallery3d's BasicTexture, which holds texture size and state.
 */
public abstract class BasicTexture {
}
