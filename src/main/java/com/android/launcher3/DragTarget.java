/*
 * Receiver of drag enter, over and exit events, and of whether dropping is allowed.
 */
package com.android.launcher3;

public interface DragTarget {
    boolean onDragOver(int i, int i2, int i3);

    void onDragEnter();

    void onDragExit();

    boolean canDrop();
}
