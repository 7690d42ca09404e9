/*
 * Reuses HomeXtAdapter's user-row binding for nearby users and adds the distance text to each row.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;

import java.util.List;

/**
 * 附近: the user rows of 系统推荐 with the distance.
 */
public class HomeFjAdapter extends HomeXtAdapter {

    public HomeFjAdapter(Context context, List<HomeFragFujinBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView tvDistance = holder.itemView.findViewById(R.id.tv_distance);
        // The cast matches the list given to the constructor, which holds
        // HomeFragFujinBean.DataBean items; a distance of 1.5 shows as "1.5km".
        tvDistance.setText(((HomeFragFujinBean.DataBean) data.get(position)).getDistance() + "km");
    }
}
