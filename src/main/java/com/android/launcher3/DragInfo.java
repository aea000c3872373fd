package com.android.launcher3;

public final class DragInfo {
    public Object dragInfo;
    public DragView dragView;
    public DragDelegate dropTarget;
    public boolean dropped;
    /**
     * -1 marks the screen and offset coordinates as not yet set.
     */
    public int screenX = -1;
    public int screenY = -1;
    public int offsetX = -1;
    public int offsetY = -1;
    public boolean fromWorkspace = false;
    public Runnable postDropAction;
    public boolean deferDrop;
    public boolean animateOnDrop;

    public DragInfo() {
        dragView = null;
        dragInfo = null;
        dropTarget = null;
        dropped = false;
        postDropAction = null;
        deferDrop = false;
        animateOnDrop = true;
    }

    /**
     * Returns the center of the drag view in screen coordinates, stored in the given array
     * or in a new one if it is null.
     */
    public final float[] computeCenter(float[] point) {
        int newX;
        int newY;
        if (point == null) {
            point = new float[2];
        }
        // The stored offset is removed first, then half the bounds added: screen 200, offset 20
        // and width 80 give 220. Odd widths round down. dragView must be set.
        newX = screenX - offsetX;
        newY = screenY;
        newY -= offsetY;
        point[0] = (float) (newX + (dragView.getBounds().width() / 2));
        point[1] = (float) (newY + (dragView.getBounds().height() / 2));
        return point;
    }
}
