/*
 * Drives DemoApp, opened from the form's demo button, through its two pages, checking that tabs
 * and horizontal swipes switch the flipper and recolour the two tab labels. assertPage ties the
 * flipper's shown child to which label carries the primary colour. swipe feeds a down event and an
 * up event at the same height.
 */
package com.brarazo.web2app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoAppTest {
    private DemoApp demo;

    private void assertPage(int page) {
        assertEquals(page, ((ViewFlipper) demo.findViewById(R.id.viewFlipper)).getDisplayedChild());
        int active = demo.getResources().getColor(R.color.colorPrimary);
        int unActive = demo.getResources().getColor(R.color.unActive);
        assertEquals(page == 0 ? active : unActive, ((TextView) demo.findViewById(R.id.first)).getCurrentTextColor());
        assertEquals(page == 1 ? active : unActive, ((TextView) demo.findViewById(R.id.second)).getCurrentTextColor());
    }

    /**
     * Both events share y = 300 and only x changes, so the gesture is purely horizontal; a fromX
     * greater than toX is a right-to-left swipe.
     */
    private void swipe(float fromX, float toX) {
        demo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        demo.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void tabsAndSwipesMoveBetweenTheTwoPages() {
        MainActivity form = Robolectric.buildActivity(MainActivity.class).setup().get();
        form.findViewById(R.id.demoApp).performClick();
        demo = Robolectric.buildActivity(DemoApp.class, shadowOf(form).getNextStartedActivity()).setup().get();
        assertPage(0);
        demo.findViewById(R.id.second).performClick();
        assertPage(1);
        // A right-to-left swipe on the second page leaves it there, and a left-to-right swipe on
        // the first page stays put, so swiping never wraps around.
        swipe(300, 100);
        assertPage(1);
        swipe(100, 300);
        assertPage(0);
        swipe(100, 300);
        assertPage(0);
        swipe(300, 100);
        assertPage(1);
        demo.findViewById(R.id.first).performClick();
        assertPage(0);
    }
}
