/*
 * Drop-side handler, told when a drag finishes with success and deferred flags, and queried for
 * drag state and scale.
 */
package com.android.launcher3;

import android.view.View;

public interface DragDelegate {
    void onDragComplete(View view, DragInfo dragInfo, boolean success, boolean deferred);

    boolean isDragging();

    boolean isAnimating();

    boolean isDropping();

    float getScale();

    void reset();
}
