/*
 * View contract for a home screen that extends BaseView: an implementer receives each result as a
 * bean, or a list of strings for showSetListData, through one show method per data kind. No call
 * order is declared between these methods.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import android.view.View;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;

import java.util.List;

public interface IHomeFragment extends BaseView {
    void showUserIsTrueData(UserIsTrueBean data);

    void showBannerData(HomeFragmentBannerBean bannerBean);

    void showSetListData(List<String> strings);

    void showRecyclerERjiData(ZhuCeOccErjiBean data);

    void showXitongListData(HomeFragXiTongBean bean);

    void showSpinnerData(DialogOccSpinnerBean data);

    void showFujinListData(HomeFragFujinBean bean);

    /**
     * follow and cancelfollow both receive the View along with the FollowBean, so the implementer
     * can update the view the action came from.
     */
    void follow(FollowBean followBean, View view);

    void cancelfollow(FollowBean followBean, View view);

    /**
     * The uid travels with the MyVIPDataBean so the implementer can tell which user the VIP result
     * belongs to.
     */
    void showUidIsVIPData(MyVIPDataBean myVIPDataBean, String uid);

}
