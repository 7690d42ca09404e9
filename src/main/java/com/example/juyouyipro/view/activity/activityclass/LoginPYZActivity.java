/*
 * Verification-code step of login. The user types a code into a VerificationCodeView; tapping the
 * button sends that code and the phone number from the launching intent to the presenter, and the
 * presenter's answer arrives in showData. A code of "200" is accepted, and the account field then
 * picks the next screen: "200" creates and logs into a chat account on a background thread and
 * opens HomeActivity, while any other value opens ZhuCeActivity. Both routes save the uid in the
 * "user" preferences, pass Account, id and code as extras, and finish this screen. Any other code
 * only shows a toast.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.LoginPYZBean;
import com.example.juyouyipro.presenter.activity.LoginPYZPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.view.activity.activityinter.ILoginPYZAcInter;
import com.example.juyouyipro.view.customview.VerificationCodeView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

public class LoginPYZActivity extends BaseActivity<BaseView, LoginPYZPersenter> implements ILoginPYZAcInter {


    @BindView(R.id.ver_phoneyanzhen)
    VerificationCodeView verPhoneyanzhen;
    @BindView(R.id.tv_phonemunadd_yanzhenma)
    TextView tvPhonemunaddYanzhenma;
    @BindView(R.id.tv_TipsBigMessage)
    TextView tvTipsBigMessage;
    @BindView(R.id.tv_TipsMessage)
    TextView tvTipsMessage;

    @Override
    protected int setLayoutId() {
        // Layout for this screen, returned to the base class.
        return R.layout.activity_phoneyanzhen;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Annotated view fields stay null until this bind runs.
        ButterKnife.bind(this);


    }

    @Override
    public LoginPYZPersenter getBasePresenter() {
        // Supplies the presenter for this screen; onViewClicked reaches it through basePresenter.
        return new LoginPYZPersenter();
    }

    @Override
    public void showData(final LoginPYZBean nloginPYZBean) {
        // Only the exact string "200" counts as a correct code; getCode() must not be null, since
        // equals is called on it.
        if (nloginPYZBean.getCode().equals("200")) {
            //验证码正确,判断是否注册过了账号密码
            if (nloginPYZBean.getAccount().equals("200")) {
                //注册
                new Thread(new Runnable() {
                    // createAccount is a blocking network call, so it runs off the UI thread. If
                    // it throws, for instance because the account already exists on a repeat
                    // login, the finally block still logs in with the same uid.
                    public void run() {
                        try {
                            // 调用sdk注册方法
                            EMClient.getInstance().createAccount(nloginPYZBean.getUid(), "123456");
                        } catch (HyphenateException e) {
                            // The failure is only printed; login in the finally block runs either
                            // way.
                            e.printStackTrace();
                        } finally {
                            // 登录
                            initIMLogin(nloginPYZBean.getUid(), "123456");
                        }
                    }
                }).start();
                //注册过了跳转到主页面
                ToHomeActivity(nloginPYZBean);
            } else {
                //跳转到注册页面
                ToZhuCeActivity(nloginPYZBean);
            }
        } else {
            // Wrong code: the user stays on this screen and can retype it.
            ToastUtils.showMsg(this, "验证码错误！");
        }
    }

    /**
     * Asynchronous chat login. On success it loads groups and conversations into memory, and
     * errors and progress are ignored. It is called from the background thread started in
     * showData.
     */
    private void initIMLogin(String userName, String password) {
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                //登陆环信成功后，主动调用下面两个方法，是加载会话与会话的消息记录的；避免会话与消息记录为空的问题
                EMClient.getInstance().groupManager().loadAllGroups();
                // Both loads run after a successful login so that conversation lists and message
                // history are not empty.
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Opens the registration screen with the same extras as ToHomeActivity. finish removes this
     * screen so Back does not return to code entry.
     */
    private void ToZhuCeActivity(LoginPYZBean nloginPYZBean) {
        Intent intent = new Intent(this, ZhuCeActivity.class);
        intent.putExtra("Account", nloginPYZBean.getAccount());
        intent.putExtra("id", nloginPYZBean.getUid());
        setIdToShared(nloginPYZBean.getUid());
        intent.putExtra("code", nloginPYZBean.getCode());
        this.startActivity(intent);
        this.finish();
    }

    private void setIdToShared(String id) {
        // Private "user" preferences, where the uid is stored under the key "uid".
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);//仅自己可用
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("uid", id);
        // commit writes synchronously, so the uid is stored before the next activity starts.
        editor.commit();
    }

    /**
     * Same steps as ToZhuCeActivity, but it opens HomeActivity instead.
     */
    private void ToHomeActivity(LoginPYZBean nloginPYZBean) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("Account", nloginPYZBean.getAccount());
        intent.putExtra("id", nloginPYZBean.getUid());
        setIdToShared(nloginPYZBean.getUid());
        intent.putExtra("code", nloginPYZBean.getCode());
        this.startActivity(intent);
        this.finish();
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
    public void onViewClicked() {
        // "phoneNum" is put in by LoginPhoneNumActivity when it opens this screen; it is null if
        // the screen is started some other way.
        String phoneNum = getIntent().getStringExtra("phoneNum");
        // Reads the code the user typed into the custom view.
        String vertifyCode = verPhoneyanzhen.getEditContent();
        // The presenter answers through showData.
        basePresenter.getAccount(this, phoneNum, vertifyCode);
    }
}
