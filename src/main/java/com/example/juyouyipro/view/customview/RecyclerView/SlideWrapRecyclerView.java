/*
 * Adds swipe-to-open rows on top of a plain RecyclerView. onInterceptTouchEvent records the touch
 * start and takes over once a drag is mostly horizontal; onTouchEvent then scrolls the touched
 * row's content between 0 and the width of its last child, and on release snaps it fully open or
 * shut. slideView, startScroll and the down coordinates are shared by the two methods and are
 * reset on each ACTION_DOWN.
 */
package com.example.juyouyipro.view.customview.RecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A left swipe on a row slides it open to show the row layout's last child (its side menu, which
 * lies beyond the right edge); a right swipe, or touching another row, closes it again.
 */
public class SlideWrapRecyclerView extends WrapRecyclerView {
    private int touchSlop;
    private float downX, downY;
    private int startScroll;
    private boolean sliding;
    private View slideView;

    public SlideWrapRecyclerView(Context context) {
        this(context, null);
    }

    public SlideWrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The menu width is the width of the row's last child; a row that is not a ViewGroup, or has
     * fewer than two children, gets 0 and so cannot slide.
     */
    private int menuWidth(View row) {
        if (!(row instanceof ViewGroup) || ((ViewGroup) row).getChildCount() < 2) {
            return 0;
        }
        ViewGroup group = (ViewGroup) row;
        return group.getChildAt(group.getChildCount() - 1).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                View row = findChildViewUnder(downX, downY);
                // A touch that lands on another row, or on empty space, snaps the previously
                // opened row shut.
                if (slideView != null && slideView != row) {
                    slideView.scrollTo(0, 0);
                }
                slideView = row;
                // The row's current scroll is kept so that a drag on an already open row continues
                // from where it is.
                startScroll = row == null ? 0 : row.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // The gesture is taken only when horizontal travel exceeds the touch slop and also
                // exceeds vertical travel; otherwise the list scrolls as usual.
                if (slideView != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    sliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without an active slide, events go to normal RecyclerView handling.
        if (!sliding || slideView == null) {
            return super.onTouchEvent(e);
        }
        int max = menuWidth(slideView);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // For example, with downX at 300, the finger now at 220 and startScroll 0, x is
                // 80; the clamp keeps it between 0 and the menu width.
                int x = startScroll + (int) (downX - e.getX());
                slideView.scrollTo(Math.max(0, Math.min(max, x)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row snaps open when past half the menu width: with a 120 px menu, a release
                // at 70 opens to 120 and one at 50 closes to 0.
                slideView.scrollTo(slideView.getScrollX() > max / 2 ? max : 0, 0);
                sliding = false;
                break;
        }
        return true;
    }
}
