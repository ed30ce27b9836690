/*
 * Drives the ImageClipArt in a real PasteActivity by dispatching hand-built touch events to its
 * image and handle views, then reads the margins, size and rotation that the clip art sets. Each
 * test gets a fresh activity from openPasteScreen. After a gesture changes the layout params,
 * layout() must run before getWidth is read or the next gesture starts, because idling the main
 * looper is what runs the pending layout pass.
 */
package com.example.admin.bigcamera.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.admin.bigcamera.activities.PasteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageClipArtTest {
    private PasteActivity activity;
    private RelativeLayout background;
    private ImageClipArt clipArt;

    @Before
    public void openPasteScreen() {
        // static: left over from an earlier test unless cleared
        PasteActivity.width = PasteActivity.height = 0;
        activity = Robolectric.buildActivity(PasteActivity.class).setup().get();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The content view is the RelativeLayout built in onCreate, and the clip art is the only
        // child it adds there, at index 0.
        background = (RelativeLayout) content.getChildAt(0);
        clipArt = (ImageClipArt) background.getChildAt(0);
        layout();
    }

    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RelativeLayout.LayoutParams params() {
        return (RelativeLayout.LayoutParams) clipArt.getLayoutParams();
    }

    /**
     * The event goes straight to the given view, so no parent offset is applied and x and raw x
     * both equal the value passed. The event is handled synchronously, so it can be recycled at
     * once.
     */
    private static void touch(View view, int action, float rawX, float rawY) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void startsAtHalfTheScreenWidthAndAThirdOfItsHeight() {
        // The width must equal the display metrics, which shows that onCreate refilled the statics
        // after openPasteScreen cleared them.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, PasteActivity.width);
        assertEquals(PasteActivity.width / 2, clipArt.getWidth());
        assertEquals(PasteActivity.height / 3, clipArt.getHeight());
    }

    @Test
    public void dragMovesWithTheFingerButKeepsAThirdInside() {
        touch(clipArt.image, MotionEvent.ACTION_DOWN, 10, 10);
        touch(clipArt.image, MotionEvent.ACTION_MOVE, 60, 40);
        // A drag from (10, 10) to (60, 40) moves the margins from 0 by exactly (50, 30), so
        // movement follows the change in raw position, not the position itself.
        assertEquals(50, params().leftMargin);
        assertEquals(30, params().topMargin);
        // Lets the new margins lay out before the second drag starts from them.
        layout();
        // more than two thirds out past the right edge: x stays, y follows
        touch(clipArt.image, MotionEvent.ACTION_DOWN, 10, 10);
        // Moving right by the background's full width would put the left margin at 50 plus that
        // width, far past the allowed overhang, so x is refused while y still gets the 20 px
        // change: 30 + 20 = 50.
        touch(clipArt.image, MotionEvent.ACTION_MOVE, 10 + background.getWidth(), 30);
        assertEquals(50, params().leftMargin);
        assertEquals(50, params().topMargin);
    }

    @Test
    public void resizeGrowsAboutTheCentreAndIgnoresSmallSizes() {
        int width = clipArt.getWidth();
        touch(clipArt.btnscl, MotionEvent.ACTION_DOWN, 100, 100);
        touch(clipArt.btnscl, MotionEvent.ACTION_MOVE, 140, 100);
        // Moving the scale handle 40 px right adds twice that to the width, 80, and pulls the left
        // margin back 40 from 0, so the centre stays where it was.
        assertEquals(width + 80, params().width);
        assertEquals(-40, params().leftMargin);
        layout();
        // shrinking to 150 px or less leaves the width alone
        int grown = clipArt.getWidth();
        touch(clipArt.btnscl, MotionEvent.ACTION_DOWN, 100, 100);
        // Each pixel of movement changes the width by two, so moving left by (grown - 150) / 2
        // aims at a width of 150; that size is refused, so the width and the -40 margin are kept.
        touch(clipArt.btnscl, MotionEvent.ACTION_MOVE, 100 - (grown - 150) / 2, 100);
        assertEquals(grown, params().width);
        assertEquals(-40, params().leftMargin);
    }

    @Test
    public void rotateHandleTurnsTheClipArt() {
        int[] origin = new int[2];
        background.getLocationOnScreen(origin);
        // Both margins are still 0 in a fresh test, so the clip art's centre on screen is the
        // background's screen origin plus half its size.
        int centreX = origin[0] + clipArt.getWidth() / 2;
        int centreY = origin[1] + clipArt.getHeight() / 2;
        touch(clipArt.btnrot, MotionEvent.ACTION_DOWN, centreX + 50, centreY);
        // The finger moves from 50 px right of the centre to 50 px below it. Screen y grows
        // downward, so this is a quarter turn clockwise, which a View reports as +90 degrees.
        touch(clipArt.btnrot, MotionEvent.ACTION_MOVE, centreX, centreY + 50);
        assertEquals(90f, clipArt.getRotation(), 0f);
    }

    @Test
    public void frozenClipArtNeitherMovesNorResizes() {
        // Set before any touch, so both the image drag and the scale-handle drag below must leave
        // the params as they were first laid out.
        clipArt.freeze = true;
        int width = clipArt.getWidth();
        touch(clipArt.image, MotionEvent.ACTION_DOWN, 10, 10);
        touch(clipArt.image, MotionEvent.ACTION_MOVE, 60, 40);
        touch(clipArt.btnscl, MotionEvent.ACTION_DOWN, 100, 100);
        touch(clipArt.btnscl, MotionEvent.ACTION_MOVE, 140, 100);
        assertEquals(0, params().leftMargin);
        assertEquals(0, params().topMargin);
        assertEquals(width, params().width);
    }

    @Test
    public void backgroundTapHidesTheHandlesAndATouchShowsThem() {
        assertEquals(View.VISIBLE, clipArt.btnrot.getVisibility());
        // performClick runs the listener that PasteActivity put on the layout, which calls
        // disableAll.
        background.performClick();
        assertEquals(View.GONE, clipArt.btnrot.getVisibility());
        assertEquals(View.GONE, clipArt.btnscl.getVisibility());
        assertEquals(View.GONE, clipArt.imgring.getVisibility());
        touch(clipArt.image, MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(View.VISIBLE, clipArt.btnrot.getVisibility());
        assertEquals(View.VISIBLE, clipArt.btnscl.getVisibility());
        assertEquals(View.VISIBLE, clipArt.imgring.getVisibility());
        assertEquals(View.GONE, clipArt.imgcaOpt.getVisibility());
    }

    @Test
    public void sendViewToBackPutsTheViewUnderItsSiblings() {
        View other = new View(activity);
        // Putting the other view at index 0 makes the clip art second, so moving it back is a real
        // change in order.
        background.addView(other, 0);
        // Child 0 is drawn first, so afterwards the clip art lies beneath its sibling.
        ImageClipArt.sendViewToBack(clipArt);
        assertSame(clipArt, background.getChildAt(0));
        assertSame(other, background.getChildAt(1));
    }
}
