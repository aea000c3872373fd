/*
 * Starts a drag view's fly animator; DragView.startDrag posts it so the animation begins after the
 * view has been added.
 */
package com.android.launcher3;

final class StartFlyAnimationRunnable implements Runnable {
    private DragView dragView;

    StartFlyAnimationRunnable(DragView dragView) {
        this.dragView = dragView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dragView.flyAnimator.start();
    }
}
