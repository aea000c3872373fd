/*
 * Runs DragView and DragLayer under Robolectric with native graphics. setUp starts a LauncherHost
 * and takes its drag layer, pickUp puts a drag view on it, and run advances the main looper's
 * clock. The tests cover pick-up position and scale, tint matrices, the overlay cross-fade, both
 * drop end styles and DragInfo's centre.
 */
package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.honor.launcher.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DragViewTest {
    private LauncherHost launcher;
    private DragLayer layer;

    @Before
    public void setUp() {
        launcher = Robolectric.buildActivity(LauncherHost.class).setup().get();
        layer = launcher.getDragLayer();
    }

    private static void run(long ms) {
        // idleFor moves the main looper's clock forward by ms, running every message and animation
        // frame due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A 100 by 100 drag view cut from a larger blue bitmap, with its origin at (10, 20). */
    private DragView pickUp(int x, int y) {
        Bitmap source = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        DragView view = new DragView(launcher, source, 10, 20, 0, 0, 100, 100, 1.0f);
        view.startDrag(x, y);
        return view;
    }

    @Test
    public void pickUpFollowsTheTouchAndLeaves() {
        DragView view = pickUp(300, 400);
        assertEquals(100, view.getMeasuredWidth());
        assertEquals(100, view.getMeasuredHeight());
        assertSame(layer, view.getParent());
        assertTrue(((DragLayer.LayoutParams) view.getLayoutParams()).customPosition);
        // The translation is the touch point less the (10, 20) given to DragView: 300 - 10 = 290
        // and 400 - 20 = 380.
        assertEquals(290f, view.getTranslationX(), 0f);
        assertEquals(380f, view.getTranslationY(), 0f);
        assertEquals("the pick-up waits for a later loop pass", 1f, view.getScaleX(), 0f);

        run(200);
        // The pick-up grows each side by dragViewScale pixels over 100, so an extra 10 px would
        // give a scale of 1.1.
        float extra = launcher.getResources().getDimensionPixelSize(R.dimen.dragViewScale);
        assertEquals((100 + extra) / 100, view.getScaleX(), 1e-5f);
        assertEquals((100 + extra) / 100, view.getScaleY(), 1e-5f);

        view.moveTo(350, 420);
        // moveTo keeps the same offset: 350 - 10 = 340 and 420 - 20 = 400.
        assertEquals(340f, view.getTranslationX(), 0f);
        assertEquals(400f, view.getTranslationY(), 0f);
        view.removeFromDragLayer();
        assertNull(view.getParent());
        view.removeFromDragLayer();
    }

    @Test
    public void tintDesaturatesThenFadesBack() {
        DragView view = pickUp(0, 0);
        view.setTint(Color.RED);
        run(DragView.animationDuration + 50);
        // currentMatrix is the 20-entry, 4 by 5 ColorMatrix array. Entries 0 to 4 form the red
        // row, and 5 to 14 the green and blue rows.
        float[] m = view.currentMatrix;
        assertArrayEquals("red keeps the luminance", new float[]{0.213f, 0.715f, 0.072f, 0f, 0f},
                Arrays.copyOfRange(m, 0, 5), 1e-4f);
        assertArrayEquals("green and blue are scaled to 0", new float[10], Arrays.copyOfRange(m, 5, 15), 1e-4f);
        ColorMatrix painted = new ColorMatrix();
        ((android.graphics.ColorMatrixColorFilter) view.paint.getColorFilter()).getColorMatrix(painted);
        assertArrayEquals(m, painted.getArray(), 1e-5f);

        view.setTint(0);
        run(DragView.animationDuration + 50);
        assertArrayEquals(new ColorMatrix().getArray(), view.currentMatrix, 1e-5f);
    }

    @Test
    public void overlayCrossFadesAndRedraws() {
        DragView view = pickUp(0, 0);
        run(200);
        Bitmap overlay = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        overlay.eraseColor(Color.RED);
        view.setOverlayBitmap(overlay);
        Bitmap canvasBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(canvasBitmap));
        // Drawing cleared the dirty flag, so isDirty after this reflects only redraws requested by
        // the overlay animation.
        assertFalse(view.isDirty());

        view.animateOverlay(100);
        run(30);
        assertTrue("each frame asks for a redraw", view.isDirty());
        run(150);
        assertEquals(1f, view.overlayFraction, 0f);
        view.draw(new Canvas(canvasBitmap));
        // Pixel (99, 99) lies outside 50 by 50, so red there shows the overlay is scaled to the
        // view.
        assertEquals("the half-size overlay covers the whole view", Color.RED, canvasBitmap.getPixel(99, 99));
    }

    @Test
    public void dropAnimatesToTheTargetAndClearsInModeZero() {
        DragView view = pickUp(0, 0);
        run(200);
        boolean[] ended = {false};
        // The drop goes from (0,0)-(100,100) to (200,300)-(300,400) over 300 ms, with alpha to 0.5
        // and scale 1 to 2, in end style 0. The end action notes whether dropView still holds this
        // view.
        layer.animateView(view, new Rect(0, 0, 100, 100), new Rect(200, 300, 300, 400), 0.5f,
                1f, 1f, 2f, 2f, 300, null, null, () -> ended[0] = layer.dropView == view, 0, null);
        assertSame(view, layer.dropView);
        // 400 ms passes the 300 ms drop, so the view sits at the target's top-left with its final
        // scale and alpha.
        run(400);
        assertEquals(200f, view.getTranslationX(), 0f);
        assertEquals(300f, view.getTranslationY(), 0f);
        assertEquals(2f, view.getScaleX(), 0f);
        assertEquals(0.5f, view.getAlpha(), 0f);
        assertTrue("the end action runs before the view is cleared", ended[0]);
        assertNull(view.getParent());
        assertNull(layer.dropView);
    }

    @Test
    public void dropInAnotherModeKeepsTheViewAndFollowsTheAnchor() {
        DragView view = pickUp(0, 0);
        View anchor = new View(launcher);
        // animateView records this scroll of 50 as the anchor's starting point.
        anchor.scrollTo(50, 0);
        layer.animateView(view, new Rect(0, 0, 100, 100), new Rect(200, 300, 300, 400), 1f,
                1f, 1f, 1f, 1f, 300, null, null, null, 1, anchor);
        // Scrolling 30 px further during the drop shifts the target left: 200 - (80 - 50) = 170.
        anchor.scrollTo(80, 0);
        run(400);
        assertEquals("30 px of scrolling moves the target back", 170f, view.getTranslationX(), 0f);
        assertSame(layer, view.getParent());
        assertSame(view, layer.dropView);
    }

    @Test
    public void centerIsTheScreenPointLessTheOffsetPlusHalfTheBounds() {
        DragInfo info = new DragInfo();
        info.dragView = pickUp(0, 0);
        // The centre is the screen point less the offset plus half the 100 px view: 200 - 20 + 50
        // = 230 and 300 - 30 + 50 = 320.
        info.screenX = 200;
        info.offsetX = 20;
        info.screenY = 300;
        info.offsetY = 30;
        float[] point = new float[2];
        // computeCenter fills and returns the array it is given, and makes a new one when passed
        // null.
        assertSame(point, info.computeCenter(point));
        assertArrayEquals(new float[]{230f, 320f}, point, 0f);
        assertArrayEquals(new float[]{230f, 320f}, info.computeCenter(null), 0f);
    }
}
