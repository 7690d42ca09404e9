/*
 * Shows a user's profile page for the uid passed as the "targetUid" extra, with a header filled
 * from the server and four tabbed fragments. onCreate decides whether the viewer is looking at
 * their own page and asks MyAcPersenter for the profile. The showMyUserMessage callback then
 * builds the tabs and fills the header, so the pager stays empty until that callback arrives.
 * Follow requests go through a second presenter, HomeFragPersenter, created in getBasePresenter.
 * Bottom-bar clicks start a follow, a review dialog, a chat screen or a phone call, and the share
 * button posts a link to the WeChat Timeline.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.juyouyipro.MyApplication;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.HomeActivityPagerAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyDianpingBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.presenter.activity.MyAcPersenter;
import com.example.juyouyipro.presenter.fragment.HomeFragPersenter;
import com.example.juyouyipro.util.CommomDialog;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IMyActivityInter;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.fragment.ClidFragment.MyDangQiListFragment;
import com.example.juyouyipro.view.fragment.ClidFragment.MyDongtaiClidFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.MyXinXiangFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.MyZiLiaoFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.IHomeFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/test/outerActivity")
public class MyActivity extends BaseActivity<BaseView, MyAcPersenter> implements IMyActivityInter, IHomeFragment {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ftv_fadan)
    TextView ftvFadan;
    @BindView(R.id.tv_socre)
    TextView tvSocre;
    @BindView(R.id.tab_my)
    TabLayout tabMy;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_gz)
    LinearLayout llGz;
    @BindView(R.id.ll_dp)
    LinearLayout llDp;
    @BindView(R.id.ll_duih)
    LinearLayout llDuih;
    @BindView(R.id.ll_dhua)
    LinearLayout llDhua;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cir_header)
    RelativeLayout cirHeader;
    @BindView(R.id.img_left_title)
    RelativeLayout imgLeftTitle;
    @BindView(R.id.img_top_01)
    ImageView imgTop01;
    @BindView(R.id.tv_sees)
    TextView tvSees;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Uid of the profile being shown, read once from the intent; it is passed to both presenters
     * and to three of the four fragments.
     */
    private String targetUid;
    /**
     * Stays null until showMyUserMessage runs, which is why the chat and call buttons check it; it
     * is also handed whole to the profile-data fragment as a Parcelable.
     */
    private MyUserMessageBean UserMessageBean = null;
    /**
     * Kept as a field because showMyUserMessage must call setUimage on the instance that
     * setFragmentData created.
     */
    MyXinXiangFragment myXinXiangFragment;
    /**
     * Created only in getBasePresenter and used only for the follow request.
     */
    HomeFragPersenter homeFragPersenter;

    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Tab labels applied by index in initView, so their order must match the order in which
     * setFragmentData adds the fragments.
     */
    private String[] mTitles = {"形象", "资料", "档期", "动态"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        targetUid = getIntent().getStringExtra("targetUid");
        // On one's own profile the bottom actions are hidden and the share button is shown; on
        // anyone else's profile it is the reverse, so img_top_01 can only be clicked on one's own
        // page.
        if (UserUtils.getUid(this).equals(targetUid)) {
            llBottom.setVisibility(View.GONE);
            imgTop01.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
            imgTop01.setVisibility(View.GONE);
        }
        // Passes the viewed uid and the signed-in uid; the result comes back through
        // showMyUserMessage.
        basePresenter.getMyUserMessage(this, targetUid, UserUtils.getUid(this));
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is fully expanded and grows negative as it
                // collapses; for example, -40 keeps the title white, while -250 turns it black.
                if (Math.abs(i) < 100) {
                    tvTitle.setTextColor(Color.WHITE);
                } else {
                    tvTitle.setTextColor(Color.BLACK);
                }
            }
        });
    }

    /**
     * Runs on every showMyUserMessage call and rebuilds the fragments and adapter from the current
     * UserMessageBean. setupWithViewPager recreates the tabs from the adapter, so the titles have
     * to be set after it.
     */
    private void initView() {
        setFragment();
        tabMy.setupWithViewPager(viewpager);
        for (int i = 0; i < mTitles.length; i++) {
            tabMy.getTabAt(i).
                    setText(mTitles[i]);
        }
    }

    private void setFragment() {
        setFragmentData();
        HomeActivityPagerAdapter adapter = new HomeActivityPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page alive whichever one is showing.
        viewpager.setOffscreenPageLimit(3);
    }

    /**
     * One bundle, holding only the uid, is shared by three fragments. The profile-data fragment
     * gets UserMessageBean instead, so this must run after that field is set.
     */
    private void setFragmentData() {
        fragmentArrayList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("uid",targetUid);
        myXinXiangFragment = new MyXinXiangFragment();
        myXinXiangFragment.setArguments(bundle);
        fragmentArrayList.add(myXinXiangFragment);
        MyZiLiaoFragment myZiLiaoFragment = new MyZiLiaoFragment();
        Bundle bundle_ziliao = new Bundle();
        bundle_ziliao.putParcelable("myActivityData", UserMessageBean);
        myZiLiaoFragment.setArguments(bundle_ziliao);
        fragmentArrayList.add(myZiLiaoFragment);
        MyDangQiListFragment myDangQiListFragment = new MyDangQiListFragment();
        myDangQiListFragment.setArguments(bundle);
        fragmentArrayList.add(myDangQiListFragment);
        MyDongtaiClidFragment myDongtaiClidFragment = new MyDongtaiClidFragment();
        myDongtaiClidFragment.setArguments(bundle);
        fragmentArrayList.add(myDongtaiClidFragment);
    }

    /**
     * Besides returning the presenter, it creates homeFragPersenter, so ll_gz clicks depend on
     * this method having run.
     */
    @Override
    public MyAcPersenter getBasePresenter() {
        homeFragPersenter = new HomeFragPersenter();
        return new MyAcPersenter();
    }

    @Override
    public void showMyUserMessage(MyUserMessageBean bean) {
        // The bean is stored before initView because setFragmentData reads it.
        UserMessageBean = bean;
        initView();
        Glide.with(this).load(bean.getHeadimgurl()).into(ivHeader);
        Glide.with(this).load(bean.getBgimg()).into(ivBg);
        tvName.setText(bean.getCnname());
        tvType.setText(bean.getCname());
        String content = bean.getAutograph();
        tvIntroduce.setText(content);
        ftvFadan.setText(bean.getMbill());
        tvSees.setText(bean.getVisit());//足迹
        tvFans.setText(bean.getFollow());//粉丝
        tvSocre.setText(bean.getBalance());
        tvDistance.setText("距离" + bean.getDistance());
        // A grade of "0" hides the badge; any other value is shown with a V prefix, so "3" gives
        // V3.
        if ("0".equals(bean.getGrade())) {
            tvVip.setVisibility(View.GONE);
        } else {
            tvVip.setText("V" + bean.getGrade());
            tvVip.setVisibility(View.VISIBLE);
        }
        // Must come after initView, which creates myXinXiangFragment.
        myXinXiangFragment.setUimage(bean.getUimage());
    }

    /**
     * Both progress hooks are empty, so no loading indicator is shown while the profile loads.
     */
    @Override
    public void disimissProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showSendDianPingData(MyDianpingBean bean) {
        // Only code "200" counts as success; any other code shows the failure toast.
        if (bean.getCode().equals("200")) {
            ToastUtils.showMsg(this, "发送成功");
        } else {
            ToastUtils.showMsg(this, "发送失败");
        }
    }

    /**
     * This and the following callbacks, up to and including cancelfollow, are empty, so their
     * results are ignored on this screen.
     */
    @Override
    public void showSetListData(List<String> list) {

    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean bean) {

    }

    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean bean) {

    }

    @Override
    public void showBannerData(HomeFragmentBannerBean bean) {

    }

    @Override
    public void showFujinListData(HomeFragFujinBean bean) {

    }

    @Override
    public void showXitongListData(HomeFragXiTongBean bean) {

    }

    @Override
    public void showUserIsTrueData(UserIsTrueBean bean) {

    }

    @Override
    public void showUidIsVIPData(MyVIPDataBean bean, String info) {

    }

    @Override
    public void cancelfollow(FollowBean bean, View view) {

    }

    @Override
    public void follow(FollowBean bean, View view) {
        // Only a "200" code gives feedback; any other code is silent.
        if ("200".equals(bean.getCode())) {
            showToast("关注成功");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @OnClick({R.id.img_top_01,R.id.img_left_title, R.id.ll_gz, R.id.ll_dp, R.id.ll_duih, R.id.ll_dhua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gz:
                // Follows targetUid as the signed-in user; llGz and this are handed to the
                // presenter, whose result comes back through follow.
                homeFragPersenter.requestFollow(MyActivity.this, UserUtils.getUid(MyActivity.this), targetUid, llGz, this);
                break;
            case R.id.ll_dp:
                setDialog_dianping();
                break;
            // The chat and call cases read UserMessageBean, so they do nothing until the profile
            // has loaded.
            case R.id.ll_duih:
                if (UserMessageBean == null) {
                    break;
                }
                Intent intent = new Intent(MyActivity.this, ChatActivity.class);
                intent.putExtra("name", UserMessageBean.getNickname());
                intent.putExtra("id", UserMessageBean.getUid());
                startActivity(intent);
                break;
            case R.id.ll_dhua:
                if (UserMessageBean == null) {
                    break;
                }
                // Any istel value other than "0", including null, goes on to the call
                // confirmation.
                if(!"0".equals(UserMessageBean.getIstel())){
                    callPhone(UserMessageBean.getTel());
                }else{
                    showToast("对方电话已隐藏，暂不可拨打");
                }
                break;
            case R.id.img_left_title:
                finish();
                break;
            case R.id.img_top_01:
                shareWx();
                break;
        }
    }

    /**
     * Posts a web-page card to the WeChat Timeline scene through the api held on MyApplication.
     * The link carries the signed-in user's uid, which is also the viewed uid, because the share
     * button is only visible on one's own profile.
     */
    private void shareWx() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://m.app.example/User/User.html"+"?uid="+UserUtils.getUid(MyActivity.this);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "聚优艺 ";
        msg.description = "聚优艺";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo);
        msg.thumbData = CommonUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.api.sendReq(req);
    }

    /**
     * Opens a full-width dialog from the bottom. Tapping tv_dianping sends the trimmed text as a
     * review of targetUid from the signed-in user and then closes the dialog; the outcome arrives
     * in showSendDianPingData.
     */
    private void setDialog_dianping() {
        FRDialog frDialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_dianping)
                .setFullWidth()
                .setFromBottom()
                .show();
        final EditText et_dianping = frDialog.findViewById(R.id.et_dianping);
        frDialog.setOnClickListener(R.id.tv_dianping, view -> {
            String conetnt = et_dianping.getText().toString().trim();
            String fuid = UserUtils.getUid(MyActivity.this);
            basePresenter.sendMyDianping(MyActivity.this, targetUid, fuid, conetnt);
            frDialog.dismiss();
            return false;
        });
    }

    /**
     * Asks for confirmation first; the dialog is dismissed whether or not the user confirms, and
     * nothing is dialled on cancel.
     */
    void callPhone(String phone) {
        new CommomDialog(this, R.style.dialog, "你确定拨打电话？",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // For example, a phone value of 12345 becomes the URI tel:12345.
                            Uri data = Uri.parse("tel:" + phone);
                            Intent intent = new Intent(Intent.ACTION_CALL, data);
                            // ACTION_CALL needs CALL_PHONE. Without it the permission is asked for
                            // instead, and the user calls again once it is granted.
                            if (ActivityCompat.checkSelfPermission(MyActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(MyActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                            } else {
                                MyActivity.this.startActivity(intent);
                            }
                        }
                        dialog.dismiss();
                    }
                }).setTitle("提示").show();
    }


}
