/*
 * Shows a paged list of one user's posts and handles actions on each post. onCreateView reads the
 * owner's "uid" argument, asks the presenter for page 1, and the presenter answers through
 * showDongtaiList, which appends to dataBeanList. Pull-to-refresh clears the list and reloads page
 * 1, and load-more asks for the next page, ten items per page. Clicks reported by the adapter
 * become presenter calls for the item at the clicked position, and the show* callbacks then
 * display a message, open a profile, or remove a deleted row. The adapter holds dataBeanList
 * itself, so every change to the list is followed by notifyDataSetChanged.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.AllFriendClidAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.presenter.activity.MyDongtaiClidFragPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDongtaiFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyDongtaiClidFragment extends BaseFragment<BaseView, MyDongtaiClidFragPersenter> implements IMyDongtaiFragment {

    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in getBasePresenter; every presenter call in this class goes through this field.
     */
    MyDongtaiClidFragPersenter myDongtaiClidFragPersenter;
    AllFriendClidAdapter allFriendClidAdapter;
    /**
     * The adapter renders this same list, so positions reported by adapter clicks index straight
     * into it.
     */
    List<MyDongTaiListBean.DataBean> dataBeanList = new ArrayList<>();
    String uid;
    /**
     * Number of the last page requested, starting at 1.
     */
    int currentPage = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.clidfragment_dongtai, null, false);
        ButterKnife.bind(this, view);
        // The caller must supply arguments with a "uid" string. It names the user whose posts are
        // listed and is also the uid sent with delete requests.
        uid = getArguments().getString("uid");
        // The list and the page are fields and outlive the view, so entries from an earlier view of
        // this instance are dropped here, and the list starts again at page 1.
        currentPage = 1;
        dataBeanList.clear();
        getData(currentPage);
        allFriendClidAdapter = new AllFriendClidAdapter(getContext(), dataBeanList);
        rc1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc1.setAdapter(allFriendClidAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                dataBeanList.clear();
                // Notifying right after clearing empties the list on screen while page 1 loads, so
                // the adapter never points at rows that are gone.
                allFriendClidAdapter.notifyDataSetChanged();
                getData(currentPage);
                // The spinner stops after a fixed 1000 ms delay, whether or not the data has
                // arrived.
                refreshLayout.finishRefresh(1000);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first load currentPage is 1, so one load-more asks for page 2
                // of size 10, and showDongtaiList appends those items below the first ten.
                currentPage += 1;
                getData(currentPage);
                refreshLayout.finishLoadMore(1000);
            }
        });
        SetOnClick();
        return view;
    }

    private void SetOnClick() {
        allFriendClidAdapter.setOnClick(new AllFriendClidAdapter.OnClickListener() {
            @Override
            public void OnClickZan(int position, View v) {
                ImageView img = (ImageView) v;
                img.setImageResource(R.mipmap.likes2);
                // The icon switches to the liked image before the server answers. The request
                // carries the logged-in uid from UserUtils and the nid of the post at that
                // position.
                myDongtaiClidFragPersenter.getDongTaiDianZan(getActivity(), UserUtils.getUid(getActivity()), dataBeanList.get(position).getNid(), MyDongtaiClidFragment.this);
            }

            @Override
            public void OnClickHeader(int position) {
                // Sends the viewer's uid and the post author's uid. The answer arrives in
                // showUidIsVIPData together with the author's uid.
                myDongtaiClidFragPersenter.getMyVIPMessage(getActivity(), UserUtils.getUid(getActivity()), dataBeanList.get(position).getUid(), MyDongtaiClidFragment.this);
            }

            @Override
            public void OnClickDelete(int position) {
                // Sends the fragment's uid argument rather than the logged-in uid, and passes
                // position along so that showDelete can remove that row.
                myDongtaiClidFragPersenter.deleteDontai(getContext(), uid, dataBeanList.get(position).getNid(), position, MyDongtaiClidFragment.this);
            }

            @Override
            public void OnClickJubaoPl(int position, String contentId) {
                myDongtaiClidFragPersenter.postReportUser(getContext(), UserUtils.getUid(getActivity()), contentId, MyDongtaiClidFragment.this);
            }

            @Override
            public void OnClickJubaoDongtai(int position, String nid) {
                myDongtaiClidFragPersenter.getDongTaiJuBao(getActivity(), UserUtils.getUid(getActivity()), nid, MyDongtaiClidFragment.this);
            }

        });
    }

    @Override
    public void showDongtaiList(MyDongTaiListBean bean) {
        // A null bean or an empty page adds nothing, so the list stays as it is. currentPage has
        // still been advanced by load-more.
        if (bean != null && bean.getData().size() > 0) {
            dataBeanList.addAll(bean.getData());
            allFriendClidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDianZanData(FollowBean bean) {
        // Only code "200" shows the message; any other code gives no feedback.
        if (bean.getCode().equals("200")) {
            ToastUtils.showMsg(getActivity(), "点赞成功");
        }
    }

    @Override
    public void showJuBaoData(FollowBean bean) {
        if (bean.getCode().equals("200")) {
            ToastUtils.showMsg(getActivity(), "举报成功");
        }
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean bean, String uid) {
        // An expire value of "0" opens MyActivity with the author's uid under "targetUid"; any
        // other value shows a toast instead.
        if (bean.getExpire().equals("0")) {
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid", uid);
            startActivity(intent);
        } else {
            showToast("请开通会员");
        }
    }

    @Override
    public void showJuBaopl(FollowBean bean) {
        if (bean.getCode().equals("200")) {
            showToast("举报成功");
        }
    }

    @Override
    public void showDelete(FollowBean bean, int position) {
        if (bean.getCode().equals("200")) {
            showToast("删除成功");
            // position is the index captured at click time. Removing it shifts every later row
            // down by one.
            dataBeanList.remove(position);
            allFriendClidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public MyDongtaiClidFragPersenter getBasePresenter() {
        // Every call in this class uses the instance stored in this field.
        myDongtaiClidFragPersenter = new MyDongtaiClidFragPersenter();
        return new MyDongtaiClidFragPersenter();
    }

    private void getData(int currentPage) {
        // Sends the owner's uid, the viewer's uid, the page number and a page size of 10. The
        // result comes back through showDongtaiList.
        myDongtaiClidFragPersenter.getDongTaiListData(getActivity(), uid, UserUtils.getUid(getActivity()), currentPage, 10, this);
    }
}
