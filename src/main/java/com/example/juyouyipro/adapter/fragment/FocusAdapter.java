package com.example.juyouyipro.adapter.fragment;

import android.content.Context;

import com.example.juyouyipro.adapter.activity.HomeXtAdapter;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;

import java.util.List;

/**
 * Followed users, fans or friends: the user rows of the home lists.
 */
public class FocusAdapter extends HomeXtAdapter {

    public FocusAdapter(Context context, List<FocusBean.DataBean> data) {
        super(context, data);
    }
}
