/*
 * Hosts a two-page pager of post lists, with AllClidFragment at index 0 and FriendClidFragment at
 * index 1. onCreateView binds the views, then builds the child fragments and an adapter on the
 * child fragment manager. Tapping either tab title moves the pager, and the page-change listener
 * then recolors the titles and swaps the underline, so swipes and taps share one styling path. The
 * photo icon opens FabudongtaiActivity with teamSign "0". The views are unbound again in
 * onDestroyView.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.HomeActivityPagerAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.presenter.fragment.DongtaiPersenter;
import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.AllClidFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.myactivity.FriendClidFragment;
import com.example.juyouyipro.view.fragment.fragmentinter.IDongtaiFragment;

import java.util.ArrayList;

public class DongtaiFragment extends BaseFragment<BaseView, DongtaiPersenter> implements IDongtaiFragment, View.OnClickListener {
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.img_photo_dt)
    ImageView imgPhotoDt;
    @BindView(R.id.rela_title_fragment_xuqiu)
    RelativeLayout relaTitleFragmentXuqiu;
    @BindView(R.id.tv_all_dongtai)
    TextView tvAllDongtai;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_gf_dongtai)
    TextView tvGfDongtai;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.rela_dongtai_qiehuan)
    RelativeLayout relaDongtaiQiehuan;
    @BindView(R.id.vp_dongtai)
    ViewPager vpDongtai;
    /**
     * Returned by ButterKnife.bind. unbind in onDestroyView nulls the view fields and detaches the
     * tab click listeners.
     */
    Unbinder unbinder;
    /**
     * The order of this list sets the page indexes 0 and 1 that onPageSelected and onViewClicked
     * rely on.
     */
    private ArrayList<Fragment> fragmentArrayList;

    @Override
    public DongtaiPersenter getBasePresenter() {
        return new DongtaiPersenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dongtailist, container, false);
        // Binding must come before initEvent, because initEvent uses imgPhotoDt and vpDongtai.
        unbinder = ButterKnife.bind(this, view);
        initEvent();
        return view;
    }

    private void initEvent() {
        imgPhotoDt.setOnClickListener(this);
        setFragment();
    }

    private void setFragment() {
        setFragmentData();
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        HomeActivityPagerAdapter homeActivityPagerAdapter = new HomeActivityPagerAdapter(getChildFragmentManager(), fragmentArrayList);
        vpDongtai.setAdapter(homeActivityPagerAdapter);
        // setOnPageChangeListener replaces any listener set earlier instead of adding another one.
        vpDongtai.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With only two pages, positions 0 and 1 cover every case. The styling before any
                // page is selected comes from the layout.
                if (position == 0) {
                    tvAllDongtai.setTextColor(getResources().getColor(R.color.app_blue));
                    vLine.setVisibility(View.VISIBLE);
                    tvGfDongtai.setTextColor(getResources().getColor(R.color.appGray));
                    vLine1.setVisibility(View.GONE);
                }
                if (position == 1) {
                    tvAllDongtai.setTextColor(getResources().getColor(R.color.appGray));
                    vLine.setVisibility(View.GONE);
                    tvGfDongtai.setTextColor(getResources().getColor(R.color.app_blue));
                    vLine1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setFragmentData() {
        // A new list and new child fragments are built each time the view is created.
        fragmentArrayList = new ArrayList<>();
        AllClidFragment allClidFragment = new AllClidFragment();
        FriendClidFragment friendClidFragment = new FriendClidFragment();
        fragmentArrayList.add(allClidFragment);
        fragmentArrayList.add(friendClidFragment);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // img_photo_dt is the only view registered with this listener, so this check is the single
        // branch taken.
        if (v.getId() == R.id.img_photo_dt) {
            Intent intent = new Intent(getActivity(), FabudongtaiActivity.class);
            intent.putExtra("teamSign", "0");
            getActivity().startActivity(intent);
        }
    }

    @OnClick({R.id.tv_all_dongtai, R.id.tv_gf_dongtai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_dongtai:
                // setCurrentItem fires onPageSelected when the page actually changes, which
                // applies the tab colors. Tapping the tab already shown changes nothing.
                vpDongtai.setCurrentItem(0);
                break;
            case R.id.tv_gf_dongtai:
                vpDongtai.setCurrentItem(1);
                break;
        }
    }
}
