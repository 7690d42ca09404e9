/*
 * Shows the demands the user grabbed, reusing XuQiuListActivity's list, refresh, grab and report
 * handling. It changes only the title and the request. super.onCreate builds the list and calls
 * getData, and that call already reaches the override here. After each answer, the base class
 * refills the rows, and this class then shows the 暂无 text only when no row came back.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerView;

/**
 * The demands the user grabbed: the demand list over "mygrab", with 暂无 when it is empty.
 */
public class MyQiangDanActivity extends XuQiuListActivity {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_Myfadan)
    RelativeLayout relaTitleMyfadan;
    @BindView(R.id.recy_xuqiuList)
    WrapRecyclerView recyXuqiuList;
    @BindView(R.id.swipe_refresh_xuqiuList)
    SuperEasyRefreshLayout swipeRefreshXuqiuList;
    @BindView(R.id.tv_zanwu)
    TextView tvZanwu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Replaces the title that the base class's onCreate set.
        tvTitleFragmentHome.setText("我的抢单");
    }

    @Override
    void getData() {
        // Same paging as the base class: always page 1, with a size that starts at 10 and grows by
        // 10 on each load-more.
        basePresenter.getMyQiangDanData(this, UserUtils.getUid(this), 1, size);
    }

    @Override
    public void showXuQiuListData(XuQiuListBean bean) {
        super.showXuQiuListData(bean);
        // Runs after the base method, so dataBeanList already holds the new answer's rows when it
        // is tested.
        tvZanwu.setVisibility(dataBeanList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.img_title_left)
    public void onViewClicked() {
        finish();
    }
}
