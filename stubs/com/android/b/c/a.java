// Stand-in for the tiled image renderer's obfuscated texture type; the renderer is not part of
// this project.
package com.android.b.c;

public abstract class a {
}
