/*
 * Shows a paged, pull-to-refresh list loaded through getMyFocusListData for the logged-in uid.
 * Every presenter call passes this fragment as its view; the list callbacks append rows to
 * dataBeans and notify focusAdapter, and page holds the last block requested. A row tap asks for
 * VIP data before opening anything, and the OnSiled action follows or unfollows, after which a
 * "200" reply reloads from page 1.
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
import butterknife.Unbinder;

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

public class AttentedClidFragment extends BaseFragment<BaseView, FocusClidFragPersenter> implements IFocusClidFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;

    /**
     * 1-based; load-more raises it by one.
     */
    int page = 1;
    String uid;
    Unbinder unbinder;
    FocusAdapter focusAdapter;
    /**
     * Rows behind focusAdapter; click positions index straight into it.
     */
    List<FocusBean.DataBean> dataBeans = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View vview = inflater.inflate(R.layout.clid_fragment_focus_guanzhu, container, false);
        unbinder = ButterKnife.bind(this, vview);
        uid = UserUtils.getUid(getActivity());
        // Fields outlive the view, so a recreated view restarts at page 1 with an empty list.
        page = 1;
        dataBeans.clear();
        initList();
        return vview;

    }


    /**
     * Runs once per created view: issues the first request, attaches a vertical list, and wires
     * refresh, load-more and row actions.
     */
    private void initList() {
        getData(page);
        focusAdapter = new FocusAdapter(getContext(), dataBeans);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(focusAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying first removes the old rows at once, so page 1 fills an
                // empty list rather than following stale entries.
                dataBeans.clear();
                focusAdapter.notifyDataSetChanged();
                page = 1;
                getData(page);
                // Closes the header after 1000 ms, whether or not the reply has come back.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request: from page 1 a pull asks for page 2, rows 11 to 20,
                // and an empty reply still leaves page at 2.
                page++;
                getData(page);
                refreshLayout.finishLoadMore(1000);
            }
        });
        focusAdapter.setOnClick(new FocusAdapter.OnClickListener() {
            @Override
            public void OnClickItem(int position) {

                // A tap first looks up VIP data for the viewer and the tapped row's uid instead of
                // navigating directly.
                basePresenter.getMyVIPMessage(getActivity(),uid,dataBeans.get(position).getUid(),AttentedClidFragment.this);
            }

            @Override
            public void OnSiled(int position, View view) {
                // An isfollow of "0" sends a follow request; any other value sends a cancel
                // request.
                if (dataBeans.get(position).getIsfollow().equals("0")) {
                    basePresenter.requestFollow(getActivity(), uid, dataBeans.get(position).getUid(), AttentedClidFragment.this);
                } else {
                    basePresenter.requestCancelFollow(getActivity(), uid, dataBeans.get(position).getUid(), AttentedClidFragment.this);
                }
            }
        });
    }

    @Override
    public void showFocusListData(FocusBean bean) {
        // Null or empty data adds nothing but still notifies; rows are appended, so each page
        // lands after the ones already shown.
        if (bean.getData() != null && bean.getData().size() > 0) {
            dataBeans.addAll(bean.getData());
        }
        focusAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFansListData(FocusBean data) {
        // Appends the same way, though this fragment's getData only asks for the focus list.
        if (data.getData() != null && data.getData().size() > 0) {
            dataBeans.addAll(data.getData());
        }
        focusAdapter.notifyDataSetChanged();

    }

    @Override
    public void CancelUserFocusData(FollowBean data) {

        // Reacts only to code "200": toast, then clear and reload from page 1 so isfollow values
        // are fetched again; other codes change nothing.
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
        // Same "200"-only reload as CancelUserFocusData.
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
        if (data.getData() != null && data.getData().size() > 0) {
            dataBeans.addAll(data.getData());
        }
        focusAdapter.notifyDataSetChanged();
    }

    //开通会员-弹窗-否则跳转
    @Override
    public void isVip(MyVIPDataBean myVIPDataBean, String targetUid) {
        // An expire of "0" opens MyActivity with targetUid as an extra; any other value only shows
        // a toast.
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
        return new FocusClidFragPersenter();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the binding made in onCreateView, which ButterKnife does by nulling the bound
        // view fields.
        unbinder.unbind();
    }

    /**
     * Callers set page before calling.
     */
    private void getData(int page) {
        // uid goes in the second argument, as in the fans and friends tabs. The page
        // size is fixed at 10, so page 3 asks for the third block of 10.
        basePresenter.getMyFocusListData(getActivity(),uid, page, 10, uid, this);
    }

}
