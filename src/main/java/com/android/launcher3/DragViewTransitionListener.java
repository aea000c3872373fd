/*
 * Per-frame update for a drop animation that moves, scales and fades the drag layer's dropView
 * from fromRect to toRect. The raw animated value drives scale linearly, while optional
 * interpolators shape alpha and position separately. The drag view supplies only the measured
 * size, used to correct the start position for scaling about the center. An anchor view's
 * horizontal scroll since the start is added so the motion follows it.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.Interpolator;

final class DragViewTransitionListener implements ValueAnimator.AnimatorUpdateListener {
    private final DragView dragView;
    private final float endAlpha;
    private final float endScaleX;
    private final float endScaleY;
    private DragLayer dragLayer;
    private final Interpolator alphaInterpolator;
    private final Interpolator positionInterpolator;
    private final float scale;
    private final float scaleX;
    private final float scaleY;
    private final float startAlpha;
    private final Rect toRect;
    private final Rect fromRect;

    DragViewTransitionListener(DragLayer dragLayer, DragView dragView, Interpolator alphaInterpolator, Interpolator positionInterpolator, float scaleX, float scale, float scaleY, float endScaleX, float endScaleY, float endAlpha, float startAlpha, Rect fromRect, Rect toRect) {
        this.dragLayer = dragLayer;
        this.dragView = dragView;
        this.alphaInterpolator = alphaInterpolator;
        this.positionInterpolator = positionInterpolator;
        this.scaleX = scaleX;
        this.scale = scale;
        this.scaleY = scaleY;
        this.endScaleX = endScaleX;
        this.endScaleY = endScaleY;
        this.endAlpha = endAlpha;
        this.startAlpha = startAlpha;
        this.fromRect = fromRect;
        this.toRect = toRect;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Expects a Float-valued animator; any other value type throws ClassCastException here.
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int measuredWidth = this.dragView.getMeasuredWidth();
        int measuredHeight = this.dragView.getMeasuredHeight();
        // A null interpolator falls back to the raw value, which gives linear progress.
        float alphaProgress = this.alphaInterpolator == null ? value : this.alphaInterpolator.getInterpolation(value);
        float positionProgress = this.positionInterpolator == null ? value : this.positionInterpolator.getInterpolation(value);
        // Start scale is the per-axis factor times the common scale; at value 0 the view has this
        // scale and at 1 it has endScaleX/endScaleY.
        float initialScaleX = this.scaleX * this.scale;
        float initialScaleY = this.scaleY * this.scale;
        float currentScaleX = this.endScaleX * value + (1.0f - value) * initialScaleX;
        float currentScaleY = (1.0f - value) * initialScaleY + this.endScaleY * value;
        float currentAlpha = this.endAlpha * alphaProgress + (1.0f - alphaProgress) * this.startAlpha;
        // Scaling grows the view around its center, so the start edge shifts by half the extra
        // size: width 100 at scale 1.2 shifts it by 10.
        float fromLeft = this.fromRect.left + measuredWidth * (initialScaleX - 1.0f) / 2.0f;
        float fromTop = this.fromRect.top + measuredHeight * (initialScaleY - 1.0f) / 2.0f;
        // For example, fromLeft 10, toRect.left 100 and progress 0.5 give 10 + round(45) = 55.
        int x = (int) (fromLeft + Math.round((this.toRect.left - fromLeft) * positionProgress));
        int y = (int) (Math.round((this.toRect.top - fromTop) * positionProgress) + fromTop);
        // Follow the horizontal scrolling of the anchor view, if there is one
        int anchorOffset = this.dragLayer.anchorView == null ? 0
                : (int) (this.dragLayer.anchorView.getScaleX() * (this.dragLayer.anchorViewInitialScrollX - this.dragLayer.anchorView.getScrollX()));
        // Subtracting dropView's own scroll makes its visible content land at x and y.
        int translationX = anchorOffset + (x - this.dragLayer.dropView.getScrollX());
        int translationY = y - this.dragLayer.dropView.getScrollY();
        this.dragLayer.dropView.setTranslationX(translationX);
        this.dragLayer.dropView.setTranslationY(translationY);
        this.dragLayer.dropView.setScaleX(currentScaleX);
        this.dragLayer.dropView.setScaleY(currentScaleY);
        this.dragLayer.dropView.setAlpha(currentAlpha);
    }
}
