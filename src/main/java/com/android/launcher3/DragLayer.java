/*
 * Holds drag views in a FrameLayout and runs at most one drop animation at a time. animateView
 * records the view and an optional anchor, then drives a linear 0 to 1 animator. Its update
 * listener moves, scales and fades the view. Its end listener runs the completion action and, for
 * end style 0, clears the view. clearAnimatedView cancels the animator and detaches the view.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * The layer that holds drag views and animates a dropped view to its place.
 */
public final class DragLayer extends FrameLayout {
    /**
     * The view that the drop animation moves; null when none is animated.
     */
    DragView dropView = null;
    /**
     * The view whose horizontal scrolling the drop animation follows, or null.
     */
    View anchorView = null;
    /**
     * The anchor's scroll when the drop starts. Only a non-null anchor updates it, so a drop
     * without an anchor keeps the old value.
     */
    int anchorViewInitialScrollX = 0;
    /**
     * Each new drop or clear cancels this first, so only one drop animator drives a view.
     */
    private ValueAnimator dropAnimator = null;

    public DragLayer(Context context) {
        super(context);
    }

    /**
     * Animates the view from one rect to another: position with motionInterpolator, alpha to
     * finalAlpha with alphaInterpolator, and scale from the init scales (times the view's own
     * scale) to the final ones. Afterwards onComplete runs, and in mode 0 the view is cleared.
     */
    public final void animateView(DragView view, Rect from, Rect to, float finalAlpha,
                                  float initScaleX, float initScaleY, float finalScaleX, float finalScaleY,
                                  int duration, Interpolator motionInterpolator, Interpolator alphaInterpolator,
                                  Runnable onComplete, int animationEndStyle, View anchorView) {
        if (dropAnimator != null) {
            dropAnimator.cancel();
        }
        dropView = view;
        this.anchorView = anchorView;
        if (anchorView != null) {
            anchorViewInitialScrollX = anchorView.getScrollX();
        }
        dropAnimator = AnimatorFactory.ofFloat(0.0f, 1.0f);
        dropAnimator.setDuration((long) duration);
        // Linear here: the transition listener applies the two interpolators itself.
        dropAnimator.setInterpolator(new LinearInterpolator());
        // The start values are read now, before the first frame: the view's current scale X and
        // alpha.
        dropAnimator.addUpdateListener(new DragViewTransitionListener(this, view, alphaInterpolator,
                motionInterpolator, initScaleX, view.getScaleX(), initScaleY, finalScaleX, finalScaleY,
                finalAlpha, view.getAlpha(), from, to));
        dropAnimator.addListener(new DragEndListener(this, onComplete, animationEndStyle));
        dropAnimator.start();
    }

    /**
     * Stops the drop animation and takes the animated view off this layer.
     */
    public final void clearAnimatedView() {
        // Works when nothing is running, because both fields are null-checked.
        if (dropAnimator != null) {
            dropAnimator.cancel();
        }
        if (dropView != null) {
            removeView(dropView);
        }
        dropView = null;
    }

    /**
     * Children with customPosition set place themselves by translation, as the drag view does once
     * it is picked up.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        /**
         * Set by a view that places itself through its translation.
         */
        public boolean customPosition = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
