/*
 * Shows three radio groups of three options each, for chat, appointment and phone, and submits the
 * chosen codes with the user's id and phone through the presenter. onCreate reads the saved codes,
 * checks the matching buttons, and then attaches listeners that map the checked button back to a
 * code ("3", "1" or "2" for the first, second and third button). The tv_up click sends the current
 * fields. The presenter answers through showMySetSuccess, which stores the codes locally only when
 * the reply code is "200".
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.presenter.activity.MySetPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IMySetActivityInter;

public class MySetActivity extends BaseActivity<BaseView, MySetPersenter> implements IMySetActivityInter {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rela_title)
    RelativeLayout relaTitle;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.r11)
    RadioButton r11;
    @BindView(R.id.r12)
    RadioButton r12;
    @BindView(R.id.r13)
    RadioButton r13;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.r21)
    RadioButton r21;
    @BindView(R.id.r22)
    RadioButton r22;
    @BindView(R.id.r23)
    RadioButton r23;
    @BindView(R.id.rg2)
    RadioGroup rg2;
    @BindView(R.id.r31)
    RadioButton r31;
    @BindView(R.id.r32)
    RadioButton r32;
    @BindView(R.id.r33)
    RadioButton r33;
    @BindView(R.id.rg3)
    RadioGroup rg3;

    /**
     * The codes to send. onCreate starts them at the saved values ("3", the first button of each
     * group, when none is saved), as the listeners are set only after the saved buttons are checked.
     */
    String istalk = "3";
    String isschedule = "3";
    String istel = "3";

    @Override
    public MySetPersenter getBasePresenter() {
        return new MySetPersenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_set;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are null until this call, so it must come before the saved-value checks
        // below.
        ButterKnife.bind(this);
        // A saved value other than "3", "1" or "2" matches no button below. It still stays in the
        // field and would be sent unchanged.
        istalk = CommonUtils.getValue(this, "istalk", "3");
        isschedule = CommonUtils.getValue(this, "isschedule", "3");
        istel = CommonUtils.getValue(this, "istel", "3");
        //默认的选择
        if("3".equals(CommonUtils.getValue(this,"istalk","3"))){
            r11.setChecked(true);
        }
        if("1".equals(CommonUtils.getValue(this,"istalk","3"))){
            r12.setChecked(true);
        }
        if("2".equals(CommonUtils.getValue(this,"istalk","3"))){
            r13.setChecked(true);
        }
        if("3".equals(CommonUtils.getValue(this,"isschedule","3"))){
            r21.setChecked(true);
        }
        if("1".equals(CommonUtils.getValue(this,"isschedule","3"))){
            r22.setChecked(true);
        }
        if("2".equals(CommonUtils.getValue(this,"isschedule","3"))){
            r23.setChecked(true);
        }
        if("3".equals(CommonUtils.getValue(this,"istel","3"))){
            r31.setChecked(true);
        }
        if("1".equals(CommonUtils.getValue(this,"istel","3"))){
            r32.setChecked(true);
        }
        if("2".equals(CommonUtils.getValue(this,"istel","3"))){
            r33.setChecked(true);
        }

        //聊天设置
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Ids other than the three buttons, such as -1 when the group's check is cleared,
                // leave istalk unchanged.
                switch (i){
                    case R.id.r11:
                        istalk = "3";
                        break;
                    case R.id.r12:
                        istalk = "1";
                        break;
                    case R.id.r13:
                        istalk = "2";
                        break;
                }

            }
        });

        //预约设置
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same mapping as the chat group: r21, r22 and r23 give "3", "1" and "2".
                switch (i){
                    case R.id.r21:
                        isschedule = "3";
                        break;
                    case R.id.r22:
                        isschedule = "1";
                        break;
                    case R.id.r23:
                        isschedule = "2";
                        break;
                }
            }
        });

        //电话设置
        rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same mapping for the phone group: r31, r32 and r33 give "3", "1" and "2".
                switch (i){
                    case R.id.r31:
                        istel = "3";
                        break;
                    case R.id.r32:
                        istel = "1";
                        break;
                    case R.id.r33:
                        istel = "2";
                        break;
                }
            }
        });

    }

    @OnClick({R.id.img_title_left, R.id.tv_up})
    public void onViewClicked(View view) {
        // Both bound clickable views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_up:
                // The uid and phone come from the stored user data, not from this screen.
                String uid = UserUtils.getUid(this);
                String phone = UserUtils.getOldPhoneNum(this);
                // The field values are sent as they stand now. They are not persisted here, so
                // leaving before a successful reply discards the change.
                basePresenter.getMySetData(this, uid,phone,istalk,isschedule,istel);
                break;
        }
    }

    @Override
    public void showMySetSuccess(FollowBean bean) {
        // Any code other than "200" counts as failure and leaves the stored codes untouched, so
        // the next visit shows the previous choices.
        if(bean.getCode().equals("200")){
            ToastUtils.showMsg(this,"修改成功");
            // Storing only after success keeps the values restored in onCreate equal to what was
            // last accepted.
            CommonUtils.setValue(this, "istalk", istalk);
            CommonUtils.setValue(this,"isschedule",isschedule);
            CommonUtils.setValue(this,"istel",istel);
        }else {
            ToastUtils.showMsg(this,"修改失败");
        }
    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
