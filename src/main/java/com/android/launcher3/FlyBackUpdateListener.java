package com.android.launcher3;

import android.animation.ValueAnimator;

final class FlyBackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final float endScale;
    private final float startScale;
    private DragView dragView;

    FlyBackUpdateListener(DragView dragView2, float startScale, float endScale) {
        this.dragView = dragView2;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Each frame removes the whole-pixel part of the offset and shifts the view by the same
        // amount, leaving only the fractional offset.
        int i = (int) (-this.dragView.offsetX);
        int i2 = (int) (-this.dragView.offsetY);
        this.dragView.offsetX += (float) i;
        this.dragView.offsetY += (float) i2;
        this.dragView.setScaleX(this.startScale + (this.endScale - this.startScale) * floatValue);
        this.dragView.setScaleY(this.startScale + (this.endScale - this.startScale) * floatValue);
        // Alpha is animated only when the target differs from 1.
        if (DragView.endAlpha != 1.0f) {
            this.dragView.setAlpha((DragView.endAlpha * floatValue) + (1.0f - floatValue));
        }
        // Once the view is detached, the animation stops before any translation.
        if (this.dragView.getParent() == null) {
            valueAnimator.cancel();
            return;
        }
        this.dragView.setTranslationX(((float) i) + this.dragView.getTranslationX());
        this.dragView.setTranslationY(this.dragView.getTranslationY() + ((float) i2));
    }
}
