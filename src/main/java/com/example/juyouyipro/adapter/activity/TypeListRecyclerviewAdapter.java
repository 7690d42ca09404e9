/*
 * Binds user rows (avatar, name, occupation) through BaseRecyclerViewAdapter and labels each row's
 * side button from the follow flag. Row taps call onItemClick and side-button taps call
 * onCeHuaItemClick, each with the position and the bound list. The listener from
 * setOnItemClickListener must be set before the first tap.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.TypeListBean;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * One user per row (avatar, name, occupation). Swiping the row left in SlideWrapRecyclerView shows
 * its side button, 关注 or 取消关注, which calls onCeHuaItemClick.
 */
public class TypeListRecyclerviewAdapter extends BaseRecyclerViewAdapter<TypeListBean.DataBean> {
    private OnItemClickListener<TypeListBean.DataBean> mOnItemClickListener;

    public TypeListRecyclerviewAdapter(List<TypeListBean.DataBean> mList, Context context, int item_layout) {
        super(mList, context, item_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TypeListBean.DataBean bean = tList.get(position);
        // A recycled row may still be slid open.
        holder.itemView.scrollTo(0, 0);
        holder.setImageFromUrl(R.id.iv_header, bean.getHeadimgurl());
        holder.setText(R.id.tv_name, bean.getCnname());
        holder.setText(R.id.tv_type, bean.getCname());
        // Only "0" means not followed and shows 关注; any other value, null included, shows 取消关注,
        // the reverse default of HomeXtAdapter, which tests for "1".
        holder.setText(R.id.tv_cehua, "0".equals(bean.getIsfollow()) ? "关注" : "取消关注");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position, tList);
            }
        });
        holder.itemView.findViewById(R.id.tv_cehua).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes only when this row is bound again with the new flag.
                mOnItemClickListener.onCeHuaItemClick(position, tList);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> data);

        void onCeHuaItemClick(int position, List<T> data);
    }

    public void setOnItemClickListener(OnItemClickListener<TypeListBean.DataBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
