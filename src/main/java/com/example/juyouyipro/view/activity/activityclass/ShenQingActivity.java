/*
 * Shows the applicant list for the user's team and lets the user pass an applicant, with
 * pull-to-refresh and load-more. onCreate reads the team id and asks the presenter for page 1 with
 * size 10. The presenter answers through showShenQingListData, which rebuilds the recycler, its
 * click handler and the refresh listeners. A pass click records the clicked control in tvPass and
 * calls the presenter, whose answer arrives in showPassAddTeamData to hide or keep that control.
 * Refresh and load-more always ask for page 1 and change only the size, so each answer replaces
 * the whole list.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.ShenQingListRecyclerViewAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.ShenQingUserBean;
import com.example.juyouyipro.presenter.activity.ShenqingPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IShenQingListAcInter;
import com.example.juyouyipro.view.customview.RecyclerView.MainClidItemDecoration;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerAdapter;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerView;

import java.util.List;

/**
 * Serves as the presenter's view through IShenQingListAcInter; each show method handles one
 * presenter result.
 */
public class ShenQingActivity extends BaseActivity<BaseView,ShenqingPersenter> implements IShenQingListAcInter{

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_shenQing)
    RelativeLayout relaTitleShenQing;
    @BindView(R.id.recy_xuqiuList)
    WrapRecyclerView recyXuqiuList;
    @BindView(R.id.swipe_refresh_xuqiuList)
    SuperEasyRefreshLayout swipeRefreshXuqiuList;
    /**
     * Read once in onCreate and reused for every list request and every pass request.
     */
    private String teamid;
    /**
     * Assigned only when a pass control is clicked, so showPassAddTeamData expects a click to have
     * happened first.
     */
    private TextView tvPass;
    /**
     * Starts at 10 to match the first request, grows by 10 on each load-more and goes back to 10 on
     * a refresh.
     */
    private int size = 10;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shenqing;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; it must run before the first list response touches
        // recyXuqiuList or swipeRefreshXuqiuList.
        ButterKnife.bind(this);
        teamid = UserUtils.getTeamid(this);
        // First request: page 1 with size 10, matching the initial value of size.
        basePresenter.getShenQingListData(this,teamid,1,10);
    }

    @Override
    public ShenqingPersenter getBasePresenter() {
        // Each call builds a new ShenqingPersenter instance.
        return new ShenqingPersenter();
    }

    @OnClick({R.id.img_title_left, R.id.tv_title_fragment_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                this.finish();
                break;
            // A click on the title text is received but does nothing.
            case R.id.tv_title_fragment_home:
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showShenQingListData(ShenQingUserBean shenQingUserBean) {
        // The response's data list becomes the whole content of a freshly built adapter.
        setRecyclerView(shenQingUserBean.getData());
    }

    @Override
    public void showPassAddTeamData(FollowBean bean) {
        // Only the string code "200" counts as success; on success the clicked row's control is
        // hidden, and on any other code it stays visible.
        if (bean.getCode().equals("200")){
            ToastUtils.showMsg(ShenQingActivity.this,"成功通过");
            tvPass.setVisibility(View.GONE);
        }else {
            ToastUtils.showMsg(ShenQingActivity.this,"通过失败");
            tvPass.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void disimissProgress() {

    }

    //设置适配器
    private void setRecyclerView(List<ShenQingUserBean.DataBean> dataBean){
        // This runs on every list response, so each response replaces the layout manager, adapter
        // and listeners with new ones; the divider is added only once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShenQingActivity.this);
        recyXuqiuList.setLayoutManager(linearLayoutManager);
        ShenQingListRecyclerViewAdapter shenQingListRecyclerViewAdapter = new ShenQingListRecyclerViewAdapter(dataBean,this, R.layout.item_shenqing_recycler);
        shenQingListRecyclerViewAdapter.setOnItemClickListener(new ShenQingListRecyclerViewAdapter.OnItemClickListener<ShenQingUserBean.DataBean>() {
            @Override
            public void onItemClick(int position, List<ShenQingUserBean.DataBean> list) {

            }

            @Override
            public void onApplyAddTeamItemClick(View view, int position, List<ShenQingUserBean.DataBean> list) {
                // The adapter supplies the list and position, so the uid comes from the row that
                // was clicked; the clicked view is cast to TextView for later toggling.
                String uid = list.get(position).getUid();
                basePresenter.getPassTeamApplyData(ShenQingActivity.this,uid,teamid);
                tvPass =  (TextView) view;
            }
        });
        WrapRecyclerAdapter wrapRecyclerAdapter = new WrapRecyclerAdapter(shenQingListRecyclerViewAdapter);
        recyXuqiuList.setAdapter(wrapRecyclerAdapter);
        //分割线
        MainClidItemDecoration mainClidItemDecoration = new MainClidItemDecoration(this,R.drawable.itemdecoration);
        // This method runs on every response, so the count check keeps dividers from stacking, one
        // per response.
        if (recyXuqiuList.getItemDecorationCount() == 0) {
            recyXuqiuList.addItemDecoration(mainClidItemDecoration);
        }

        // Registers the refresh and load-more listeners again on every response, replacing the
        // previous ones.
        initRefrshLoad();
    }
    //上啦刷新，下啦加载
    private void initRefrshLoad() {
            //刷新
            swipeRefreshXuqiuList.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Waits 2000 ms before stopping the spinner and asking again; the Handler is
                    // created on the main thread, so the runnable runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshXuqiuList.setRefreshing(false);
                            // Resets the size so the next load-more asks for 20 rather than
                            // continuing from a larger value.
                            size = 10;
                            basePresenter.getShenQingListData(ShenQingActivity.this,teamid,1,10);
                        }
                    },2000);
                }
            });
        //加载更多
        swipeRefreshXuqiuList.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoad() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshXuqiuList.finishLoadMore();
                        // Example: after a refresh size is 10, the first load-more asks for 20 and
                        // the second for 30, always on page 1.
                        size = size+10;
                        basePresenter.getShenQingListData(ShenQingActivity.this,teamid,1,size);
                    }
                },2000);
            }
        });
    }

    /**
     * No result from another activity is handled here.
     */
    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
