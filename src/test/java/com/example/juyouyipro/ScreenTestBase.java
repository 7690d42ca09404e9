package com.example.juyouyipro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;




/** User actions and look-ups shared by the screen tests of jobs J13-J28. */
public abstract class ScreenTestBase extends JobTestBase {

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits for the screen to start an activity (after a server answer) and gives its intent. */
    protected Intent awaitStarted(Activity a) {
        Intent[] got = new Intent[1];
        idleUntil(() -> (got[0] = next(a)) != null);
        return got[0];
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row of the list that shows the text somewhere inside (a recycler list is scrolled to it). */
    protected View row(ViewGroup list, String text) {
        int n = list instanceof RecyclerView ? count((RecyclerView) list) : 1;
        for (int p = 0; p < n; p++) {
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(p);
            }
            later(50);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static void click(View row, int id) {
        row.findViewById(id).performClick();
    }

    /** A finger drag on the view from one height to another (down, moves, up). */
    protected void drag(View v, float fromY, float toY) {
        drag(v, v.getWidth() / 2f, fromY, v.getWidth() / 2f, toY);
    }

    protected void drag(View v, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** Lets a click's posted work run (ButterKnife re-enables clicks that way) before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
