// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a container around one
// content child. Dragging down while the child cannot scroll up refreshes; dragging up while it cannot scroll down
// loads more (setting a listener enables it). The header and footer are text rows built in code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int height = (int) (60 * getResources().getDisplayMetrics().density);
        header = row(context, height);
        footer = row(context, height);
    }

    private TextView row(Context context, int height) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return row;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /**
     * In this stub finishRefresh and finishLoadMore both reset any state, so either one ends a
     * refresh or a load; in SmartRefreshLayout, finishRefresh ends only a refresh and
     * finishLoadMore ends only a load.
     */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(this::reset, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(this::reset, delayed);
        return this;
    }

    private void reset() {
        state = IDLE;
        scrollTo(0, 0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        header.layout(0, -header.getMeasuredHeight(), right - left, 0);
        footer.layout(0, height, right - left, height + footer.getMeasuredHeight());
    }

    /** Starts a pull when the finger has moved past the slop toward an edge the content cannot scroll past. */
    private boolean startPull(float dy) {
        View content = content();
        if (state != IDLE || content == null) {
            return false;
        }
        // In this stub a pull down starts only once a refresh listener is set, unlike
        // SmartRefreshLayout, where refresh is enabled by default even without a listener.
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && loadMoreListener != null && !content.canScrollVertically(1)) {
            state = PULL_UP;
        }
        return state == PULL_DOWN || state == PULL_UP;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startPull(event.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    startPull(dy);
                }
                if (state == PULL_DOWN) {
                    scrollTo(0, (int) -Math.max(dy / 2, 0));
                    header.setText(-getScrollY() >= header.getHeight() ? "释放立即刷新" : "下拉刷新");
                } else if (state == PULL_UP) {
                    scrollTo(0, (int) -Math.min(dy / 2, 0));
                    footer.setText(getScrollY() >= footer.getHeight() ? "释放立即加载" : "上拉加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN && -getScrollY() >= header.getHeight()) {
                    state = REFRESHING;
                    scrollTo(0, -header.getHeight());
                    header.setText("正在刷新...");
                    refreshListener.onRefresh(this);
                } else if (state == PULL_UP && getScrollY() >= footer.getHeight()) {
                    state = LOADING;
                    scrollTo(0, footer.getHeight());
                    footer.setText("正在加载...");
                    loadMoreListener.onLoadMore(this);
                } else if (state == PULL_DOWN || state == PULL_UP) {
                    reset();
                }
                break;
        }
        return true;
    }
}
