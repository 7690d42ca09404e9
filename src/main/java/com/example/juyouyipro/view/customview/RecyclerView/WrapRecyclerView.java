/*
 * A RecyclerView subclass with the two standard constructors and no added behaviour;
 * SlideWrapRecyclerView extends it.
 */
package com.example.juyouyipro.view.customview.RecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list that WrapRecyclerAdapter is set on.
 */
public class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
