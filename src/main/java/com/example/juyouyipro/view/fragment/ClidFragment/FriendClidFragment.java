/*
 * Shows the paged, pull-to-refresh list requested through getMyFriendListData for the logged-in
 * uid. Rows collect in dataBeans and are drawn by focusAdapter; only showFriendListData appends to
 * it, while the focus and fans callbacks do nothing. Refresh and any "200" follow or unfollow
 * reply clear the list and restart at page 1, load-more moves page forward, and a row tap first
 * fetches VIP data through the presenter.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.FocusAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;
import com.example.juyouyipro.presenter.fragment.FocusClidFragPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FriendClidFragment extends BaseFragment<BaseView, FocusClidFragPersenter> implements IFocusClidFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * 1-based page counter, reset by refresh and by successful follow changes.
     */
    int page = 1;
    String uid;
    FocusAdapter focusAdapter;
    /**
     * Click handlers read rows by adapter position from this list, so its order must match what
     * focusAdapter shows.
     */
    List<FocusBean.DataBean> dataBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View vview = inflater.inflate(R.layout.clid_fragment_focus_guanzhu, container, false);
        ButterKnife.bind(this, vview);
        uid = UserUtils.getUid(getActivity());
        // Reset because fields persist while the view is rebuilt; otherwise a new view would
        // append to the old rows.
        page = 1;
        dataBeans.clear();
        initList();
        return vview;

    }


    /**
     * Must run after uid is set, because the first getData call sends it.
     */
    private void initList() {
        getData(page);
        focusAdapter = new FocusAdapter(getContext(), dataBeans);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(focusAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clear and notify before reloading, so stale rows disappear immediately.
                dataBeans.clear();
                focusAdapter.notifyDataSetChanged();
                page = 1;
                getData(page);
                // Ends the refresh animation after a fixed 1000 ms delay.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the call: page 4 asks for rows 31 to 40, and it stays raised
                // even if that page is empty.
                page++;
                getData(page);
                refreshLayout.finishLoadMore(1000);
            }
        });
        focusAdapter.setOnClick(new FocusAdapter.OnClickListener() {
            @Override
            public void OnClickItem(int position) {
                // Looks up VIP data for the viewer and the tapped uid instead of navigating here.
                basePresenter.getMyVIPMessage(getActivity(),uid,dataBeans.get(position).getUid(),FriendClidFragment.this);

            }

            @Override
            public void OnSiled(int position, View view) {
                // An isfollow of "0" leads to a follow request, any other value to a cancel
                // request.
                if (dataBeans.get(position).getIsfollow().equals("0")) {
                    basePresenter.requestFollow(getActivity(), uid, dataBeans.get(position).getUid(), FriendClidFragment.this);
                } else {
                    basePresenter.requestCancelFollow(getActivity(), uid, dataBeans.get(position).getUid(), FriendClidFragment.this);
                }
            }
        });
    }

    /**
     * Empty: this tab shows only friend list data.
     */
    @Override
    public void showFocusListData(FocusBean data) {

    }

    @Override
    public void showFansListData(FocusBean data) {

    }

    @Override
    public void CancelUserFocusData(FollowBean data) {
        // Acts only on code "200": toast, then clear and reload page 1 so every isfollow is
        // fetched again.
        if (data.getCode().equals("200")) {
            ToastUtils.showMsg(getActivity(), "取消关注");
            dataBeans.clear();
            focusAdapter.notifyDataSetChanged();
            page = 1;
            getData(page);
        }
    }

    @Override
    public void FollowUserData(FollowBean data) {
        // Same "200"-gated reload after a follow.
        if (data.getCode().equals("200")) {
            ToastUtils.showMsg(getActivity(), "关注成功");
            dataBeans.clear();
            focusAdapter.notifyDataSetChanged();
            page = 1;
            getData(page);
        }
    }

    @Override
    public void showFriendListData(FocusBean data) {
        // Appends only non-empty data, yet notifies the adapter either way.
        if (data.getData() != null && data.getData().size() > 0) {
            dataBeans.addAll(data.getData());
        }
        focusAdapter.notifyDataSetChanged();

    }




   //开通会员-弹窗-否则跳转
    @Override
    public void isVip(MyVIPDataBean myVIPDataBean, String targetUid) {
        // MyActivity opens, with targetUid as an extra, only when expire is "0"; otherwise a toast
        // appears.
        if (myVIPDataBean.getExpire().equals("0")){

        Intent intent=new Intent(getActivity(), MyActivity.class);
        intent.putExtra("targetUid",targetUid);
        startActivity(intent);
        }else{
            showToast("请开通会员");

        }

    }

    @Override
    public FocusClidFragPersenter getBasePresenter() {
        // A fresh presenter per call.
        return new FocusClidFragPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }


    /**
     * uid goes in the second argument (whose list) and in the fifth; the page size is fixed at 10.
     */
    private void getData(int page) {
        basePresenter.getMyFriendListData(getActivity(),uid, page, 10, uid, this);
    }

}
