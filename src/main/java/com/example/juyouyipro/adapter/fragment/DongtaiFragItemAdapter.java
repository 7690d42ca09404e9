/*
 * Binds a list of image URL strings to a RecyclerView, loading each URL into the stv_img view of
 * the row layout given to the constructor. List storage and holder creation belong to
 * BaseRecyclerViewAdapter, and the holder's setImageFromUrl helper does the loading.
 */
package com.example.juyouyipro.adapter.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class DongtaiFragItemAdapter extends BaseRecyclerViewAdapter<String> {
    private DongtaiFragItemAdapter.OnItemClickListener<String> mOnItemClickListener;

    public DongtaiFragItemAdapter(List<String> mList, Context context, int item_layout) {
        super(mList, context, item_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull DongtaiFragItemAdapter.ViewHolder holder, int position) {
        // Reads this row's URL from the base class's tList and binds it before the row click
        // handler is attached.
        convert(holder, tList.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Delegates to the holder helper, which targets the stv_img view inside the row layout.
     */
    private void convert(DongtaiFragItemAdapter.ViewHolder holder, String url) {
        holder.setImageFromUrl(R.id.stv_img, url);
    }


    /**
     * Stores the listener; the shown binding code reads it nowhere.
     */
    public void setOnItemClickListener(DongtaiFragItemAdapter.OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
    }

}
