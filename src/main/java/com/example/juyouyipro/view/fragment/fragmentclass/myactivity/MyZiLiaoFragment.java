/*
 * Shows six profile fields, each after a fixed label, from a MyUserMessageBean passed in the
 * fragment's arguments; nothing here edits or reloads them.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;

/**
 * The 资料 page of MyActivity: the profile of the "myActivityData" argument, read-only.
 */
public class MyZiLiaoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ziliao, container, false);
        // The fragment must be created with arguments holding the bean under "myActivityData";
        // without them getArguments or the bean is null and building the view throws. A null field
        // inside the bean shows as the text "null" after its label.
        MyUserMessageBean bean = getArguments().getParcelable("myActivityData");
        ((TextView) view.findViewById(R.id.tv_ziliao_name)).setText("昵称：" + bean.getCnname());
        ((TextView) view.findViewById(R.id.tv_ziliao_cname)).setText("职业：" + bean.getCname());
        ((TextView) view.findViewById(R.id.tv_ziliao_autograph)).setText("签名：" + bean.getAutograph());
        ((TextView) view.findViewById(R.id.tv_ziliao_sex)).setText("性别：" + bean.getSex());
        ((TextView) view.findViewById(R.id.tv_ziliao_age)).setText("年龄：" + bean.getAge());
        ((TextView) view.findViewById(R.id.tv_ziliao_traits)).setText("特点：" + bean.getTraits());
        return view;
    }
}
