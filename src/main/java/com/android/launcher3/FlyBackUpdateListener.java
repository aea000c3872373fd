/*
 * Per-frame update for a drag view's fly animator. It scales the view linearly from startScale to
 * endScale and, when DragView.endAlpha isn't 1, fades alpha from 1 toward it.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

final class FlyBackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final float endScale;
    private final float startScale;
    private DragView dragView;

    FlyBackUpdateListener(DragView dragView, float startScale, float endScale) {
        this.dragView = dragView;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float) valueAnimator.getAnimatedValue();
        // Takes the whole-pixel part of the pending offset back off the view: an offset of 5.7
        // gives a shift of -5, leaving 0.7 pending.
        int shiftX = (int) (-this.dragView.offsetX);
        int shiftY = (int) (-this.dragView.offsetY);
        this.dragView.offsetX += shiftX;
        this.dragView.offsetY += shiftY;
        this.dragView.setScaleX(this.startScale + (this.endScale - this.startScale) * value);
        this.dragView.setScaleY(this.startScale + (this.endScale - this.startScale) * value);
        if (DragView.endAlpha != 1.0f) {
            this.dragView.setAlpha((DragView.endAlpha * value) + (1.0f - value));
        }
        // Once the view has left its parent the animation is cancelled, though the offset and
        // scale changes made above remain.
        if (this.dragView.getParent() == null) {
            valueAnimator.cancel();
            return;
        }
        this.dragView.setTranslationX(shiftX + this.dragView.getTranslationX());
        this.dragView.setTranslationY(this.dragView.getTranslationY() + shiftY);
    }
}
