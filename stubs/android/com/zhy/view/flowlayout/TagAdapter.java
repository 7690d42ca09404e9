// Stand-in for zhy FlowLayout (com.zhy.view.flowlayout.TagAdapter): gives TagFlowLayout a view per item and hears
// which tags get selected or unselected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called with the view getView returned when its tag becomes selected. */
    public void onSelected(int position, View view) {
    }

    /** Called with the view getView returned when its tag becomes unselected. */
    public void unSelected(int position, View view) {
    }
}
