/*
 * Base activity for the MVP screens. onCreate gets the presenter from the subclass, attaches the
 * activity to it as the view, inflates the layout and adjusts the status bar through
 * StatusBarUtil. onDestroy detaches the presenter again, and every onActivityResult is forwarded
 * to the abstract onMyActivityResult. fullScreen is a separate helper that nothing here calls.
 */
package com.example.juyouyipro.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.juyouyipro.util.StatusBarUtil;

public abstract class BaseActivity<B extends  BaseView,P extends BasePresenter> extends AppCompatActivity {

    public P basePresenter;
    /**
     * 设置布局id
     * @return
     */
    protected abstract int setLayoutId();
    /**
     * 获取BasePresenter
     * @return
     */
    public abstract P getBasePresenter();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so the presenter is attached while the layout does not
        // exist yet. getBasePresenter must not return null, or this block and onDestroy both
        // throw.
        basePresenter = getBasePresenter();
        // The cast erases to BaseView, so an activity that does not implement BaseView fails here
        // with a ClassCastException.
        basePresenter.attach((B)this);

        setContentView(setLayoutId());
        //将appbar的布局往上移动 适配状态栏，一般在onCreate中设置
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //如果是黑色字体需要修改 修改状态栏字体颜色， 兼容
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //没有修改成功，可以使用其他颜色状态栏
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        basePresenter.detach();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public abstract void onMyActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, cancelled ones included, so implementations must check
        // resultCode, and data may be null.
        onMyActivityResult(requestCode, resultCode, data);
    }
    public void fullScreen(Activity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 21 and up get a transparent status bar with layout flags that put content
            // beneath it. API 19 and 20 fall back to the translucent-status flag, and older
            // versions are left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor only takes effect when the window draws the system bar
                // backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }
}
