/*
 * Binds applicants through BaseRecyclerViewAdapter, whose holder helpers fill in the avatar from a
 * URL and the name and occupation texts of the given layout. A tap on a row and a tap on its
 * tv_pass button both go to the listener set by setOnItemClickListener. Each call passes the
 * position and the adapter's own list, so the caller reads the applicant from there. The listener
 * must be set before the first tap.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.ShenQingUserBean;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * One applicant per row (avatar, name, occupation) with the 通过 (approve) button.
 */
public class ShenQingListRecyclerViewAdapter extends BaseRecyclerViewAdapter<ShenQingUserBean.DataBean> {
    /**
     * Handles both the row tap and the approve-button tap; it stays null until
     * setOnItemClickListener is called.
     */
    private OnItemClickListener<ShenQingUserBean.DataBean> mOnItemClickListener;

    public ShenQingListRecyclerViewAdapter(List<ShenQingUserBean.DataBean> mList, Context context, int item_layout) {
        super(mList, context, item_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ShenQingUserBean.DataBean bean = tList.get(position);
        holder.setImageFromUrl(R.id.iv_header, bean.getHeadimgurl());
        holder.setText(R.id.tv_name, bean.getCnname());
        holder.setText(R.id.tv_type, bean.getCname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing tList hands the listener the same list the row was bound from, so the
                // index and the list agree.
                mOnItemClickListener.onItemClick(position, tList);
            }
        });
        // The approve button itself is handed over, so the caller can hide it once approved.
        holder.itemView.findViewById(R.id.tv_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onApplyAddTeamItemClick(v, position, tList);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> list);

        void onApplyAddTeamItemClick(View view, int position, List<T> list);
    }

    public void setOnItemClickListener(OnItemClickListener<ShenQingUserBean.DataBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
