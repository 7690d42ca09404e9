/*
 * Lists a user's schedule entries, one row each, on top of BaseRecyclerViewAdapter. Each row shows
 * the date formatted by DateUtils.getDayValue and a slot label followed by the entry's state. Row
 * taps report the position and the whole list to the listener. That listener must be set before
 * any row is tapped, because the click handler calls it without a null check.
 */
package com.example.juyouyipro.adapter.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.fragment.MyFragment.MyScheduleBean;
import com.example.juyouyipro.util.DateUtils;
import com.example.juyouyipro.view.customview.RecyclerView.BaseRecyclerViewAdapter;

import java.util.List;

public class MyDangQiListRecyclerViewAdapter extends BaseRecyclerViewAdapter<MyScheduleBean> {
    private OnItemClickListener<MyScheduleBean> mOnItemClickListener;

    public MyDangQiListRecyclerViewAdapter(List<MyScheduleBean> mList, Context context, int item_layout) {
        super(mList, context, item_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Binds the row from the base class's tList before the click handler is attached.
        convert(holder, tList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the full list, not only the tapped entry, so the receiver can read
                // neighbours as well.
                mOnItemClickListener.onItemClick(position, tList);
            }
        });

    }

    /**
     * The slot codes "0" through "4" map to morning, noon, afternoon, evening and whole day. For
     * code "2" and state S the row reads "下午" followed by S. Any other code leaves tv_date_con
     * untouched, so a recycled row keeps its previous text.
     */
    private void convert(ViewHolder holder, MyScheduleBean myScheduleBean) {
        holder.setText(R.id.tv_date, DateUtils.getDayValue(myScheduleBean.getDate()));
        String times = myScheduleBean.getTimes();
        if (times.equals("0")) {
            holder.setText(R.id.tv_date_con, "上午" + myScheduleBean.getState());
        } else if (times.equals("1")) {
            holder.setText(R.id.tv_date_con, "中午" + myScheduleBean.getState());
        } else if (times.equals("2")) {
            holder.setText(R.id.tv_date_con, "下午" + myScheduleBean.getState());
        } else if (times.equals("3")) {
            holder.setText(R.id.tv_date_con, "晚上" + myScheduleBean.getState());
        } else if (times.equals("4")) {
            holder.setText(R.id.tv_date_con, "全天" + myScheduleBean.getState());
        }
    }


    public interface OnItemClickListener<T> {
        void onItemClick(int position, List<T> list);
    }

    /**
     * Required before rows can be tapped; it replaces any earlier listener.
     */
    public void setOnItemClickListener(OnItemClickListener<MyScheduleBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
