/*
 * Hosts the app's five bottom tabs and swaps their fragments in the R.id.fr container. It also
 * records repeated location results into stored values and asks for a second back press before
 * closing. onCreate must run fragment() before fristCome, because tab selection reads the
 * fragments list by index 0 to 4. mContent holds whichever fragment is showing, so the next switch
 * can hide it. A tab click first resets all five labels and icons to the idle look, then
 * highlights one and switches to the fragment at the same index. The location client is destroyed
 * in onDestroy.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.presenter.activity.HomePersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.view.activity.activityinter.IHomeAcInter;
import com.example.juyouyipro.view.fragment.fragmentclass.DongtaiFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.FocusFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.HomeFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MessageFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MyFragment;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HomeActivity extends BaseActivity<BaseView, HomePersenter> implements IHomeAcInter, AMapLocationListener {
 @BindView(R.id.iv_one)
 ImageView ivOne;
 @BindView(R.id.tv_one)
 TextView tvOne;
 @BindView(R.id.ll_one)
 LinearLayout llOne;
 @BindView(R.id.iv_two)
 ImageView ivTwo;
 @BindView(R.id.tv_two)
 TextView tvTwo;
 @BindView(R.id.ll_two)
 LinearLayout llTwo;
 @BindView(R.id.iv_three)
 ImageView ivThree;
 @BindView(R.id.tv_three)
 TextView tvThree;
 @BindView(R.id.ll_three)
 LinearLayout llThree;
 @BindView(R.id.ll_four)
 LinearLayout llFour;
 @BindView(R.id.iv_four)
 ImageView ivFour;
 @BindView(R.id.tv_four)
 TextView tvFour;
 @BindView(R.id.iv_five)
 ImageView ivFive;
 @BindView(R.id.tv_five)
 TextView tvFive;
 @BindView(R.id.ll_five)
 LinearLayout llFive;
 @BindView(R.id.fr)
 FrameLayout fr;
 @BindView(R.id.v_line)
 View vLine;

 /**
  * Filled once by fragment() in tab order: home, message, dongtai, focus, my.
  */
 private ArrayList<Fragment> fragments;
 /**
  * The fragment now on screen; it stays null until the first switch, which therefore hides
  * nothing.
  */
 private Fragment mContent;

 /**
  * Time of the last back press that showed the exit prompt; starting at 0 means the first press
  * always prompts.
  */
 private long mExitTime = 0;

  //声明AMapLocationClient类对象
  public AMapLocationClient mlocationClient;
  //声明mLocationOption对象
  public AMapLocationClientOption mLocationOption = null;
  @Override
  protected int setLayoutId() {
    return R.layout.activity_home;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The five tabs are built anew below, so no fragment is restored from a saved state: restored
    // ones would lie in R.id.fr beside the new ones.
    super.onCreate(null);
   ButterKnife.bind(this);

   //记录已不是第一次使用app
    isFristToApp();
  //Fragment
    fragment();
     fristCome();

     // Starts updates that continue every two seconds, each one rewriting the stored location
     // values, until onDestroy.
     setLocation();

  }

  private void fristCome() {
    // mContent is still null here, so only the home fragment is added; no tab colors or icons are
    // changed.
    switchFrament(mContent,getfragment(0));
  }


  private void setLocation() {
    //初始化定位
    mlocationClient = new AMapLocationClient(this);
    //初始化定位参数
    mLocationOption = new AMapLocationClientOption();
    //设置定位回调监听
    mlocationClient.setLocationListener(this);
    //设置定位模式为高精度模式
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    mLocationOption.setInterval(2000);//２秒定位一次
    //设置定位参数
    mlocationClient.setLocationOption(mLocationOption);
    //启动定位
    mlocationClient.startLocation();

  }


  private void isFristToApp() {
    // Writes false under "isFrist" in the "app" preferences on every creation of this activity;
    // commit writes synchronously before returning.
    SharedPreferences sp=getSharedPreferences("app",MODE_PRIVATE);
    SharedPreferences.Editor edit = sp.edit();
    //不是第一次进入
    edit.putBoolean("isFrist",false);
    edit.commit();
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    if (null != aMapLocation) {
      // An error code of 0 means a usable location; any other code is only logged, and the stored
      // values keep their last contents.
      if (aMapLocation.getErrorCode() == 0) {
        //定位成功
        double latitude = aMapLocation.getLatitude();//获取纬度
        double longitude = aMapLocation.getLongitude();//获取经度
        String address = aMapLocation.getAddress();//地址

        String province = aMapLocation.getProvince();//省信息
        String city = aMapLocation.getCity();//城市信息

      //保留6位小数
                BigDecimal bdLatitude=new BigDecimal(latitude);
                // new BigDecimal(double) takes the exact binary value, which is then rounded
                // half-up to six places; a latitude of 39.9087654 becomes 39.908765.
                BigDecimal b1 = bdLatitude.setScale(6, BigDecimal.ROUND_HALF_UP);// 保留6小数位，四舍五入
               double dlatitude=b1.doubleValue();

        BigDecimal bdLgitude=new BigDecimal(longitude);
        BigDecimal b2 = bdLgitude.setScale(6, BigDecimal.ROUND_HALF_UP);// 保留6小数位，四舍五入
        double dlgitude=b2.doubleValue();

        // Values are stored as text built by string concatenation, so trailing zeros vanish
        // (39.900000 is stored as "39.9") and a null address, province or city is stored as
        // "null".
        CommonUtils.setValue(this,"latitude",""+dlatitude);
        CommonUtils.setValue(this,"longitude",""+dlgitude);
        CommonUtils.setValue(this,"addr",""+address);

        CommonUtils.setValue(this,"province",""+province);
        CommonUtils.setValue(this,"city",""+city);



      } else {
        //显示错误信息ErrCode是错误码，errInfo是错误信息
        Log.e("AmapError","location Error, ErrCode:"
                + aMapLocation.getErrorCode() + ", errInfo:"
                + aMapLocation.getErrorInfo());
      }
    }
  }



  @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five})
  public void OnClick(View view) {
   // Indexes 0 to 4 follow ll_one to ll_five and must match the order in which fragment() adds the
   // fragments.
   int type=0;
    // Resetting all five tabs first means only the clicked tab ends up highlighted.
    initialization();
    switch (view.getId()) {
      case R.id.ll_one:
        type=0;
        tvOne.setTextColor(Color.parseColor("#5CC2D0"));
        ivOne.setImageResource(R.mipmap.shape62);
        break;
      case R.id.ll_two:
        type=1;
        tvTwo.setTextColor(Color.parseColor("#5CC2D0"));
        ivTwo.setImageResource(R.mipmap.bubbleicon2);
        break;
      case R.id.ll_three:
        type=2;
        tvThree.setTextColor(Color.parseColor("#5CC2D0"));
        ivThree.setImageResource(R.mipmap.posticon2);
        break;
      case R.id.ll_four:
        type=3;
        tvFour.setTextColor(Color.parseColor("#5CC2D0"));
        ivFour.setImageResource(R.mipmap.usersicon2);
        break;
      case R.id.ll_five:
        type=4;
        tvFive.setTextColor(Color.parseColor("#5CC2D0"));
        ivFive.setImageResource(R.mipmap.settingsicon2);
        break;
    }
    switchFrament(mContent,getfragment(type));
  }

  /**
   * Selects the second tab from elsewhere, doing the same as a click on ll_two.
   */
  public void setTwo(){
        initialization();
        tvTwo.setTextColor(Color.parseColor("#5CC2D0"));
        ivTwo.setImageResource(R.mipmap.bubbleicon2);
        switchFrament(mContent,getfragment(1));
    }


  //切换Fragment
  private void switchFrament(Fragment from , Fragment to ) {
    //Fragment切换
    if (from != to) {
      // Reached only for a different fragment, so tapping the current tab commits nothing;
      // mContent moves to the new fragment before the transaction is built.
      mContent = to;
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction transaction = fm.beginTransaction();
      // A fragment is added to R.id.fr the first time it is chosen and only shown afterwards, so
      // each tab keeps one instance and its state while hidden.
      if (!to.isAdded()) { //先判断是否被add过
        if (from != null) {
          transaction.hide(from);
        }
        if (to != null) {
          transaction.add(R.id.fr, to).commit(); //隐藏当前的fragment，add下一个到Activity中
        }
      } else {
        if (from != null) {
          transaction.hide(from);
        }
        if (to != null) {
          transaction.show(to).commit(); //隐藏当前的fragment，显示下一个
        }
      }
    }
}

 //加载5个Fragment
  private void fragment() {
    fragments = new ArrayList<>();
    HomeFragment homeFragment = new HomeFragment();
    MessageFragment messageFragment = new MessageFragment();
    DongtaiFragment dongtaiFragment = new DongtaiFragment();
    FocusFragment focusFragment = new FocusFragment();
    MyFragment myFragment = new MyFragment();

    fragments.add(homeFragment);
    fragments.add(messageFragment);
    fragments.add(dongtaiFragment);
    fragments.add(focusFragment);
    fragments.add(myFragment);
  }
  protected Fragment getfragment(int indexPosition) {
    // An index outside 0 to 4 throws IndexOutOfBoundsException.
    return fragments.get(indexPosition);
  }

  //初始化
  private void initialization() {
    //第一个
    tvOne.setTextColor(Color.parseColor("#999999"));
    ivOne.setImageResource(R.mipmap.shape6);
    //第二个
    tvTwo.setTextColor(Color.parseColor("#999999"));
    ivTwo.setImageResource(R.mipmap.bubbleicon);
    //第3个
    tvThree.setTextColor(Color.parseColor("#999999"));
    ivThree.setImageResource(R.mipmap.posticon);
    //第四个
    tvFour.setTextColor(Color.parseColor("#999999"));
    ivFour.setImageResource(R.mipmap.usersicon);
    //第五个
    tvFive.setTextColor(Color.parseColor("#999999"));
    ivFive.setImageResource(R.mipmap.settingsicon);
  }


  @Override
  public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override
  public void showProgress() {

  }

  @Override
  public void disimissProgress() {

  }

  @Override
  public HomePersenter getBasePresenter() {
    return new HomePersenter();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
   if (keyCode == KeyEvent.KEYCODE_BACK) { //是否触发按键为back键
      // Example: with mExitTime at 10000, a press at 11500 is 1500 ms later and finishes the
      // activity, while a press at 12500 prompts again and resets the timer.
      if ((System.currentTimeMillis() - mExitTime) > 2000) { //如果两次按键时间间隔大于2000毫秒，则不退出
        ToastUtils.showMsg(this, "再按一次退出程序！");
      mExitTime = System.currentTimeMillis();//更新mExitTime
      // Returning true consumes this press, so the default back handling does not close the
      // activity.
      return true;
    } else { //否则退出程序
      finish();
   }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void finish() {
    super.finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the two-second updates started in setLocation; mlocationClient is assigned in every
    // onCreate before this can run.
    mlocationClient.onDestroy();
  }


}
