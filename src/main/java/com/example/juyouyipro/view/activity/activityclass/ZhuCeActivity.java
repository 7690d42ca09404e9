/*
 * Registers a name and a chosen occupation for the uid saved at login. onCreate sets up the send
 * button and asks the presenter for the occupations. showSpinnerData fills the occupations list
 * and the spinner in the same order, so the selected spinner position indexes the list. A "200"
 * answer opens HomeActivity and closes this screen; any other code shows a failure toast.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.presenter.activity.ZhuCePersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IZhuCeAcInter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration: a name and an occupation for the uid saved at login. Started with or without the
 * login extras; only the saved uid is used.
 */
public class ZhuCeActivity extends BaseActivity<BaseView, ZhuCePersenter> implements IZhuCeAcInter {
    private EditText etName;
    private Spinner spOccupation;
    /**
     * Empty until the occupation answer arrives, and the send button refuses to send while it is
     * empty.
     */
    private List<DialogOccSpinnerBean.DataBean> occupations = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhuce;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title_fragment_home)).setText("注册");
        findViewById(R.id.img_title_left).setOnClickListener(v -> finish());
        etName = findViewById(R.id.et_name);
        spOccupation = findViewById(R.id.sp_occupation);
        findViewById(R.id.tv_zhuce).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showMsg(this, "请输入姓名");
            } else if (occupations.isEmpty()) {
                ToastUtils.showMsg(this, "请选择职业");
            } else {
                // The spinner's names were built from occupations in order, so the selected
                // position picks the matching entry's cid.
                String cid = occupations.get(spOccupation.getSelectedItemPosition()).getCid();
                basePresenter.getZhuCeData(this, UserUtils.getUid(this), name, cid);
            }
        });
        basePresenter.getOccupationData(this);
    }

    @Override
    public ZhuCePersenter getBasePresenter() {
        return new ZhuCePersenter();
    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean bean) {
        // Replaces the list rather than adding to it, so the spinner and the list always hold the
        // same entries.
        occupations = bean.getData();
        List<String> names = new ArrayList<>();
        for (DialogOccSpinnerBean.DataBean occupation : occupations) {
            names.add(occupation.getCname());
        }
        spOccupation.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void showZhuCeData(FollowBean bean) {
        if ("200".equals(bean.getCode())) {
            startActivity(new Intent(this, HomeActivity.class));
            // Finished after starting the home screen, so going back from there does not return to
            // registration.
            finish();
        } else {
            ToastUtils.showMsg(this, "注册失败");
        }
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
