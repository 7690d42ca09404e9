/*
 * Shows the industry list as RecyclerView cells, each inflated from item_hangye and labelled with
 * the item's value text. A tap on the whole cell passes the bound position to the listener from
 * setOnItemClickListener. That listener must be set before the first tap, because it is called
 * without a check. The caller reads the chosen industry from its own list at that index.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;

import java.util.List;

/**
 * One cell per industry, showing its name.
 */
public class HangyeAdapter extends RecyclerView.Adapter<HangyeAdapter.ViewHolder> {
    Context context;
    List<HangyeTypeBean.DataBean> dataBeanList;
    /**
     * Receives the cell index on a tap; it stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;

    public HangyeAdapter(Context context, List<HangyeTypeBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hangye, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvHangye.setText(dataBeanList.get(position).getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, so changes the caller makes to
        // that list show up after a notify call.
        return dataBeanList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHangye;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHangye = itemView.findViewById(R.id.tv_hangye_item);
        }
    }
}
