/*
 * Draws a cropped copy of a dragged item's bitmap and moves it inside the drag layer while a drag
 * runs. startDrag adds the view and posts the fly animator, which grows it from the given scale to
 * a slightly larger drag scale; moveTo then keeps it under the touch point, offset by
 * originX/originY. setTint and animateOverlay change how onDraw paints. setTint applies a color
 * matrix on the shared paint, animated by a helper listener through currentMatrix. animateOverlay
 * cross-fades to an overlay bitmap, driven by overlayFraction.
 */
package com.android.launcher3;

import android.animation.FloatArrayEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.honor.launcher.R;

import java.util.Arrays;

/**
 * A {@link View} that shows the bitmap of an item while it is being dragged.
 */
public final class DragView extends View {
    /**
     * Duration in milliseconds of each tint color-matrix animation; it is static, so every drag
     * view shares it.
     */
    public static int animationDuration = 120;
    /**
     * Alpha that the fly animation fades toward; FlyBackUpdateListener leaves alpha alone while
     * this stays 1.
     */
    static float endAlpha = 1.0f;
    Paint paint;
    ValueAnimator flyAnimator;
    /**
     * Color matrix being animated. The saturation animator's evaluator writes into this array, and
     * ColorMatrixUpdateListener builds the paint filter from it. It is null until the first
     * animated tint.
     */
    float[] currentMatrix;
    /**
     * Cross-fade progress from 0 to 1 toward overlayBitmap, set by FractionUpdateListener.
     */
    float overlayFraction = 0.0f;
    /**
     * Extra translation added by moveTo; FlyBackUpdateListener moves the view back by its
     * whole-pixel part and drops that part.
     */
    float offsetX = 0.0f;
    float offsetY = 0.0f;
    private Point dragOffset = null;
    private Bitmap bitmap;
    private DragLayer dragLayer = null;
    private boolean drawn = false;
    private Bitmap overlayBitmap;
    private ValueAnimator saturationAnimator;
    private float dragAlpha = 1.0f;
    /**
     * Point within the bitmap that startDrag and moveTo place at the given position.
     */
    private int originX;
    private int originY;
    private Rect bounds = null;

    /**
     * Construct the drag view.
     *
     * @param launcher The Launcher instance
     * @param bitmap   The bitmap to show, cropped to scalePX x oriSize
     * @param scale    The scale to apply to the view during the drag
     */
    public DragView(LauncherHost launcher, Bitmap bitmap,
                    int originX, int originY,
                    int registrationX, int registrationY,
                    int scalePX,
                    int oriSize, float scale) {
        super(launcher);
        dragLayer = launcher.getDragLayer();
        // The pick-up animation grows the view by a number of pixels loaded from resources.
        float scaleDps = (float) this.getResources().getDimensionPixelSize(R.dimen.dragViewScale);
        // Ratio that widens the view by scaleDps pixels. For example, scalePX 100 with 10 pixels
        // from resources gives 110 / 100 = 1.1; the fly animator scales from scale to this value.
        float dragScale = (scalePX + scaleDps) / scalePX;
        setScaleX(scale);
        setScaleY(scale);

        flyAnimator = AnimatorFactory.ofFloat(new float[]{0.0f, 1.0f});
        flyAnimator.setDuration(150);
        flyAnimator.addUpdateListener(new FlyBackUpdateListener(this, scale, dragScale));

        // Keeps only the top-left scalePX by oriSize region; Bitmap.createBitmap throws if that
        // region exceeds the source or a side is zero.
        this.bitmap = Bitmap.createBitmap(bitmap, 0, 0, scalePX, oriSize);
        Rect rect = new Rect(0, 0, scalePX, oriSize);
        bounds = rect;

        this.originX = originX;
        this.originY = originY;
        // UNSPECIFIED lets onMeasure report the cropped bitmap's own size.
        int ms = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(ms, ms);

        paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        if (FeatureFlags.atLeastLollipop) {
            setElevation(getResources().getDimension(R.dimen.drag_elevation));
        }
    }

    public final void setDragAlpha(float a) {
        dragAlpha = a;
    }

    public final float getDragAlpha() {
        return dragAlpha;
    }

    public final int getBoundsTop() {
        return bounds.top;
    }

    public final int getBoundsWidth() {
        return bounds.width();
    }

    public final void setDragOffset(Point p) {
        dragOffset = p;
    }

    public final Point getDragOffset() {
        return dragOffset;
    }

    public final void setBounds(Rect rect) {
        bounds = rect;
    }

    public final Rect getBounds() {
        return bounds;
    }

    public final void refresh() {
        getScaleX();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size always matches the cropped bitmap, whatever the parent offers.
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        drawn = true;
        // Cross-fades only when there is progress and an overlay exists; otherwise the bitmap is
        // drawn with the paint's current alpha.
        boolean hasTransition = overlayFraction > 0.0f && overlayBitmap != null;
        if (hasTransition) {
            // The base fades out as the overlay fades in. At fraction 0.25 the base gets
            // (int)(0.75 * 255) = 191 and the overlay gets (int)63.75 = 63.
            int alpha = (int) ((1.0f - overlayFraction) * 255.0f);
            paint.setAlpha(alpha);
        }
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        if (hasTransition) {
            int alpha = (int) (255.0f * overlayFraction);
            paint.setAlpha(alpha);
            // save and restore keep the overlay's scale from affecting later drawing on this
            // canvas.
            canvas.save();
            // The overlay bitmap is at unscaled size, scale it to match.
            canvas.scale(((float) bitmap.getWidth()) / ((float) overlayBitmap.getWidth()),
                    ((float) bitmap.getHeight()) / ((float) overlayBitmap.getHeight()));
            // For a 200-pixel base and a 100-pixel overlay the canvas is scaled by 2, so drawing
            // at 0,0 covers the base exactly.
            canvas.drawBitmap(overlayBitmap, 0.0f, 0.0f, paint);
            canvas.restore();
        }
    }

    public final void setOverlayBitmap(Bitmap b) {
        overlayBitmap = b;
    }

    /**
     * Each call starts a new animator. overlayFraction takes the decelerated fraction, so the fade
     * moves fast at first and then slows.
     */
    public final void animateOverlay(int duration) {
        ValueAnimator animator = AnimatorFactory.ofFloat(new float[]{0.0f, 1.0f});
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(new FractionUpdateListener(this));
        animator.start();
    }

    /**
     * A non-zero color desaturates to grey and then multiplies each channel by the color's
     * component; zero removes the tint.
     */
    public final void setTint(int color) {
        if (paint == null) {
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }
        if (color != 0) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0.0f);
            ColorMatrix colorMatrix2 = new ColorMatrix();
            setColorScale(color, colorMatrix2);
            // postConcat applies the scale after desaturation, so white pixels become the tint
            // color and darker greys become darker shades of it.
            colorMatrix.postConcat(colorMatrix2);
            // On Lollipop and later the change animates from the current matrix; older versions
            // jump straight to it.
            if (FeatureFlags.atLeastLollipop) {
                animateColorMatrix(colorMatrix.getArray());
                return;
            } else {
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                invalidate();
                return;
            }
        }
        // If no matrix has been animated yet, there is nothing to ease back from, so the filter is
        // simply cleared.
        if (!FeatureFlags.atLeastLollipop || currentMatrix == null) {
            paint.setColorFilter(null);
            invalidate();
            return;
        }
        // Otherwise it animates back to the identity matrix, which leaves colors unchanged; the
        // filter stays set instead of becoming null.
        animateColorMatrix(new ColorMatrix().getArray());
    }

    private void animateColorMatrix(float[] targetMatrix) {
        float[] startMatrix;
        // Starts from identity the first time, and otherwise from wherever an earlier tint
        // animation left currentMatrix.
        if (currentMatrix == null) {
            startMatrix = new ColorMatrix().getArray();
        } else {
            startMatrix = currentMatrix;
        }
        // A fresh copy becomes the evaluator's output array, so startMatrix stays fixed while the
        // copy changes each frame.
        currentMatrix = Arrays.copyOf(startMatrix, startMatrix.length);
        // Cancelling the previous animator stops it from driving further updates.
        if (saturationAnimator != null) {
            saturationAnimator.cancel();
        }
        // FloatArrayEvaluator, when given an array, fills and returns that same array, which
        // ColorMatrixUpdateListener then reads.
        saturationAnimator = ValueAnimator.ofObject(new FloatArrayEvaluator(currentMatrix), startMatrix, targetMatrix);
        saturationAnimator.setDuration((long) animationDuration);
        saturationAnimator.addUpdateListener(new ColorMatrixUpdateListener(this));
        saturationAnimator.start();
    }

    /**
     * Check whether the view has been drawn once.
     */
    public final boolean isDrawn() {
        return drawn;
    }

    @Override
    public final void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // Paint alpha follows the view alpha; for example, 0.5 gives (int)127.5 = 127.
        paint.setAlpha((int) (255.0f * alpha));
        invalidate();
    }

    public final void startDrag(int positionX, int positionY) {
        dragLayer.addView(this);
        // The view is sized to the bitmap and then placed only by the translations below.
        DragLayer.LayoutParams lp = new DragLayer.LayoutParams(0, 0);
        lp.width = bitmap.getWidth();
        lp.height = bitmap.getHeight();
        lp.customPosition = true;
        setLayoutParams(lp);
        // Puts bitmap point (originX, originY) at the given position: position 300 with origin 40
        // gives a translation of 260.
        setTranslationX((float) (positionX - originX));
        setTranslationY((float) (positionY - originY));
        // Posted to the view's message queue, so the fly animation starts after startDrag returns.
        post(new StartFlyAnimationRunnable(this));
    }

    public final void cancelFlyAnimation() {
        if (flyAnimator != null && flyAnimator.isRunning()) {
            flyAnimator.cancel();
        }
    }

    public final void resetOffset() {
        // Dropping the pending offset means the next moveTo places the view without it.
        offsetY = 0.0f;
        offsetX = 0.0f;
        requestLayout();
    }

    final void moveTo(int positionX, int positionY) {
        // Same placement as startDrag plus the pending offset truncated to whole pixels: position
        // 300, origin 40 and offset 5.7 give 265.
        setTranslationX((float) (positionX - originX + ((int) offsetX)));
        setTranslationY((float) (positionY - originY + ((int) offsetY)));
    }

    final void removeFromDragLayer() {
        // Removal happens only while attached, so calling this again after removal does nothing.
        if (getParent() != null) {
            dragLayer.removeView(this);
        }
    }

    public static void setColorScale(int color, ColorMatrix colorMatrix) {
        // Each channel maps 0–255 to a 0–1 multiplier: 128 gives about 0.502 and 255 gives 1.
        colorMatrix.setScale(Color.red(color) / 255.0f, Color.green(color) / 255.0f, Color.blue(color) / 255.0f, Color.alpha(color) / 255.0f);
    }
}
