// Stand-in for zhy FlowLayout (com.zhy.view.flowlayout.TagFlowLayout): a FlowLayout of the adapter's views where a
// tap toggles that tag's selection (any number may be selected).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * This stub adds each adapter view as it is and never changes its selected state, unlike zhy
     * TagFlowLayout, which wraps each view in a checkable TagView whose checked state follows the
     * selection.
     */
    public <T> void setAdapter(final TagAdapter<T> adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.datas.size(); i++) {
            final int position = i;
            View view = adapter.getView(this, position, adapter.datas.get(position));
            view.setOnClickListener(v -> {
                if (selected.remove(position)) {
                    adapter.unSelected(position, v);
                } else {
                    selected.add(position);
                    adapter.onSelected(position, v);
                }
                if (onSelectListener != null) {
                    onSelectListener.onSelected(new HashSet<>(selected));
                }
            });
            addView(view);
        }
    }
}
