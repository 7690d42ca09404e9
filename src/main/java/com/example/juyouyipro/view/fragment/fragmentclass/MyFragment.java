/*
 * Shows the logged-in user's own profile and routes taps to the user's screens. onCreateView
 * inflates the layout and binds the annotated fields and the click handler. onStart then asks the
 * presenter for the profile, and the answer arrives through showMyUserMessage, which fills the
 * images, names, the four counters and the VIP badge. onViewClicked sends each tappable id to an
 * activity, to the host's setTwo, or to logout.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.MyDianpingBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.presenter.activity.MyAcPersenter;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.BianjiActivity;
import com.example.juyouyipro.view.activity.activityclass.FabuDinDanActivity;
import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.MyQiangDanActivity;
import com.example.juyouyipro.view.activity.activityclass.MySetActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamListActivity;
import com.example.juyouyipro.view.activity.activityclass.VipXuFeiActivity;
import com.example.juyouyipro.view.activity.activityinter.IMyActivityInter;
import com.example.juyouyipro.view.customview.CircleImageView;

/**
 * The 我的 tab: a summary of the own profile and the entries to the own screens. The profile is
 * reloaded on every start, so it shows edits made on other screens.
 */
public class MyFragment extends BaseFragment<BaseView, MyAcPersenter> implements IMyActivityInter {
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.myself_title)
    TextView myselfTitle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.cir_header)
    RelativeLayout cirHeader;
    @BindView(R.id.tv_Cnname)
    TextView tvCnname;
    @BindView(R.id.zhuce_time)
    TextView zhuceTime;
    @BindView(R.id.zhuce_time_content)
    TextView zhuceTimeContent;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.tv_xinge)
    TextView tvXinge;
    @BindView(R.id.rela_my_centre)
    RelativeLayout relaMyCentre;
    @BindView(R.id.img_fb)
    ImageView imgFb;
    @BindView(R.id.tv_fb)
    TextView tvFb;
    @BindView(R.id.img_dt)
    ImageView imgDt;
    @BindView(R.id.tv_dt)
    TextView tvDt;
    @BindView(R.id.yellow)
    RelativeLayout yellow;
    @BindView(R.id.tv_value_01)
    TextView tvValue01;
    @BindView(R.id.tv_key_01)
    TextView tvKey01;
    @BindView(R.id.tv_value_02)
    TextView tvValue02;
    @BindView(R.id.tv_key_02)
    TextView tvKey02;
    @BindView(R.id.tv_value_03)
    TextView tvValue03;
    @BindView(R.id.tv_key_03)
    TextView tvKey03;
    @BindView(R.id.tv_value_04)
    TextView tvValue04;
    @BindView(R.id.tv_key_04)
    TextView tvKey04;
    @BindView(R.id.lin_data)
    LinearLayout linData;
    @BindView(R.id.huiyuan_time)
    TextView huiyuanTime;
    @BindView(R.id.rela_huyuanTime)
    RelativeLayout relaHuyuanTime;
    @BindView(R.id.mycen)
    ImageView mycen;
    @BindView(R.id.rela_my_cen)
    RelativeLayout relaMyCen;
    @BindView(R.id.myTeam)
    ImageView myTeam;
    @BindView(R.id.rela_my_team)
    RelativeLayout relaMyTeam;
    @BindView(R.id.myFadan)
    ImageView myFadan;
    @BindView(R.id.rela_my_fadan)
    RelativeLayout relaMyFadan;
    @BindView(R.id.myZiliao)
    ImageView myZiliao;
    @BindView(R.id.rela_my_ziliao)
    RelativeLayout relaMyZiliao;
    @BindView(R.id.duihua_num)
    TextView duihuaNum;
    @BindView(R.id.myDuihua)
    ImageView myDuihua;
    @BindView(R.id.rela_my_duihua)
    RelativeLayout relaMyDuihua;
    @BindView(R.id.myChongzhi)
    ImageView myChongzhi;
    @BindView(R.id.rela_my_chongzhi)
    RelativeLayout relaMyChongzhi;
    @BindView(R.id.mySet)
    ImageView mySet;
    @BindView(R.id.rela_my_set)
    RelativeLayout relaMySet;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_unitName)
    TextView tvUnitName;
    @BindView(R.id.rela_my_centre_bottom)
    RelativeLayout relaMyCentreBottom;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public MyAcPersenter getBasePresenter() {
        return new MyAcPersenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding right after inflation is what makes the view fields and onViewClicked work, so
        // any code touching them must run after this line.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The uid is read from the stored login on each start and fills both user arguments of the
        // request, so it asks for the own profile.
        String uid = UserUtils.getUid(getActivity());
        basePresenter.getMyUserMessage(getActivity(), uid, uid);
    }

    @Override
    public void showMyUserMessage(MyUserMessageBean bean) {
        // Glide.with(this) ties both image loads to this fragment's lifecycle, so they stop when
        // the fragment does.
        Glide.with(this).load(bean.getHeadimgurl()).into(ivHeader);
        Glide.with(this).load(bean.getBgimg()).into(imgBg);
        tvCnname.setText(bean.getCnname());
        tvUnitName.setText(bean.getCname());
        tvXinge.setText(bean.getAutograph());
        // The four counters fill value slots 01 to 04 in the order follow, visit, mbill, balance;
        // their key labels are not set here.
        tvValue01.setText(bean.getFollow());
        tvValue02.setText(bean.getVisit());
        tvValue03.setText(bean.getMbill());
        tvValue04.setText(bean.getBalance());
        // As in MyActivity: grade "0" hides the badge, any other grade shows "V" plus the grade.
        if ("0".equals(bean.getGrade())) {
            tvVip.setVisibility(View.GONE);
        } else {
            tvVip.setText("V" + bean.getGrade());
            tvVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSendDianPingData(MyDianpingBean bean) {

    }

    /**
     * One handler serves the eleven listed ids, and each has its own case in the switch below.
     */
    @OnClick({R.id.tv_fb, R.id.tv_dt, R.id.rela_huyuanTime, R.id.rela_my_cen, R.id.rela_my_team, R.id.rela_my_fadan, R.id.rela_my_ziliao, R.id.rela_my_duihua, R.id.rela_my_chongzhi, R.id.rela_my_set, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fb:
                startActivity(new Intent(getActivity(), FabuDinDanActivity.class));
                break;
            case R.id.tv_dt:
                startActivity(new Intent(getActivity(), FabudongtaiActivity.class).putExtra("teamSign", "0"));
                break;
            case R.id.rela_huyuanTime:
                // VipXuFeiActivity opens with type 1 from the membership-time row and type 2 from
                // rela_my_chongzhi; the extra is all that tells the two entries apart here.
                startActivity(new Intent(getActivity(), VipXuFeiActivity.class).putExtra("type", 1));
                break;
            case R.id.rela_my_cen:
                // The own uid as targetUid opens MyActivity on the own page; AllClidFragment opens
                // the same screen with another user's uid under the same key.
                startActivity(new Intent(getActivity(), MyActivity.class).putExtra("targetUid", UserUtils.getUid(getActivity())));
                break;
            case R.id.rela_my_team:
                startActivity(new Intent(getActivity(), TeamListActivity.class));
                break;
            case R.id.rela_my_fadan:
                startActivity(new Intent(getActivity(), MyQiangDanActivity.class));
                break;
            case R.id.rela_my_ziliao:
                startActivity(new Intent(getActivity(), BianjiActivity.class));
                break;
            // This entry starts no activity but calls setTwo on the host, so the cast requires the
            // fragment to sit in a HomeActivity; any other host throws ClassCastException.
            case R.id.rela_my_duihua:
                ((HomeActivity) getActivity()).setTwo();
                break;
            case R.id.rela_my_chongzhi:
                startActivity(new Intent(getActivity(), VipXuFeiActivity.class).putExtra("type", 2));
                break;
            case R.id.rela_my_set:
                startActivity(new Intent(getActivity(), MySetActivity.class));
                break;
            case R.id.tv_exit:
                // Logging out forgets the saved user and goes back to the phone login.
                getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
                // The commit above writes synchronously, so the "user" file is already empty when
                // the login screen starts; clear removes every key in that file.
                startActivity(new Intent(getActivity(), LoginPhoneNumActivity.class));
                // Finishing the host means Back from the login screen does not lead back to it.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }
}
