/*
 * Per-frame update for a drag view's tint animation: builds a new color filter from the
 * currentMatrix array the evaluator has just filled, then redraws the view.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrixColorFilter;

final class ColorMatrixUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private DragView dragView;

    ColorMatrixUpdateListener(DragView dragView) {
        this.dragView = dragView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.dragView.paint.setColorFilter(new ColorMatrixColorFilter(this.dragView.currentMatrix));
        this.dragView.invalidate();
    }
}
