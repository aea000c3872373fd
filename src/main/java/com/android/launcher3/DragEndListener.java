/*
 * Animation-end handler that first runs an optional callback, then clears the drag layer's
 * animated view, but only in mode 0.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class DragEndListener extends AnimatorListenerAdapter {
    private final Runnable onEnd;
    private final int mode;
    private DragLayer dragLayer;

    DragEndListener(DragLayer dragLayer, Runnable onEnd, int mode) {
        this.dragLayer = dragLayer;
        this.onEnd = onEnd;
        this.mode = mode;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.onEnd != null) {
            this.onEnd.run();
        }
        // The callback runs before the clear, so it still sees the animated view; any other mode
        // leaves the drag layer untouched.
        switch (this.mode) {
            case 0:
                this.dragLayer.clearAnimatedView();
                return;
            default:
                return;
        }
    }
}
