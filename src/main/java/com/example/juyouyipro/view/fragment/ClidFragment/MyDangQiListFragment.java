/*
 * Shows one row per schedule slot. onCreateView reads the uid argument and binds an adapter to the
 * list field; onStart asks the presenter for the data; and the presenter's answer arrives in
 * showDangqiListData. That method flattens each day's slots into the list and refreshes the
 * adapter. A row tap opens the editor only when the shown uid is the logged-in user's.
 */
package com.example.juyouyipro.view.fragment.ClidFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.MyDangQiListRecyclerViewAdapter;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.DangqiData;
import com.example.juyouyipro.bean.MyDangQiBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyScheduleBean;
import com.example.juyouyipro.presenter.fragment.MyDangQiListFragPersenter;
import com.example.juyouyipro.util.DateUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.FabuDangQiActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.IMyDangQiListFragInter;

import java.util.ArrayList;
import java.util.List;

/**
 * This month's schedule slots of the "uid" argument, one row per slot. Reloaded on every start, so
 * slots published meanwhile show. A tap on the own list opens the schedule editor.
 */
public class MyDangQiListFragment extends BaseFragment<BaseView, MyDangQiListFragPersenter> implements IMyDangQiListFragInter {
    private List<MyScheduleBean> list = new ArrayList<>();
    private MyDangQiListRecyclerViewAdapter adapter;
    private String uid;

    @Override
    public MyDangQiListFragPersenter getBasePresenter() {
        return new MyDangQiListFragPersenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_dangqi_list, container, false);
        // Arguments must exist and should carry "uid"; a null uid would make the tap handler's
        // equals call throw.
        uid = getArguments().getString("uid");
        RecyclerView rc = view.findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyDangQiListRecyclerViewAdapter(list, getContext(), R.layout.item_my_dangqi);
        adapter.setOnItemClickListener((position, t) -> {
            // Only the owner of the list is sent to the editor; taps on another user's slots do
            // nothing.
            if (uid.equals(UserUtils.getUid(getActivity()))) {
                startActivity(new Intent(getActivity(), FabuDangQiActivity.class).putExtra("teamSign", "0"));
            }
        });
        rc.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes the shown user's uid, the month from DateUtils, and the viewer's own uid to the
        // presenter.
        basePresenter.getMyDangQiListData(getActivity(), uid, DateUtils.getToDaysMon(), UserUtils.getUid(getActivity()), "1");
    }

    @Override
    public void showDangqiListData(MyDangQiBean bean) {
        // Clearing first keeps repeated loads from duplicating rows.
        list.clear();
        // Null data leaves the list empty.
        if (bean.getData() != null) {
            for (DangqiData day : bean.getData()) {
                for (DangqiData.ScheduleBean slot : day.getSchedule()) {
                    // Every slot of every day becomes one row, so two days with three and two
                    // slots give five rows; a status of "1" shows 已定 and any other value shows 有空.
                    list.add(new MyScheduleBean(day.getDate(), slot.getTimes(), "1".equals(slot.getSchedule()) ? "已定" : "有空"));
                }
            }
        }
        // One full refresh after the rebuild, since the list may have changed size.
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty, so no progress indicator is shown while loading.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }
}
