/*
 * Drives the home screen: a banner carousel, shortcut tiles that open other screens, and two paged
 * user lists, of which only one is visible at a time depending on istype. The fragment sends
 * requests through HomeFragPersenter, and the results come back through the IHomeFragment
 * callbacks, which append to fjdata or xtdata and refresh the matching adapter. The filters
 * (coordinates, province and city, classify and subclassify) live in fields that getFj and getXt
 * read on every request. Each filter change therefore sets the page counter back to 1 and clears
 * the list before asking again. While the category popup is open, a translucent view added through
 * WindowManager dims the screen, and it is removed when the popup closes.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.HomeFjAdapter;
import com.example.juyouyipro.adapter.activity.HomeXtAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.JsonBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.presenter.fragment.HomeFragPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.DensityUtil;
import com.example.juyouyipro.util.GetJsonDataUtil;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.DangQiListActivity;
import com.example.juyouyipro.view.activity.activityclass.HangyeTypeActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.MySetActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamListActivity;
import com.example.juyouyipro.view.activity.activityclass.VipXuFeiActivity;
import com.example.juyouyipro.view.activity.activityclass.WebViewActivity;
import com.example.juyouyipro.view.activity.activityclass.XuQiuListActivity;
import com.example.juyouyipro.view.activity.activityclass.ZhuCeActivity;
import com.example.juyouyipro.view.customview.DoubleListJobPositionView;
import com.example.juyouyipro.view.fragment.fragmentinter.IHomeFragment;
import com.google.gson.Gson;
import com.ruffian.library.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * getBasePresenter supplies the presenter type named in the generic arguments; every basePresenter
 * call below goes to that presenter and answers through the IHomeFragment methods of this class.
 */
public class HomeFragment extends BaseFragment<BaseView, HomeFragPersenter> implements IHomeFragment, View.OnClickListener {

    @BindView(R.id.rela_title_fragment_home)
    RelativeLayout relaTitleFragmentHome;
    @BindView(R.id.convenientBanner_fragment_home)
    ConvenientBanner convenientBannerFragmentHome;
    @BindView(R.id.rela_br_home)
    RelativeLayout relaBrHome;
    @BindView(R.id.rela_fd_home)
    RelativeLayout relaFdHome;
    @BindView(R.id.rela_fl_home)
    RelativeLayout relaFlHome;
    @BindView(R.id.rela_td_home)
    RelativeLayout relaTdHome;
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.img_br_home)
    ImageView imgBrHome;
    @BindView(R.id.tv_homefragment_br)
    TextView tvHomefragmentBr;
    @BindView(R.id.img_fd_home)
    ImageView imgFdHome;
    @BindView(R.id.tv_homefragment_fd)
    TextView tvHomefragmentFd;
    @BindView(R.id.img_fl_home)
    ImageView imgFlHome;
    @BindView(R.id.tv_homefragment_fl)
    TextView tvHomefragmentFl;
    @BindView(R.id.img_td_home)
    ImageView imgTdHome;
    @BindView(R.id.tv_homefragment_td)
    TextView tvHomefragmentTd;
    @BindView(R.id.rela_dq_home)
    RelativeLayout relaDqHome;
    @BindView(R.id.img_dq_home)
    ImageView imgDqHome;
    @BindView(R.id.tv_homefragment_dq)
    TextView tvHomefragmentDq;
    @BindView(R.id.lin_icon_home_fragment)
    LinearLayout linIconHomeFragment;
    @BindView(R.id.lin_homefragment_selert)
    LinearLayout linHomefragmentSelert;
    @BindView(R.id.rela_fujin)
    RelativeLayout relaFujin;
    @BindView(R.id.tv_content_fujin)
    TextView tvContentFujin;
    @BindView(R.id.img_biaozhu_fujin)
    ImageView imgBiaozhuFujin;
    @BindView(R.id.img_dian_fujin)
    ImageView imgDianFujin;
    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.rela_bk)
    RelativeLayout relaBk;
    @BindView(R.id.img_dian_xitong)
    ImageView imgDianXitong;
    @BindView(R.id.tv_content_xitong)
    TextView tvContentXitong;
    @BindView(R.id.rela_xitong)
    RelativeLayout relaXitong;
    @BindView(R.id.img_biaozhu_xitong)
    ImageView imgBiaozhuXitong;
    @BindView(R.id.rc2)
    RecyclerView rc2;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Kept across view recreation, so the layout is inflated only the first time onCreateView
     * runs.
     */
    private View rootView;
    private HomeFjAdapter homeFjAdapter;
    private HomeXtAdapter homeXtAdapter;
    //所有省
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    //所有市
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //所有区域
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Two-level category chooser. It is created in onCreateView after jobpopupWindow, and its
     * selection listener writes classify and subclassify.
     */
    private DoubleListJobPositionView jobPositionView;
    /**
     * Popup that hosts jobPositionView. It is paired with maskView: addMask runs before it is
     * shown, and its dismiss listener calls removeMask.
     */
    private PopupWindow jobpopupWindow;
    /**
     * Small region/category menu. A new instance replaces this field each time initPopWindow or
     * initFujinPopWindow runs.
     */
    private PopupWindow popupWindow;

    @Override
    public HomeFragPersenter getBasePresenter() {
        return new HomeFragPersenter();
    }

    private String myIp = ""; //网络ip地址
    private String latitude = "";
    private String longitude = "";
    private String province = "";
    private String city = "";
    private String uid = "";
    /**
     * Category filters shared by both lists. getFj and getXt pass them in opposite argument
     * orders.
     */
    private String classify = "";
    private String subclassify = "";
    /**
     * One page counter per list, both 1-based. The refresh and filter paths set a counter back to
     * 1, and load-more increments it.
     */
    private int pagefj = 1;
    private int pagext = 1;
    /**
     * These list objects are handed to the adapters by reference, so an add or clear here shows on
     * screen once notifyDataSetChanged is called.
     */
    private List<HomeFragFujinBean.DataBean> fjdata = new ArrayList<>();
    private List<HomeFragXiTongBean.DataBean> xtdata = new ArrayList<>();
    private String oldPhoneNum;
    /**
     * Selects the active list: 1 is the tab labelled 附近 and 2 the one labelled 系统推荐. Refresh,
     * load-more, the picker and the category chooser all branch on it.
     */
    int istype = 1;

    private AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        // Binding runs on every call, even when rootView is reused, so the @BindView fields always
        // point into the current rootView.
        ButterKnife.bind(this, rootView);
        // Has to run before getFj below, because getFj reads uid, myIp and the coordinates that
        // this call loads.
        initFristRequest();
        basePresenter.getBannerListData(getActivity());
        // The list outlives a recreated view, so it starts again from page 1.
        pagefj = 1;
        fjdata.clear();
        getFj(pagefj);

        // The adapters wrap the same fjdata and xtdata instances that the callbacks append to.
        // Replacing those lists with new objects would detach them from the adapters.
        homeFjAdapter = new HomeFjAdapter(getContext(), fjdata);
        rc1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc1.setAdapter(homeFjAdapter);
        homeXtAdapter = new HomeXtAdapter(getContext(), xtdata);
        rc2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc2.setAdapter(homeXtAdapter);
        if (homeFjAdapter != null) {
            homeFjAdapter.setOnClick(new HomeFjAdapter.OnClickListener() {
                // A row tap asks the presenter for VIP information about the current uid and the
                // tapped row's uid. The answer arrives in showUidIsVIPData together with that
                // target uid.
                @Override
                public void OnClickItem(int pos) {
                    /**
                     * 你的个人中心是否开通会员
                     *
                     * 又是否是被点击这的作品会员
                     */
                    basePresenter.getMyVIPMessage(getActivity(), uid, fjdata.get(pos).getUid(), HomeFragment.this);
                }

                // Follow toggle. The request goes out, and the row's isfollow flag is flipped at
                // once without waiting for the answer, so the next tap on the same row sends the
                // opposite request. The button's look changes only in follow or cancelfollow, when
                // the response code is "200".
                @Override
                public void OnSiled(int pos, View view) {
                    /**
                     * 是否关注
                     *
                     */

                    if ("1".equals(fjdata.get(pos).getIsfollow())) {
                        basePresenter.requestCancelFollow(getContext(), uid, fjdata.get(pos).getUid(), view, HomeFragment.this);
                        HomeFragFujinBean.DataBean dataBean = fjdata.get(pos);
                        dataBean.setIsfollow("0");
                        fjdata.set(pos, dataBean);
                    } else {
                        basePresenter.requestFollow(getContext(), uid, fjdata.get(pos).getUid(), view, HomeFragment.this);
                        HomeFragFujinBean.DataBean dataBean = fjdata.get(pos);
                        dataBean.setIsfollow("1");
                        fjdata.set(pos, dataBean);
                    }
                }
            });
        }
        // Same tap and follow-toggle handling as the first list, applied to xtdata.
        if (homeXtAdapter != null) {
            homeXtAdapter.setOnClick(new HomeXtAdapter.OnClickListener() {
                @Override
                public void OnClickItem(int pos) {
                    /**
                     * 你的个人中心是否开通会员
                     * 又是否是被点击这的作品会员
                     */
                    basePresenter.getMyVIPMessage(getActivity(), uid, xtdata.get(pos).getUid(), HomeFragment.this);
                }

                @Override
                public void OnSiled(int pos, View view) {
                    /**
                     * 是否关注
                     */
                    if ("1".equals(xtdata.get(pos).getIsfollow())) {
                        basePresenter.requestCancelFollow(getContext(), uid, xtdata.get(pos).getUid(), view, HomeFragment.this);
                        HomeFragXiTongBean.DataBean dataBean = xtdata.get(pos);
                        dataBean.setIsfollow("0");
                        xtdata.set(pos, dataBean);
                    } else {
                        basePresenter.requestFollow(getContext(), uid, xtdata.get(pos).getUid(), view, HomeFragment.this);
                        HomeFragXiTongBean.DataBean dataBean = xtdata.get(pos);
                        dataBean.setIsfollow("1");
                        xtdata.set(pos, dataBean);
                    }
                }
            });
        }

        // jobPositionView has not been assigned yet at this point. The two handlers that show this
        // popup call setContentView(jobPositionView) first.
        jobpopupWindow = new PopupWindow(jobPositionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        jobpopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // A background drawable combined with setOutsideTouchable lets a tap outside the popup
        // close it, and that tap reaches the dismiss listener.
        jobpopupWindow.setBackgroundDrawable(new ColorDrawable());
        jobpopupWindow.setFocusable(true);
        jobpopupWindow.setOutsideTouchable(true);
        jobpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Every way the popup closes (outside tap, a category pick, or the back key caught
                // by maskView) ends here, so the dim layer goes away with it.
                removeMask();
            }
        });

        // Shared by addMask and removeMask. It has to be set before the category popup can be
        // opened.
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        jobPositionView = new DoubleListJobPositionView(getContext());
        jobPositionView.setOnSelectListener(new DoubleListJobPositionView.OnJobPositionSelectListener() {
            @Override
            public void getJobText(String text, String code) {

            }

            // A category pick reloads the active list from page 1 with the new filters and then
            // closes the popup.
            @Override
            public void getJobPosition(String classId, String subClassId) {
                //筛选条件这里调接口
                if ("0".equals(classId)) {
                    if (istype == 1) {
                        subclassify = "";
                        classify = "";
                        pagefj = 1;
                        fjdata.clear();
                        getFj(pagefj);
                    } else {
                        subclassify = subClassId;
                        classify = classId;
                        pagext = 1;
                        xtdata.clear();
                        getXt(pagext);
                    }
                } else {
                    if (istype == 1) {
                        subclassify = subClassId;
                        classify = classId;
                        pagefj = 1;
                        fjdata.clear();
                        getFj(pagefj);
                    } else {
                        subclassify = subClassId;
                        classify = classId;
                        pagext = 1;
                        xtdata.clear();
                        getXt(pagext);
                    }
                }
                // Dismissing here also fires the dismiss listener above, which removes the mask.
                jobpopupWindow.dismiss();
            }
        });

        initRefrshLoad();


        return rootView;
    }


    /**
     * Each time the fragment starts, this loads the region data for the picker and asks the
     * presenter to check the user's registration. The answer arrives in showUserIsTrueData.
     */
    @Override
    public void onStart() {
        super.onStart();

        initJsonData();

        basePresenter.getUserIsTrueData(getActivity(), oldPhoneNum, uid);
    }

    /**
     * Loads the identity and location values that getFj sends. It is called again when switching
     * back to istype 1, because the other tab blanks the coordinates.
     */
    private void initFristRequest() {
        uid = UserUtils.getUid(getActivity());
        myIp = CommonUtils.getIPAddress(getContext());
        // Stored coordinates are read with the fallbacks "120.15" and "30.28" passed as the third
        // argument.
        longitude = CommonUtils.getValue(getContext(), "longitude", "120.15");
        latitude = CommonUtils.getValue(getContext(), "latitude", "30.28");
        oldPhoneNum = UserUtils.getOldPhoneNum(getActivity());
    }


    private void initRefrshLoad() {

        // Pull-to-refresh empties the active list and reloads page 1. The spinner is closed after
        // 1000 ms whether or not the response has arrived.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (istype == 1) {
                    pagefj = 1;
                    fjdata.clear();
                    getFj(pagefj);
                } else {
                    xtdata.clear();
                    pagext = 1;
                    getXt(pagext);
                }

                refreshlayout.finishRefresh(1000);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (istype == 1) {
                    pagefj++;
                    getFj(pagefj);
                } else {
                    pagext++;
                    getXt(pagext);
                }
                refreshlayout.finishLoadMore(1000);
            }
        });
    }


    /**
     * Swaps visibility to the first RecyclerView and appends the page. An empty or null page
     * leaves fjdata unchanged but still triggers a redraw.
     */
    @Override
    public void showFujinListData(HomeFragFujinBean homeFragFujinBean) {
        rc2.setVisibility(View.GONE);
        rc1.setVisibility(View.VISIBLE);
        if (homeFragFujinBean.getData() != null && homeFragFujinBean.getData().size() > 0) {
            fjdata.addAll(homeFragFujinBean.getData());
        }
        homeFjAdapter.notifyDataSetChanged();
    }

    /**
     * Mirror of showFujinListData for the second list: shows rc2, hides rc1, and appends to
     * xtdata.
     */
    @Override
    public void showXitongListData(HomeFragXiTongBean homeFragXiTongBean) {
        rc1.setVisibility(View.GONE);
        rc2.setVisibility(View.VISIBLE);
        if (homeFragXiTongBean.getData() != null && homeFragXiTongBean.getData().size() > 0) {
            xtdata.addAll(homeFragXiTongBean.getData());
        }
        homeXtAdapter.notifyDataSetChanged();
    }

    /**
     * When expire equals "0", the tapped user's page opens with taUid as targetUid; any other
     * value only shows a toast.
     */
    @Override
    public void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String taUid) {
        if (myVIPDataBean.getExpire().equals("0")) {
            Intent intent = new Intent(getActivity(), MyActivity.class);
            intent.putExtra("targetUid", taUid);
            startActivity(intent);

        } else {
            showToast("请开通会员");
        }
    }

    /**
     * Code "200" with cnname and cid also "200" means nothing happens. A non-"200" cnname or cid
     * sends the user to ZhuCeActivity, and a non-"200" code sends them to LoginPhoneNumActivity.
     */
    @Override
    public void showUserIsTrueData(UserIsTrueBean userIsTrueBean) {
        if (userIsTrueBean.getCode().equals("200")) {
            if (userIsTrueBean.getCnname().equals("200") && userIsTrueBean.getCid().equals("200")) {


            } else {
                ToastUtils.showMsg(getActivity(), "注册信息不完整，请重新注册！");
                startActivity(new Intent(getActivity(), ZhuCeActivity.class));
            }
        } else {
            ToastUtils.showMsg(getActivity(), "注册信息不完整，请从重新开始");
            startActivity(new Intent(getActivity(), LoginPhoneNumActivity.class));
        }
    }

    /**
     * Interface callbacks that this screen leaves empty.
     */
    @Override
    public void showSetListData(List<String> data) {

    }

    @Override
    public void showRecyclerERjiData(ZhuCeOccErjiBean zhuCeOccErjiBean) {

    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean dialogOccSpinnerBean) {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showProgress() {

    }


    /**
     * Gives the dialog a fixed 260 by 180 dp size, converted to pixels, centred on screen.
     * setDialog_vip calls it after show().
     */
    private void setDialogUpWH(AlertDialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtil.dp2px(getActivity(), 260);
        params.height = DensityUtil.dp2px(getActivity(), 180);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    private void setDialog_vip() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = inflater.inflate(R.layout.dialog_vip, null, false);
        builder.setView(view);
        // Not cancelable, so only the two buttons in dialog_vip close this dialog.
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
        // Transparent window background so only the shape drawn by the dialog_vip layout shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setDialogUpWH(alertDialog);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        TextView passTv = view.findViewById(R.id.tv_pass);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        passTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VipXuFeiActivity.class);
                // Passes type 1 to VipXuFeiActivity, and then closes the dialog.
                intent.putExtra("type", 1);
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
    }






    /**
     * Runs when the unfollow request answers. view is the tapped follow button, cast to Button,
     * and it is restyled only for code "200".
     */
    @Override
    public void cancelfollow(FollowBean followBean, View view) {
        if ("200".equals(followBean.getCode())) {
            showToast("取消关注");
            Button btn = (Button) view;
            // ARGB colour for the 立即关注 state; follow() below sets the opposite state.
            btn.setBackgroundColor(0xFF5BC1CF);
            btn.setText("立即关注");
        }
    }

    /**
     * Counterpart of cancelfollow: on code "200" the same button switches to the 取消关注 text and
     * colour.
     */
    @Override
    public void follow(FollowBean followBean, View view) {
        if ("200".equals(followBean.getCode())) {
            showToast("关注成功");
            Button btn = (Button) view;
            btn.setBackgroundColor(0xFFffcc00);
            btn.setText("取消关注");
        }
    }


    /**
     * Banner page holder. The ConvenientBanner library calls initView once per page view and
     * updateUI with that page's image URL.
     */
    class LocalImageHolderView extends Holder<String> {
        private ImageView imgView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imgView = itemView.findViewById(R.id.img_itemBanner);
            // FIT_XY stretches each image to fill the banner slot, whatever its aspect ratio.
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            // Glide loads the URL string into the page's image.
            Glide.with(imgView.getContext()).load(data).into(imgView);
        }
    }

    /**
     * Menu for the istype 2 list, dropped down from imgDianXitong with a (50, -10) offset. Its two
     * entries open either the region picker or the category popup.
     */
    private void initPopWindow() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_xitong, null, false);
        RTextView diqiu = view.findViewById(R.id.rtv_diqu_xitong);
        RTextView fenlei = view.findViewById(R.id.rtv_fenlei_xitong);
        // Closes this menu before opening the picker, so the two do not stack.
        diqiu.setOnClickListener(new View.OnClickListener() {  //地区
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showPickView();

            }
        });
        fenlei.setOnClickListener(new View.OnClickListener() {  //分类
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // The mask goes on first, attached to the tapped view's window token, and then the
                // category popup is shown at the bottom of the screen.
                addMask(v.getWindowToken());
                jobpopupWindow.setContentView(jobPositionView);
                //显示窗口
                jobpopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        // The fourth argument makes the menu focusable, so it takes key and touch focus while
        // open.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT
                , WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setTouchable(true);//此外还需要设置为触摸可用
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(imgDianXitong, 50, -10);
    }

    /**
     * Same menu as initPopWindow, for the istype 1 list, anchored to imgBiaozhuFujin with a (-180,
     * -10) offset. It also has a touch interceptor.
     */
    private void initFujinPopWindow() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_xitong, null, false);
        RTextView diqiu = view.findViewById(R.id.rtv_diqu_xitong);
        RTextView fenlei = view.findViewById(R.id.rtv_fenlei_xitong);
        diqiu.setOnClickListener(new View.OnClickListener() {  //地区
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showPickView();
            }
        });
        fenlei.setOnClickListener(new View.OnClickListener() {  //分类
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                addMask(v.getWindowToken());
                jobpopupWindow.setContentView(jobPositionView);
                //显示窗口
                jobpopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

            }
        });
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT
                , WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setTouchable(true);//此外还需要设置为触摸可用
        // Returning false lets every touch go through the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(imgBiaozhuFujin, -180, -10);
    }

    /**
     * Opens a province/city picker built from the lists that initJsonData fills. A pick stores
     * province and city and reloads the active list from page 1.
     */
    private void showPickView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            // options1Items, options2Items and options3Items are index-aligned, so the same
            // indices reach the same province and city in each. The area list for a city is never
            // empty, because initJsonData puts "" in it when the city has no areas, so
            // get(options3) has an entry at index 0.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                Toast.makeText(getActivity(), tx, Toast.LENGTH_SHORT).show();
                // Only province and city go into the fields; the area text is used only in the
                // toast. Both lists reload with the new fields, but only getXt sends province and
                // city.
                String province = options1Items.get(options1).getPickerViewText();
                String city = options2Items.get(options1).get(options2);
                HomeFragment.this.province = province;
                HomeFragment.this.city = city;
                if (istype == 1) {
                    pagefj = 1;
                    fjdata.clear();
                    getFj(pagefj);
                } else {
                    pagext = 1;
                    xtdata.clear();
                    getXt(pagext);
                }

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Two levels only, so the picker shows provinces and cities.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * ButterKnife routes clicks on the listed ids here. Both rela_dq_home and img_title_right open
     * DangQiListActivity.
     */
    @OnClick({R.id.rela_br_home, R.id.rela_fd_home, R.id.rela_dq_home, R.id.img_title_right, R.id.img_title_left, R.id.rela_fl_home, R.id.rela_td_home, R.id.img_dian_fujin, R.id.rela_fujin, R.id.img_dian_xitong, R.id.rela_xitong})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rela_br_home:
                Intent intentData = new Intent(getActivity(), MyActivity.class);
                intentData.putExtra("targetUid", uid);
                startActivity(intentData);
                break;
            case R.id.rela_fd_home:
                startActivity(new Intent(getActivity(), XuQiuListActivity.class));
                break;
            case R.id.rela_dq_home:
                startActivity(new Intent(getActivity(), DangQiListActivity.class));
                break;
            case R.id.img_title_right:
                startActivity(new Intent(getActivity(), DangQiListActivity.class));
                break;
            case R.id.img_title_left:
                startActivity(new Intent(getActivity(), MySetActivity.class));
                break;
            case R.id.rela_fl_home:
                startActivity(new Intent(getActivity(), HangyeTypeActivity.class));
                break;
            case R.id.rela_td_home:
                startActivity(new Intent(getActivity(), TeamListActivity.class));
                break;
            // The menu button works only while its own tab is active; on the other tab the click
            // does nothing.
            case R.id.img_dian_fujin:
                if (istype == 1) {
                    initFujinPopWindow();
                }
                break;
            // Switching to istype 1 reloads uid, IP and coordinates, clears the region and
            // category filters, restyles both tabs, and reloads page 1.
            case R.id.rela_fujin:  //附近(1)
                istype = 1;
                initFristRequest();
                city = "";
                province = "";
                classify = "";
                subclassify = "";
                changeFujin();
                fjdata.clear();
                pagefj = 1;
                getFj(pagefj);
                break;
            // Switching to istype 2 blanks the coordinates along with the other filters. A later
            // switch back to istype 1 restores them through initFristRequest.
            case R.id.rela_xitong:  //系统推荐(2)
                istype = 2;

                classify = "";
                subclassify = "";
                longitude = "";
                latitude = "";
                city = "";
                province = "";
                changeXitong();

                xtdata.clear();
                pagext = 1;
                getXt(pagext);
                break;
            case R.id.img_dian_xitong:
                if (istype == 2) {
                    initPopWindow();
                }
                break;
        }
    }


    /**
     * Styles the first tab as selected and the second as unselected. changeXitong applies the
     * mirror image, so the two must be edited together.
     */
    private void changeFujin() {
        relaFujin.setBackgroundResource(R.color.app_blue);
        tvContentFujin.setTextColor(getResources().getColor(R.color.white));
        imgBiaozhuFujin.setBackgroundResource(R.mipmap.shape1);
        imgDianFujin.setImageResource(R.mipmap.iconsmoreblackwhite);
        relaXitong.setBackgroundResource(R.color.white);
        tvContentXitong.setTextColor(getResources().getColor(R.color.app_blue));
        imgBiaozhuXitong.setBackgroundResource(R.mipmap.iconsxin);
        imgDianXitong.setImageResource(R.mipmap.iconsmoreblue);
    }

    private void changeXitong() {
        relaFujin.setBackgroundResource(R.color.white);
        tvContentFujin.setTextColor(getResources().getColor(R.color.app_blue));
        imgBiaozhuFujin.setBackgroundResource(R.mipmap.shape2);
        imgDianFujin.setImageResource(R.mipmap.iconsmoreblue);
        relaXitong.setBackgroundResource(R.color.app_blue);
        tvContentXitong.setTextColor(getResources().getColor(R.color.white));
        imgBiaozhuXitong.setBackgroundResource(R.mipmap.iconsxin2);
        imgDianXitong.setImageResource(R.mipmap.iconsmoreblackwhite);
    }


    /**
     * Builds the banner from the image URLs in order. It turns pages every 8000 ms, loops, and on
     * a tap opens WebViewActivity with the aurl at the tapped index.
     */
    @Override
    public void showBannerData(HomeFragmentBannerBean homeFragmentBannerBean) {
        List<String> banList = new ArrayList<>();
        // Each aimage is copied into banList in response order, so a banner position matches the
        // index used in the click handler below.
        for (int i = 0; i < homeFragmentBannerBean.getData().size(); i++) {
            String imagePath = homeFragmentBannerBean.getData().get(i).getAimage();
            StringBuffer sb = new StringBuffer();
            sb.append(imagePath);
            banList.add(sb.toString());

        }
        convenientBannerFragmentHome.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_cb_home_banner;
                    }
                }, banList)
                .setPageIndicator(new int[]{R.mipmap.active, R.mipmap.active_selecet})
                .setPointViewVisible(true)
                .startTurning(8000)
                .setCanLoop(true)
                .setOnItemClickListener(new OnItemClickListener() {
                    // position indexes the same response list that banList was built from, so it
                    // gives the URL of the page that was tapped.
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", homeFragmentBannerBean.getData().get(position).getAurl());
                        startActivity(intent);
                    }
                })
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }
                });
    }

    /**
     * Requests one page of 10 items for the first list. It passes myIp, the coordinates, uid and
     * both category filters, with two empty strings in between.
     */
    public void getFj(int page) {
        basePresenter.getFujinListData
                (getActivity(), myIp, "" + latitude, "" + longitude, page, 10, "", "", uid, subclassify, classify);
    }

    /**
     * Requests one page of 10 items for the second list, filtered by province, city and the two
     * categories. The coordinates are not sent.
     */
    public void getXt(int page) {
        basePresenter.getXitongListData(getActivity(), province, city, page, 10, classify, subclassify, uid);

    }


    /**
     * Parses a JSON array string into JsonBean objects one element at a time with Gson.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    /**
     * Shared by addMask and removeMask. maskView is non-null only while the dim layer is attached.
     */
    private WindowManager windowManager;
    private View maskView;

    /**
     * Reads province.json from the app assets and builds the three picker lists. Each province
     * index in options1Items lines up with the same index in options2Items (city names) and
     * options3Items (area lists per city).
     */
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);

                ArrayList<String> cityAreaList = new ArrayList<>();
                // A city with a null or empty area list gets a single "" entry, so the third level
                // always has an index 0.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    cityAreaList.add("");

                } else {
                    cityAreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                provinceAreaList.add(cityAreaList);
            }
            // Appended once per province, which keeps the city and area lists in the same order as
            // options1Items.
            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
    }


    /**
     * Adds a full-screen, half-transparent black view as a panel window tied to the given token,
     * so the window sits over the activity behind the category popup.
     */
    private void addMask(IBinder token) {
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT; //设置高
        windowParams.format = PixelFormat.TRANSLUCENT;// 透明
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        windowParams.token = token;

        maskView = new View(getContext());
        // The alpha byte 0x7F is 127 of 255, about half opacity over black.
        maskView.setBackgroundColor(0x7F000000); //设置半透明
        maskView.setFitsSystemWindows(false);
        // The back key on the mask closes the category popup, and the popup's dismiss listener
        // then removes the mask.
        maskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //消除
                    jobpopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Each call adds a new mask view and overwrites maskView, so one addMask has to be
        // followed by one removeMask before the next.
        windowManager.addView(maskView, windowParams);
    }

    /**
     * The null check makes a second call do nothing, and clearing the field afterwards lets the
     * next addMask start fresh.
     */
    private void removeMask() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }


    /**
     * View.OnClickListener method left empty; clicks on the bound views go to OnClick through
     * ButterKnife instead.
     */
    @Override
    public void onClick(View v) {

    }
}
