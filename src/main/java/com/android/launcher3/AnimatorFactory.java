/*
 * Passes the float values straight to ValueAnimator.ofFloat and returns the new animator.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

/**
 * Creates the launcher's animators.
 */
public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    public static ValueAnimator ofFloat(float... values) {
        return ValueAnimator.ofFloat(values);
    }
}
