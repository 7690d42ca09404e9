/*
 * Phone-number step of login. onCreate binds the views, asks for any missing runtime permissions,
 * makes the number field hide its hint while focused, and stores login type "2" under "value". A
 * tap on the button checks the number and the agreement checkbox, saves the number as
 * "oldPhoneNum", opens LoginPYZActivity with a "phoneNum" extra and passes the number to the
 * presenter's getData. When the presenter calls showData, this activity finishes and leaves the
 * code screen on top.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.LoginVerCodeBean;
import com.example.juyouyipro.presenter.activity.LoginPNPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.view.activity.activityinter.ILoginPNAcInter;

import java.util.ArrayList;
import java.util.List;

public class LoginPhoneNumActivity extends BaseActivity<BaseView, LoginPNPersenter> implements ILoginPNAcInter {
    @BindView(R.id.tv_TipsMessagelittle)
    TextView tvTipsMessagelittle;
    @BindView(R.id.tv_TipsBigMessage)
    TextView tvTipsBigMessage;
    @BindView(R.id.tv_TipsMessage)
    TextView tvTipsMessage;
    @BindView(R.id.et_phonenumadd)
    EditText etPhonenumadd;
    @BindView(R.id.tv_phonemunadd_yanzhenma)
    TextView tvPhonemunaddYanzhenma;
    @BindView(R.id.rb_phonenumadd)
    CheckBox rbPhonenumadd;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * 权限申请列表
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
    };

    /**
     * SDK权限申请要求的权限objects list
     */
    private List<String> mPermissionList = new ArrayList<>();
    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's permission
     * request.
     */
    private static final int BAIDU_DITU_ALL_PERMISSION = 101;

    /**
     * 权限申请
     */
    private void setPermission() {
        // 清空
        mPermissionList.clear();
        // 判断系统版本，android 6.0以上进行安全权限申请。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runs only on API 23 and up. The list was just cleared, so repeated calls start
            // fresh; for example, if only CAMERA and CALL_PHONE are missing, the request asks for
            // those two.
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i])
                        != PackageManager.PERMISSION_GRANTED) {
                    //添加没有权限的权限
                    mPermissionList.add(permissions[i]);
                }
            }
            //申请没给予的权限
            if (mPermissionList.isEmpty()) {
                // Nothing is missing, so no system dialog appears.
                ToastUtils.showMsg(this, "已经授权！");
            } else {
                // 向系统申请权限
                ActivityCompat.requestPermissions(this,
                        mPermissionList.toArray(new String[mPermissionList.size()]),
                        BAIDU_DITU_ALL_PERMISSION);
            }
        } else {
            // Below API 23 permissions come with installation, so it only logs.
            Log.e("TGA", "setPermission: 当前低于23，不需要动态申请权限");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results for any other request code.
        if (requestCode == BAIDU_DITU_ALL_PERMISSION) {
            // Shows one toast per result: with three grants and one denial that may be asked about
            // again, three success toasts appear plus one warning. A denial marked "don't ask
            // again" shows nothing.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // 被拒绝且仍可再次询问
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        ToastUtils.showMsg(this, "权限未申请，无法请求数据！");
                    }
                } else {
                    ToastUtils.showMsg(this, "大功告成");
                }
            }
        }
    }


    @Override
    public void showData(LoginVerCodeBean loginVerCodeBean) {
        // Finishes on any presenter result, whatever the bean holds.
        finish();
    }
    @Override
    public LoginPNPersenter getBasePresenter() {
        return new LoginPNPersenter();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_phonenumadd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Permissions are checked on every onCreate, including after rotation.
        setPermission();
        setEditText();
        //把登录类型存到缓存中
        CommonUtils.setValue(this, "value", "2");
    }

    private void setEditText() {
        // While focused, the hint is moved into the view's tag and cleared; on losing focus it is
        // restored from there.
        etPhonenumadd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (hasFocus) {
                    editText.setTag(editText.getHint().toString());
                    editText.setHint("");
                } else {
                    // The tag was set when focus was gained, so it holds the original hint.
                    editText.setHint(editText.getTag().toString());
                }
            }
        });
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


    @OnClick(R.id.tv_phonemunadd_yanzhenma)
    public void onViewClicked(View view) {
        // Only one id is bound, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_phonemunadd_yanzhenma:
                String phoneNum = etPhonenumadd.getText().toString().trim();
                // Counts characters after trimming the ends only: "138 0013 8000" has 13 and is
                // rejected.
                if (phoneNum.toCharArray().length != 11) {
                    ToastUtils.showMsg(this, "手机号位数不是11位，请重新输入！");
                    return;
                }
                // The agreement checkbox must be ticked before the number is used.
                if (!rbPhonenumadd.isChecked() || TextUtils.isEmpty(etPhonenumadd.getText())) {
                    ToastUtils.showMsg(this, "未点击已阅读协议，或者未填写手机号");
                    return;
                }

                // Stores the number for later screens.
                CommonUtils.setValue(this, "oldPhoneNum", phoneNum);
                // 跳转到验证码输入界面
                Intent intent = new Intent(this, LoginPYZActivity.class);
                intent.putExtra("phoneNum", phoneNum);
                // The code screen opens first, then the presenter is called; its showData closes
                // this screen underneath.
                startActivity(intent);

                // The presenter reports back through showData.
                basePresenter.getData(this, phoneNum);
                break;
        }
    }
}
