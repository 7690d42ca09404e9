// Stand-in for bigkoo ConvenientBanner (com.bigkoo.convenientbanner.listener.OnItemClickListener).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position is the index in the banner's data list. */
    void onItemClick(int position);
}
