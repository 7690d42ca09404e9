/*
 * Shows the user's membership state and sends a payment request for the chosen type. The "type"
 * extra picks the title and is sent as the pay type. After each pay answer, successful or not, the
 * membership data is requested again and showVipData rewrites the state label.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.presenter.activity.VipXuFeiPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IVipXuFeiAcInter;

/**
 * Membership renewal ("type" 1) or recharge ("type" 2). Shows the own membership state and sends
 * the payment request; only the server's answer decides the state.
 */
public class VipXuFeiActivity extends BaseActivity<BaseView, VipXuFeiPersenter> implements IVipXuFeiAcInter {
    private TextView tvVipState;
    private String uid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_xufei;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, type is 1, which gives the renewal title.
        int type = getIntent().getIntExtra("type", 1);
        uid = UserUtils.getUid(this);
        ((TextView) findViewById(R.id.tv_title_fragment_home)).setText(type == 1 ? "会员续费" : "充值");
        findViewById(R.id.img_title_left).setOnClickListener(v -> finish());
        tvVipState = findViewById(R.id.tv_vip_state);
        // The type is sent as text, so 1 goes out as "1".
        findViewById(R.id.tv_pay).setOnClickListener(v -> basePresenter.getPayData(this, uid, String.valueOf(type)));
        basePresenter.getMyVIPMessage(this, uid, uid);
    }

    @Override
    public VipXuFeiPersenter getBasePresenter() {
        return new VipXuFeiPersenter();
    }

    @Override
    public void showVipData(MyVIPDataBean bean) {
        // As everywhere in the app, expire "0" means a paid membership.
        tvVipState.setText("0".equals(bean.getExpire()) ? "会员状态：已开通" : "会员状态：未开通");
    }

    @Override
    public void showPayData(FollowBean bean) {
        // Only "200" is reported as paid; any other code shows the not-finished message.
        ToastUtils.showMsg(this, "200".equals(bean.getCode()) ? "支付成功" : "支付未完成");
        basePresenter.getMyVIPMessage(this, uid, uid);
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
