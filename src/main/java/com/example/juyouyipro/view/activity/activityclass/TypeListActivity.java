/*
 * Shows the list of users for one category and sub-category in the saved province and city, loaded
 * through the TypeListPersent presenter. onCreate reads these filters and the user's uid, then
 * requests page 1 with 10 rows. Each answer reaches showTypeListData, which rebuilds the
 * RecyclerView adapter and its listeners. Swiping a row sends a follow or cancel request, and both
 * answers re-request the first 10 rows. Tapping a row asks HomeFragPersenter for membership data,
 * and showUidIsVIPData then either opens MyActivity or shows a toast. Pull-to-refresh and
 * load-more wait two seconds, then re-request using the size field as the page size.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.app.Application;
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

import com.example.juyouyipro.MyApplication;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.TypeListRecyclerviewAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.TypeListBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.presenter.activity.TypeListPersent;
import com.example.juyouyipro.presenter.fragment.HomeFragPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.ITypeListAcInter;
import com.example.juyouyipro.view.customview.RecyclerView.MainClidItemDecoration;
import com.example.juyouyipro.view.customview.RecyclerView.SlideWrapRecyclerView;
import com.example.juyouyipro.view.customview.RecyclerView.SuperEasyRefreshLayout;
import com.example.juyouyipro.view.customview.RecyclerView.WrapRecyclerAdapter;
import com.example.juyouyipro.view.fragment.fragmentinter.IHomeFragment;

import java.util.List;

/**
 * --------------------  功能描述 --------------------
 * 主页面的分类列表页面
 */
public class TypeListActivity extends BaseActivity<BaseView,TypeListPersent> implements IHomeFragment,ITypeListAcInter {

    /**
     * The annotated fields are filled by ButterKnife.bind in onCreate and set back to null by
     * unbind, so they can be used only between those two calls.
     */
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_typelist)
    RelativeLayout relaTitleTypelist;
    @BindView(R.id.swipe_refresh_xuqiuList)
    SuperEasyRefreshLayout swipeRefreshXuqiuList;
    @BindView(R.id.recy_xuqiuList)
    SlideWrapRecyclerView recyXuqiuList;
    //接收上页面的值
    private String classify,subClassify,province,city;
    /**
     * Starts at 10, the first request's rows, and grows by 10 per load-more. The first load-more
     * asks for 20 rows, the second for 30. Refresh asks for 10 and sets size back to 10.
     */
    private int size = 10;
    /**
     * The signed-in user's id from UserUtils, sent with every list, follow and membership request.
     */
    private String uid;
    /**
     * Created in onCreate after the first list request. Only the row click handler uses it, to
     * fetch membership data for that row's user.
     */
    HomeFragPersenter homeFragPersenter;
    private Application application;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before the first request because setRecyclerView and initRefrshLoad use the
        // bound views when the answer arrives.
        ButterKnife.bind(this);
        initData();
        // uid is read before the first request, which sends it. Page 1 with 10 rows matches the
        // starting value of size.
        uid = UserUtils.getUid(this);
        basePresenter.getTypeListData(this,province,city,classify,subClassify,1,10,uid);
        homeFragPersenter = new HomeFragPersenter();
    }

    //初始化数据
    private void initData() {
        application = (MyApplication) getApplication();
        //取出保存的值-省
        province = CommonUtils.getValue(this,"province","");
        //取出保存的值-城市
        city = CommonUtils.getValue(this,"city","");
        //获取intent传过来的Bundle
        Bundle bundle = getIntent().getBundleExtra("bundle");
        //接收分类
        classify = bundle.getString("classify");
        // The intent must carry a Bundle under "bundle": getBundleExtra returns null otherwise and
        // getString then throws. A missing key only leaves the field null.
        subClassify = bundle.getString("subClassify");

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_typelist;
    }

    //显示从网络获取的TypeListActivity数据
    @Override
    public void showTypeListData(TypeListBean typeListBean) {
        // Every response comes here, whether it is the first load, a refresh, a load-more or the
        // reload after a follow change.
        List<TypeListBean.DataBean> data = typeListBean.getData();
        setRecyclerView(data);
    }

    //展示关注成功
    @Override
    public void showFollowResult(FollowBean followBean) {
        //关注成功
        ToastUtils.showMsg(this,"已关注");
        // Re-requests page 1 with 10 rows so the row's follow state shows the change. size is not
        // reset here, so if it was 30 the next load-more asks for 40 rows.
        basePresenter.getTypeListData(this,province,city,classify,subClassify,1,10,uid);
    }

    //展示取消关注成功
    @Override
    public void showCancelFollowResult(FollowBean followBean) {
        ToastUtils.showMsg(this,"已取消");
        basePresenter.getTypeListData(this,province,city,classify,subClassify,1,10,uid);
    }

    /**
     * 设置recycleView
     */
    private void setRecyclerView(List<TypeListBean.DataBean> list) {
        // A new layout manager and a new adapter are set on every response, so the whole list is
        // replaced rather than appended to.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyXuqiuList.setLayoutManager(linearLayoutManager);
        //创建typeListrecycleradapter
        TypeListRecyclerviewAdapter typeListRecyclerviewAdapter = new TypeListRecyclerviewAdapter(list,this,R.layout.item_typelist_recyclerview);
        //设置item点击事件
        typeListRecyclerviewAdapter.setOnItemClickListener(new TypeListRecyclerviewAdapter.OnItemClickListener<TypeListBean.DataBean>() {
            @Override
            public void onItemClick(int position, List<TypeListBean.DataBean> data) {
                //点击后用条目的uid去请求会员信息
                homeFragPersenter.getMyVIPMessage(TypeListActivity.this,uid,data.get(position).getUid(),TypeListActivity.this);
            }

            //接收侧滑事件
            @Override
            public void onCeHuaItemClick(int position, List<TypeListBean.DataBean> data) {
                //拿到当前对象
                TypeListBean.DataBean myBean = data.get(position);
                // An isfollow of "0" sends a follow request and any other value sends a cancel. A
                // null isfollow throws. The list is re-requested when the answer arrives.
                String targetUid = myBean.getUid();
                //判断当前关注状态：0代表没关注
                if (myBean.getIsfollow().equals("0")){
                    //关注该用户
                    basePresenter.requestFollow(TypeListActivity.this,uid,targetUid);
                }else {
                    //已关注：取消关注该用户
                    basePresenter.requestCancelFollow(TypeListActivity.this,uid,targetUid);
                }
            }
        });
        WrapRecyclerAdapter wrapRecyclerAdapter = new WrapRecyclerAdapter(typeListRecyclerviewAdapter);
        //将wrapRecyclerAdapter设置给recyclerview
        recyXuqiuList.setAdapter(wrapRecyclerAdapter);
        //添加recycleview分隔线
        MainClidItemDecoration mainClidItemDecoration = new MainClidItemDecoration(this,R.drawable.itemdecoration);
        // setRecyclerView runs on every response, so the divider is added only while none is
        // present. Without this check, dividers would pile up with each reload.
        if (recyXuqiuList.getItemDecorationCount() == 0) {
            recyXuqiuList.addItemDecoration(mainClidItemDecoration);
        }
        // The refresh and load-more listeners are registered again on every response.
        initRefrshLoad();
    }

    private void initRefrshLoad() {
        swipeRefreshXuqiuList.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator stays for two seconds, then it is hidden and page 1 with
                // 10 rows is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshXuqiuList.setRefreshing(false);
                        // Reset so that the next load-more asks for 20 rows again.
                        size = 10;
                        basePresenter.getTypeListData(TypeListActivity.this,province,city,classify,subClassify,1,10,uid);
                    }
                },2000);
            }
        });

        swipeRefreshXuqiuList.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoad() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshXuqiuList.finishLoadMore();
                        // Still asks for page 1, only with the larger size. The response holds
                        // every row loaded so far, and setRecyclerView replaces the list instead
                        // of adding a page.
                        size = size+10;
                        basePresenter.getTypeListData(TypeListActivity.this,province,city,classify,subClassify,1,size,uid);
                    }
                },2000);
            }
        });
    }

    @Override
    public TypeListPersent getBasePresenter() {
        // Supplies the TypeListPersent reached through basePresenter for the list and follow
        // requests.
        return new TypeListPersent();
    }


    //页面点击事件
    @OnClick(R.id.img_title_left)
    public void onViewClicked() {
        // The back arrow in the title bar closes the page.
        finish();
    }

    /**
     * The callbacks below are required by IHomeFragment and ITypeListAcInter and do nothing on
     * this page, except showUidIsVIPData.
     */
    @Override
    public void disimissProgress() {

    }

    @Override
    public void follow(FollowBean followBean, View view) {

    }

    @Override
    public void cancelfollow(FollowBean followBean, View view) {

    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void showBannerData(HomeFragmentBannerBean homeFragmentBannerBean) {

    }

    @Override
    public void showXitongListData(HomeFragXiTongBean homeFragXiTongBean) {

    }

    @Override
    public void showFujinListData(HomeFragFujinBean homeFragFujinBean) {

    }

    @Override
    public void showSetListData(List<String> list) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean) {

    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean) {

    }

    @Override
    public void showUserIsTrueData(UserIsTrueBean userIsTrueBean) {

    }

    /**
     * An expire value of "0" opens MyActivity and passes the isVIP argument as the targetUid
     * extra. Any other value only shows a toast, and a null expire throws.
     */
    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String isVIP) {
        //如果用户是VIP：不用开通
        if (myVIPDataBean.getExpire().equals("0")){
                //是VIP，跳转
            Intent intent = new Intent(this, MyActivity.class);
            intent.putExtra("targetUid", isVIP);
            startActivity(intent);
        } else {
            //不是VIP，请开通会员
            showToast("请开通会员");
        }
    }
}
