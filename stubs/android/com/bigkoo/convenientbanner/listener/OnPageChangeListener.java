// Stand-in for bigkoo ConvenientBanner (com.bigkoo.convenientbanner.listener.OnPageChangeListener).
package com.bigkoo.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /** position is the index in the banner's data list. */
    void onPageSelected(int position);
}
