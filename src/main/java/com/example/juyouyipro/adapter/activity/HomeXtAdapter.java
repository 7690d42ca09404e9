/*
 * Binds user rows into a RecyclerView from item_home_user: the avatar is loaded by Glide, then the
 * name, the occupation and a follow button whose colour and label reflect the follow flag. The
 * list is typed with a wildcard so subclasses can pass lists of any DataBean subtype. A subclass
 * adds its own fields in an overridden onBindViewHolder after calling this one. Taps on the row
 * and on the button both go to the one listener set by setOnClick, which must be set before the
 * first tap.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.List;

/**
 * 系统推荐 (and, through its subclasses, 附近 and the follow lists): one user per row with avatar,
 * name, occupation and the follow button.
 */
public class HomeXtAdapter extends RecyclerView.Adapter<HomeXtAdapter.ViewHolder> {
    Context context;
    /**
     * The wildcard type lets the adapter read DataBean items from this list but not add to it.
     */
    List<? extends HomeFragXiTongBean.DataBean> data;
    OnClickListener onClickListener;

    public HomeXtAdapter(Context context, List<? extends HomeFragXiTongBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        HomeFragXiTongBean.DataBean bean = data.get(position);
        Glide.with(context).load(bean.getHeadimgurl()).into(holder.ivHeader);
        holder.tvName.setText(bean.getCnname());
        holder.tvType.setText(bean.getCname());
        // "1": already followed.
        if ("1".equals(bean.getIsfollow())) {
            // Both branches set the background and the label, so a recycled button never keeps the
            // previous user's look; any value other than "1", null included, counts as not
            // followed.
            holder.btnFollow.setBackgroundColor(0xFFffcc00);
            holder.btnFollow.setText("取消关注");
        } else {
            holder.btnFollow.setBackgroundColor(0xFF5BC1CF);
            holder.btnFollow.setText("立即关注");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.OnClickItem(position);
            }
        });
        holder.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button itself is passed so the listener can change it directly without
                // rebinding the row.
                onClickListener.OnSiled(position, holder.btnFollow);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnClickListener {
        void OnClickItem(int pos);

        void OnSiled(int pos, View view);
    }

    public void setOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivHeader;
        TextView tvName;
        TextView tvType;
        Button btnFollow;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
            btnFollow = itemView.findViewById(R.id.btn_follow);
        }
    }
}
