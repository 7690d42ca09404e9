/*
 * Shows the avatars of a team's members through BaseRecyclerViewAdapter, loading each user's
 * avatar URL into iv_header. A tap on an avatar passes its position and the whole member list to
 * the listener from setOnItemClickListener, which must be set before the first tap.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.TeamListBean;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * The avatars of a team's members.
 */
public class TeamListClidRecyclerViewAdapter extends BaseRecyclerViewAdapter<TeamListBean.DataBean.UserlistBean> {
    private OnItemClickListener<TeamListBean.DataBean.UserlistBean> mOnItemClickListener;

    public TeamListClidRecyclerViewAdapter(List<TeamListBean.DataBean.UserlistBean> mList, Context context, int item_layout) {
        super(mList, context, item_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.setImageFromUrl(R.id.iv_header, tList.get(position).getHeadimgurl());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is passed along so the caller can pick the member at that position
                // without keeping its own copy.
                mOnItemClickListener.onItemClick(position, tList);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> list);
    }

    public void setOnItemClickListener(OnItemClickListener<TeamListBean.DataBean.UserlistBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
