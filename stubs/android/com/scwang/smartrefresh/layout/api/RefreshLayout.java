// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the calls the app makes on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the refreshing state after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the loading state after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
