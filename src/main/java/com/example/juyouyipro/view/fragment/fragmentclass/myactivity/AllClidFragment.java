/*
 * Shows a paged post list and forwards card actions to the presenter. onCreateView resets paging,
 * asks for page 1 and sets the adapter over dataBeanList, and the presenter answers through
 * showDongtaiList, which appends. Pull-to-refresh clears the list and restarts at page 1, while
 * load-more asks for the next page. Each card action sends a request with this fragment as the
 * callback target, and the answer arrives in the matching show method.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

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

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.AllFriendClidAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.presenter.fragment.AllClidFragPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDongtaiFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The 全部 page of the posts tab: all posts, 10 a page, with the same card actions as the profile's
 * post list (MyDongtaiClidFragment). FriendClidFragment shows followed users' posts instead.
 */
public class AllClidFragment extends BaseFragment<BaseView, AllClidFragPersenter> implements IMyDongtaiFragment {
    /**
     * The list request; FriendClidFragment changes it.
     */
    String t = "newslist";
    /**
     * The adapter holds this same list, so rows change only by mutating it in place and then
     * notifying; click positions index into it.
     */
    private List<MyDongTaiListBean.DataBean> dataBeanList = new ArrayList<>();
    private AllFriendClidAdapter allFriendClidAdapter;
    private String uid;
    /**
     * One-based page for the next request; after two load-mores it is 3, so getData asks for page
     * 3 at 10 a page.
     */
    private int currentPage = 1;

    @Override
    public AllClidFragPersenter getBasePresenter() {
        return new AllClidFragPersenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.clidfragment_dongtai, container, false);
        uid = UserUtils.getUid(getActivity());
        RecyclerView rc1 = view.findViewById(R.id.rc1);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // Fields outlive the view, so a recreated view must reset the page and drop old rows, or
        // new rows would be appended after them.
        currentPage = 1;
        dataBeanList.clear();
        getData();
        allFriendClidAdapter = new AllFriendClidAdapter(getContext(), dataBeanList);
        rc1.setLayoutManager(new LinearLayoutManager(getContext()));
        rc1.setAdapter(allFriendClidAdapter);
        refreshLayout.setOnRefreshListener(layout -> {
            currentPage = 1;
            dataBeanList.clear();
            // Notifying before the fetch clears the old rows from the screen at once, not only
            // when page 1 arrives.
            allFriendClidAdapter.notifyDataSetChanged();
            getData();
            // The header closes after a fixed 1000 ms, not when the reply arrives.
            layout.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // The page advances on every pull, even when the last reply held no rows.
            currentPage += 1;
            getData();
            layout.finishLoadMore(1000);
        });
        allFriendClidAdapter.setOnClick(new AllFriendClidAdapter.OnClickListener() {
            @Override
            public void OnClickZan(int position, View v) {
                ((ImageView) v).setImageResource(R.mipmap.likes2);
                // The liked icon is set before this request; showDianZanData only toasts on code
                // "200" and never resets it.
                basePresenter.getDongTaiDianZan(getActivity(), uid, dataBeanList.get(position).getNid(), AllClidFragment.this);
            }

            @Override
            public void OnClickHeader(int position) {
                // A header tap first asks the server about membership; showUidIsVIPData gets the
                // tapped uid back and decides whether to open the page.
                basePresenter.getMyVIPMessage(getActivity(), uid, dataBeanList.get(position).getUid(), AllClidFragment.this);
            }

            @Override
            public void OnClickDelete(int position) {
                // The row's position travels with the request so that showDelete can remove that
                // row.
                basePresenter.deleteDontai(getContext(), uid, dataBeanList.get(position).getNid(), position, AllClidFragment.this);
            }

            @Override
            public void OnClickJubaoPl(int position, String contentId) {
                basePresenter.postReportUser(getContext(), uid, contentId, AllClidFragment.this);
            }

            @Override
            public void OnClickJubaoDongtai(int position, String nid) {
                basePresenter.getDongTaiJuBao(getActivity(), uid, nid, AllClidFragment.this);
            }
        });
        return view;
    }

    private void getData() {
        basePresenter.getNewsListData(getActivity(), t, uid, currentPage, 10);
    }

    @Override
    public void showDongtaiList(MyDongTaiListBean bean) {
        // Null or empty data changes nothing, so pulling past the last page appends no rows.
        if (bean.getData() != null && bean.getData().size() > 0) {
            dataBeanList.addAll(bean.getData());
            allFriendClidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDianZanData(FollowBean bean) {
        // Any code but "200" is dropped silently.
        if ("200".equals(bean.getCode())) {
            ToastUtils.showMsg(getActivity(), "点赞成功");
        }
    }

    @Override
    public void showJuBaoData(FollowBean bean) {
        if ("200".equals(bean.getCode())) {
            ToastUtils.showMsg(getActivity(), "举报成功");
        }
    }

    @Override
    public void showDelete(FollowBean bean, int position) {
        if ("200".equals(bean.getCode())) {
            showToast("删除成功");
            dataBeanList.remove(position);
            allFriendClidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showJuBaopl(FollowBean bean) {
        if ("200".equals(bean.getCode())) {
            showToast("举报成功");
        }
    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean bean, String targetUid) {
        // As everywhere in the app, a user's page opens only for expire "0".
        if ("0".equals(bean.getExpire())) {
            startActivity(new Intent(getActivity(), MyActivity.class).putExtra("targetUid", targetUid));
        } else {
            showToast("请开通会员");
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }
}
