/*
 * Drag-controller callbacks for drag start, move, exit, region, end and drop, plus drop
 * acceptance, cancel and whether a drag is in progress.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.graphics.Rect;

public interface DropController {
    void onDragStart(DragInfo dragInfo);
    void onDragEnd(DragInfo dragInfo);
    void onDragExit(DragInfo dragInfo);
    void onDragRegion(Rect rect);
    void onDropObject(DragInfo dragInfo);
    void cancelDrag();
    boolean acceptsDrop(DragInfo dragInfo);
    void onDragMove(DragInfo dragInfo, PointF pointF);
    boolean isDragging();
}
