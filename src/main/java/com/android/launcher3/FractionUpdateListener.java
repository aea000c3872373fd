/*
 * Copies a running animator's fraction into the drag view's overlayFraction and redraws, so onDraw
 * cross-fades toward the overlay bitmap each frame.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private DragView dragView;

    FractionUpdateListener(DragView dragView) {
        this.dragView = dragView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.dragView.overlayFraction = valueAnimator.getAnimatedFraction();
        this.dragView.invalidate();
    }
}
