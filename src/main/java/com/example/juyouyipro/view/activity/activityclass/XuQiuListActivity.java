/*
 * Lists demands from the presenter and lets the user grab or report each one. Paging works by
 * size, not page: refresh sets size to 10, load-more adds 10, and getData always asks for page 1
 * with that size, so each answer replaces all the rows. A grab answer triggers a reload; a report
 * answer only shows a toast. Subclasses reuse initList and the callbacks and override getData to
 * change the request, which is why these members are package-private.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.RegionsCategoriesAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.presenter.activity.XuQiuListPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IXuQiuListAcInter;
import com.example.juyouyipro.view.customview.RecyclerView.MainClidItemDecoration;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerAdapter;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * All demands, unfiltered. As in ShenQingActivity, load-more asks for page 1 again with 10 more
 * rows, and each answer replaces the list. 抢单 grabs a demand, 举报 reports it.
 */
public class XuQiuListActivity extends BaseActivity<BaseView, XuQiuListPersenter> implements IXuQiuListAcInter {
    /**
     * Handed to the inner adapter and changed in place, so the adapter sees every refill without
     * being rebuilt.
     */
    List<XuQiuListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * The inner adapter is reached through this wrapper, so change notices go through it.
     */
    WrapRecyclerAdapter wrapRecyclerAdapter;
    /**
     * Rows asked for: after two load-mores it is 30, so the request is page 1 with 30 rows.
     */
    int size = 10;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_xuqiu_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title_fragment_home)).setText("需求");
        findViewById(R.id.img_title_left).setOnClickListener(v -> finish());
        initList(findViewById(R.id.recy_xuqiuList), findViewById(R.id.swipe_refresh_xuqiuList));
        // A call that a subclass overrides, so a subclass's request is the one made here.
        getData();
    }

    /**
     * Shared with MyQiangDanActivity, which only changes the request.
     */
    void initList(WrapRecyclerView recyclerView, SuperEasyRefreshLayout refreshLayout) {
        RegionsCategoriesAdapter adapter = new RegionsCategoriesAdapter(dataBeanList, this);
        adapter.setOnItemClickListener(new RegionsCategoriesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemQiangDanClick(int position) {
                // Sends the id of the demand at the tapped position; the answer triggers a reload
                // in showQiangDanData.
                basePresenter.getQiangDanData(XuQiuListActivity.this, UserUtils.getUid(XuQiuListActivity.this), dataBeanList.get(position).getId());
            }

            @Override
            public void onItemJuBaoXuQiuClick(int position) {
                basePresenter.getJuBaoData(XuQiuListActivity.this, UserUtils.getUid(XuQiuListActivity.this), dataBeanList.get(position).getId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wrapRecyclerAdapter = new WrapRecyclerAdapter(adapter);
        recyclerView.setAdapter(wrapRecyclerAdapter);
        recyclerView.addItemDecoration(new MainClidItemDecoration(this, R.drawable.itemdecoration));
        refreshLayout.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once; it does not wait for the answer.
            refreshLayout.setRefreshing(false);
            size = 10;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(() -> {
            refreshLayout.finishLoadMore();
            size = size + 10;
            getData();
        });
    }

    void getData() {
        basePresenter.getXuQiuListData(this, 1, size);
    }

    @Override
    public XuQiuListPersenter getBasePresenter() {
        return new XuQiuListPersenter();
    }

    @Override
    public void showXuQiuListData(XuQiuListBean bean) {
        dataBeanList.clear();
        if (bean.getData() != null) {
            dataBeanList.addAll(bean.getData());
        }
        wrapRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showQiangDanData(FollowBean bean) {
        ToastUtils.showMsg(this, "200".equals(bean.getCode()) ? "抢单成功" : "抢单失败");
        // Reloaded after a grab, successful or not, so the list shows the server's current rows.
        getData();
    }

    @Override
    public void showJuBaoData(FollowBean bean) {
        ToastUtils.showMsg(this, "200".equals(bean.getCode()) ? "举报成功" : "举报失败");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
