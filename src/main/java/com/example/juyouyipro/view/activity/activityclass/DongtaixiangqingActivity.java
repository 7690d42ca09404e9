package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.AllFriendClidAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.presenter.activity.DongtaixiangqingPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IDongtaixiangqingAcInter;

import java.util.ArrayList;
import java.util.List;

/**
 * One post (the "nid" extra) with all its comments, shown through the feed card, and a field to
 * add a comment.
 */
public class DongtaixiangqingActivity extends BaseActivity<BaseView, DongtaixiangqingPersenter> implements IDongtaixiangqingAcInter {
    private List<MyDongTaiListBean.DataBean> dataBeanList = new ArrayList<>();
    private AllFriendClidAdapter adapter;
    private EditText etComment;
    private String nid;
    private String uid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dongtai_xiangqing;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nid = getIntent().getStringExtra("nid");
        uid = UserUtils.getUid(this);
        ((TextView) findViewById(R.id.tv_title_fragment_home)).setText("动态详情");
        findViewById(R.id.img_title_left).setOnClickListener(v -> finish());
        RecyclerView rc = findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(this));
        // No listener is set, so the card's header, like, delete and report taps do nothing here.
        adapter = new AllFriendClidAdapter(this, dataBeanList);
        rc.setAdapter(adapter);
        etComment = findViewById(R.id.et_comment);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String content = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showMsg(this, "评论内容不能为空");
            } else {
                basePresenter.sendCommentData(this, uid, nid, content);
            }
        });
        basePresenter.getNewsInfoData(this, nid, uid);
    }

    @Override
    public DongtaixiangqingPersenter getBasePresenter() {
        return new DongtaixiangqingPersenter();
    }

    @Override
    public void showNewsInfoData(MyDongTaiListBean bean) {
        dataBeanList.clear();
        if (bean.getData() != null) {
            dataBeanList.addAll(bean.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCommentData(FollowBean bean) {
        if ("200".equals(bean.getCode())) {
            ToastUtils.showMsg(this, "评论成功");
            etComment.setText("");
            basePresenter.getNewsInfoData(this, nid, uid);
        } else {
            ToastUtils.showMsg(this, "评论失败");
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
