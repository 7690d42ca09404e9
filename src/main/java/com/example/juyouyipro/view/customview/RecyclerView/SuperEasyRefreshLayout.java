/*
 * A SwipeRefreshLayout that also reports load-more. dispatchTouchEvent records where each touch
 * starts, and on an upward drag past the touch slop it calls the load-more listener if the content
 * cannot scroll further down. The loading flag blocks repeat calls until finishLoadMore is called.
 */
package com.example.juyouyipro.view.customview.RecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Pull down at the top of its list to refresh (with the spinner), push up at its end to load more.
 */
public class SuperEasyRefreshLayout extends SwipeRefreshLayout {
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Set when onLoad fires; no further load-more is reported until finishLoadMore clears it.
     */
    private boolean loading;
    private float downY;
    private int touchSlop;

    public SuperEasyRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperEasyRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The spinner's own listener type, so setOnRefreshListener takes it (and plain lambdas too).
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public interface OnLoadMoreListener {
        void onLoad();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * Must be called after each load finishes, or load-more stays blocked.
     */
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The start point is recorded on every ACTION_DOWN, so each gesture is measured from
            // its own start.
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && onLoadMoreListener != null && !loading
                && !isRefreshing() && downY - ev.getY() > touchSlop) {
            // The last child is taken as the scrolling content.
            View list = getChildAt(getChildCount() - 1);
            // A false canScrollVertically(1) means the content is already at its bottom.
            if (!list.canScrollVertically(1)) {
                loading = true;
                onLoadMoreListener.onLoad();
            }
        }
        // The event is always passed on, so the refresh pull and the list's own scrolling keep
        // working.
        return super.dispatchTouchEvent(ev);
    }
}
