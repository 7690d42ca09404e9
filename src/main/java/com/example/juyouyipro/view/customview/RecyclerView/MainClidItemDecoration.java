/*
 * Item decoration that leaves a gap under each row as tall as the drawable's intrinsic height.
 * getItemOffsets reserves the space, and onDraw paints the drawable into it for every visible
 * child.
 */
package com.example.juyouyipro.view.customview.RecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable, at its intrinsic height, under every row.
 */
public class MainClidItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public MainClidItemDecoration(Context context, int drawableRes) {
        // The drawable is loaded once here and reused for every row on every draw.
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so rows are pushed apart by exactly the divider height
        // and keep their sides.
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The divider spans the list's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The divider starts at the row's bottom edge, inside the reserved gap; for a 2 px
            // drawable and a row ending at 100, the bounds run from 100 to 102.
            int top = child.getBottom();
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }
}
