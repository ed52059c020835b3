/*
 * Drives YScratchView with synthetic touches on a 400 by 400 card and counts its listener calls:
 * one top-edge stroke starts but does not finish, a zigzag over the card finishes exactly once,
 * and later moves are ignored.
 */
package com.jalvinor.bangfu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YScratchViewTest {

    @Test
    public void finishesOnceWhenMostOfTheCardIsScratched() {
        YScratchView view = new YScratchView(RuntimeEnvironment.getApplication(), null);
        // Index 0 counts startT and index 1 counts finish; an array lets the anonymous listener
        // update them.
        int[] calls = new int[2];
        view.setScratchListener(new YScratchView.ScratchListener() {
            @Override
            public void startT() {
                calls[0]++;
            }

            @Override
            public void finish() {
                calls[1]++;
            }
        });
        // Measure and layout give the view its 400 by 400 size before any touch, as a parent
        // would.
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 400, 400);

        // One stroke along the top edge is not enough.
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        touch(view, MotionEvent.ACTION_MOVE, 400, 0);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);

        // Zigzag over the whole card.
        for (int y = 20; y <= 400; y += 20) {
            // y=20 gives (1)%2=1, so x=400; y=40 gives 0, so x=0; twenty strokes alternate sides
            // down to y=400.
            touch(view, MotionEvent.ACTION_MOVE, (y / 20) % 2 == 0 ? 0 : 400, y);
        }
        assertEquals(1, calls[1]);
        // Once finished, a further move returns false and does not call finish again.
        assertFalse(touch(view, MotionEvent.ACTION_MOVE, 200, 200));
        assertEquals(1, calls[1]);
    }

    private static boolean touch(View view, int action, float x, float y) {
        return view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
