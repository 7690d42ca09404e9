/*
 * Shows a three-page pager holding AttentedClidFragment, FocusClidFragment and FriendClidFragment
 * at indexes 0 to 2. The tab titles, underlines and backgrounds sit in three parallel lists in the
 * same order as the pages. When a page is selected, all three tabs are reset to gray and then the
 * tab at the selected index is highlighted. Tapping a tab area sets the pager's current item, so
 * taps and swipes go through the same listener. The inner MyViewPagerAdapter serves the pages
 * straight from fragmentArrayList.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.presenter.fragment.FocusFragPersenter;
import com.example.juyouyipro.view.fragment.ClidFragment.AttentedClidFragment;
import com.example.juyouyipro.view.fragment.ClidFragment.FocusClidFragment;
import com.example.juyouyipro.view.fragment.ClidFragment.FriendClidFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.IFocusFragment;

import java.util.ArrayList;
import java.util.List;

public class FocusFragment extends BaseFragment<BaseView, FocusFragPersenter> implements IFocusFragment {

    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rela_focus_center)
    RelativeLayout relaFocusCenter;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.v_line_fans)
    View vLineFans;
    @BindView(R.id.rela_fans_center)
    RelativeLayout relaFansCenter;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.v_line_friends)
    View vLineFriends;
    @BindView(R.id.rela_friends_center)
    RelativeLayout relaFriendsCenter;
    @BindView(R.id.vp_focus_clid)
    ViewPager vpFocusClid;
    @BindView(R.id.rela_focus_qiehuan)
    RelativeLayout relaFocusQiehuan;
    @BindView(R.id.rela_bg_focus)
    RelativeLayout relaBgFocus;
    Unbinder unbinder;
    /**
     * The order of this list sets each page's index, which must match the three view lists and
     * onViewClicked.
     */
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Index i in this list and the two below it belongs to tab i, in focus, fans, friends order.
     */
    private ArrayList<RelativeLayout> relativeLayoutArrayList;
    private ArrayList<TextView> textViewArrayList;
    private ArrayList<View> viewArrayList;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_focus, container, false);
        unbinder = ButterKnife.bind(this, view);
        initFragment();
        return view;
    }

    private void initFragment() {
        fragmentArrayList = new ArrayList<>();
        AttentedClidFragment attentedClidFragment = new AttentedClidFragment();
        FocusClidFragment focusClidFragment = new FocusClidFragment();
        FriendClidFragment friendClidFragment = new FriendClidFragment();
        fragmentArrayList.add(attentedClidFragment);
        fragmentArrayList.add(focusClidFragment);
        fragmentArrayList.add(friendClidFragment);

        //给adapter更新数据
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragmentArrayList);
        vpFocusClid.setAdapter(myViewPagerAdapter);
        // Must run before any page change, because the listener reads these lists.
        initViewList();
        // addOnPageChangeListener adds to any existing listeners rather than replacing them.
        vpFocusClid.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //重置标题颜色
                initTextList();
                textViewArrayList.get(position).setTextColor(getResources().getColor(R.color.app_blue));
                viewArrayList.get(position).setVisibility(View.VISIBLE);
                relativeLayoutArrayList.get(position).setBackgroundColor(getResources().getColor(R.color.focus_blue_title));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initViewList() {
        textViewArrayList = new ArrayList<>();
        textViewArrayList.add(tvFocus);
        textViewArrayList.add(tvFans);
        textViewArrayList.add(tvFriends);
        relativeLayoutArrayList = new ArrayList<>();
        relativeLayoutArrayList.add(relaFocusCenter);
        relativeLayoutArrayList.add(relaFansCenter);
        relativeLayoutArrayList.add(relaFriendsCenter);
        viewArrayList = new ArrayList<>();
        viewArrayList.add(vLine);
        viewArrayList.add(vLineFans);
        viewArrayList.add(vLineFriends);
    }

    private void initTextList() {
        // The bound of 3 matches the size of every list. A new tab needs a new entry in each list
        // and a larger bound.
        for (int i = 0; i < 3; i++) {
            textViewArrayList.get(i).setTextColor(getResources().getColor(R.color.app_gray_font));
            viewArrayList.get(i).setVisibility(View.GONE);
            relativeLayoutArrayList.get(i).setBackgroundColor(getResources().getColor(R.color.focus_gray_title));
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public FocusFragPersenter getBasePresenter() {
        return new FocusFragPersenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rela_focus_center, R.id.rela_fans_center, R.id.rela_friends_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_focus_center:
                vpFocusClid.setCurrentItem(0);
                break;
            case R.id.rela_fans_center:
                vpFocusClid.setCurrentItem(1);
                break;
            case R.id.rela_friends_center:
                vpFocusClid.setCurrentItem(2);
                break;
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the manager holds no fragment for a position
     * yet, so these list entries serve as the first instances.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        public MyViewPagerAdapter(FragmentManager fm,
                                  List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {

            // A list size is never negative, so this returns the size, and an empty list gives
            // zero pages.
            return fragmentList.size() > 0 ? fragmentList.size() : 0;
        }
    }
}
