/*
 * Lists teams page by page from the presenter and lets the user join or quit each one, reloading
 * the list after every join or quit answer. page holds the last page asked for: reload sets it to
 * 1, load-more adds 1, and showTeamListData uses it to choose between replacing and appending
 * rows. Tapping a team whose state is "0" only prompts the user to join. For any other team, its
 * id is saved in the "user" preferences under "teamid", and a bottom sheet opens with links to the
 * requests, schedule and posts screens.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.TeamAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.TeamListBean;
import com.example.juyouyipro.presenter.activity.TeamListPersenter;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.ITeamListAcInter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * All teams, 10 a page, with join / quit. A team the user is in opens a sheet with its join
 * requests, schedule and posts; that team's id is saved first, since those screens read it from
 * the saved user.
 */
public class TeamListActivity extends BaseActivity<BaseView, TeamListPersenter> implements ITeamListAcInter {
    /**
     * Shared with the adapter and changed in place, followed by notifyDataSetChanged, so the
     * adapter always sees the current rows.
     */
    private List<TeamListBean.DataBean> dataBeanList = new ArrayList<>();
    private TeamAdapter teamAdapter;
    private String uid;
    /**
     * Counts from 1.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = UserUtils.getUid(this);
        ((TextView) findViewById(R.id.tv_title_fragment_home)).setText("团队");
        findViewById(R.id.img_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_right).setOnClickListener(v -> startActivity(new Intent(this, CreateTeamActivity.class)));
        RecyclerView rc = findViewById(R.id.rc);
        rc.setLayoutManager(new LinearLayoutManager(this));
        teamAdapter = new TeamAdapter(this, dataBeanList);
        teamAdapter.setOnItemClickListener(new TeamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // State "0" is read as not a member; any other value counts as a member.
                if ("0".equals(dataBeanList.get(position).getState())) {
                    ToastUtils.showMsg(TeamListActivity.this, "请先加入");
                } else {
                    // commit writes synchronously, so "teamid" is already stored when a screen
                    // opened from the sheet reads it.
                    getSharedPreferences("user", MODE_PRIVATE).edit().putString("teamid", dataBeanList.get(position).getTeamid()).commit();
                    showTeamDialog();
                }
            }

            @Override
            public void addTeam(int position) {
                // The same state picks the action, and t is echoed back in showJoinTeamData to
                // choose the toast text.
                String t = "0".equals(dataBeanList.get(position).getState()) ? "join" : "quit";
                basePresenter.getJoinTeamData(TeamListActivity.this, t, uid, dataBeanList.get(position).getTeamid());
            }
        });
        rc.setAdapter(teamAdapter);
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            reload();
            // The refresh animation ends after a fixed second, whether or not the answer has
            // arrived.
            layout.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // The page is raised before the request: after a reload on page 1, the first load-more
            // asks for page 2, and that answer is appended because page is no longer 1.
            page++;
            basePresenter.getTeamListData(this, uid, page, 10);
            layout.finishLoadMore(1000);
        });
        reload();
    }

    private void reload() {
        page = 1;
        basePresenter.getTeamListData(this, uid, page, 10);
    }

    private void showTeamDialog() {
        FRDialog frDialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_team_from_bottom).setFullWidth().setFromBottom().show();
        frDialog.setOnClickListener(R.id.tv_team_shenqing, view -> {
            startActivity(new Intent(this, ShenQingActivity.class));
            return true;
        });
        frDialog.setOnClickListener(R.id.tv_team_dangqi, view -> {
            // The "teamSign" extra set to "1" starts the schedule screen for the team just saved.
            startActivity(new Intent(this, FabuDangQiActivity.class).putExtra("teamSign", "1"));
            return true;
        });
        frDialog.setOnClickListener(R.id.tv_team_dongtai, view -> {
            startActivity(new Intent(this, FabudongtaiActivity.class).putExtra("teamSign", "1"));
            return true;
        });
    }

    @Override
    public TeamListPersenter getBasePresenter() {
        return new TeamListPersenter();
    }

    @Override
    public void showTeamListData(TeamListBean bean) {
        // The first page replaces the rows only when it arrives, so the shown rows stay until then.
        if (page == 1) {
            dataBeanList.clear();
        }
        // A null data list adds nothing; on page 1 that leaves the list empty after the clear.
        if (bean.getData() != null) {
            dataBeanList.addAll(bean.getData());
        }
        teamAdapter.notifyDataSetChanged();
    }

    @Override
    public void showJoinTeamData(FollowBean bean, String t) {
        if ("200".equals(bean.getCode())) {
            ToastUtils.showMsg(this, "join".equals(t) ? "已申请加入" : "已退出");
        } else {
            ToastUtils.showMsg(this, "操作失败");
        }
        // The list is reloaded so each row's state, and so its button, is the server's again.
        reload();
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
