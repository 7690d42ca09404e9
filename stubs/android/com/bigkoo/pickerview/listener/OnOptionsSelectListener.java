// Stand-in for bigkoo PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each level; the stand-in has two levels, so options3 is always 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
