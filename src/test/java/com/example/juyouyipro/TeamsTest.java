package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.api.API.team.GetEditMyTeamAllAPI;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.CreateTeamActivity;
import com.example.juyouyipro.view.activity.activityclass.FabuDangQiActivity;
import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;
import com.example.juyouyipro.view.activity.activityclass.SelectTraitsActivity;
import com.example.juyouyipro.view.activity.activityclass.ShenQingActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamListActivity;

import org.junit.Test;

import java.util.Arrays;

import stubserver.BackendServer.Team;

/** Teams, join requests, the create-team form, selecting traits, the team edit call. */
public class TeamsTest extends MyScreensTestBase {

    private RecyclerView list(android.app.Activity a, int id, int rows) {
        RecyclerView list = a.findViewById(id);
        waitRows(list, rows);
        return list;
    }

    private void ownTeam(String uid, String teamid) {
        loginAs(uid);
        context.getSharedPreferences("user", 0).edit().putString("teamid", teamid).commit();
    }

    @Test
    public void teamListJoinQuitSheetAndCreate() {
        loginAs("1004");
        TeamListActivity a = open(TeamListActivity.class);
        RecyclerView list = list(a, R.id.rc, 2);
        View band = row(list, "北京星光乐队");
        assertEquals("2 加入", text(band, R.id.tv_team_peoNum) + " " + text(band, R.id.tv_team_add));
        clickForToast(band, "请先加入");
        clickForToast(band.findViewById(R.id.tv_team_add), "已申请加入");
        assertEquals("[1005, 1004]", state(s -> s.teams.get("1").applicants.toString()));
        settle();
        assertEquals("退出", text(row(list, "北京星光乐队"), R.id.tv_team_add));
        clickForToast(row(list, "北京星光乐队").findViewById(R.id.tv_team_add), "已退出");
        assertEquals("[1005]", state(s -> s.teams.get("1").applicants.toString()));
        settle();
        assertEquals("加入", text(row(list, "北京星光乐队"), R.id.tv_team_add));
        a.findViewById(R.id.tv_title_right).performClick();
        started(a, CreateTeamActivity.class);

        loginAs("1002");
        TeamListActivity member = open(TeamListActivity.class);
        RecyclerView teams = list(member, R.id.rc, 2);
        int[] entries = {R.id.tv_team_shenqing, R.id.tv_team_dangqi, R.id.tv_team_dongtai};
        Class<?>[] screens = {ShenQingActivity.class, FabuDangQiActivity.class, FabudongtaiActivity.class};
        for (int i = 0; i < 3; i++) {
            row(teams, "北京星光乐队").performClick();
            assertEquals("1", UserUtils.getTeamid(context));
            Dialog sheet = dialog();
            sheet.findViewById(entries[i]).performClick();
            assertFalse(sheet.isShowing());
            Intent screen = started(member, screens[i]);
            if (i > 0) {
                assertEquals("1", screen.getStringExtra("teamSign"));
            }
        }
    }

    @Test
    public void approveJoinRequest() {
        ownTeam("1001", "1");
        ShenQingActivity a = open(ShenQingActivity.class);
        View applicant = row(list(a, R.id.recy_xuqiuList, 1), "陈静");
        assertEquals("教师", text(applicant, R.id.tv_type));
        View pass = applicant.findViewById(R.id.tv_pass);
        clickForToast(pass, "成功通过");
        assertEquals(View.GONE, pass.getVisibility());
        assertEquals("[1001, 1002, 1005] []", state(s -> s.teams.get("1").members + " " + s.teams.get("1").applicants));

        RecyclerView list = a.findViewById(R.id.recy_xuqiuList);
        RecyclerView.Adapter shown = list.getAdapter();
        drag(a.findViewById(R.id.swipe_refresh_xuqiuList), 400, 100);
        later(2000);
        idleUntil(() -> list.getAdapter() != shown);
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void team_refusedAnswersChangeNothing() {
        ownTeam("1001", "1");
        ShenQingActivity requests = open(ShenQingActivity.class);
        View pass = row(list(requests, R.id.recy_xuqiuList, 1), "陈静").findViewById(R.id.tv_pass);
        state(s -> s.teams.get("1").applicants.remove("1005"));
        clickForToast(pass, "通过失败");
        assertEquals(View.VISIBLE, pass.getVisibility());
        assertEquals("[1001, 1002]", state(s -> s.teams.get("1").members.toString()));

        loginAs("1004");
        RecyclerView teams = list(open(TeamListActivity.class), R.id.rc, 2);
        state(s -> s.teams.get("2").applicants.add("1004"));
        clickForToast(row(teams, "上海主持人联盟").findViewById(R.id.tv_team_add), "操作失败");
        assertEquals("[1004]", state(s -> s.teams.get("2").applicants.toString()));
    }

    @Test
    public void createTeamTraitsShowTheChoice() {
        loginAs("1001");
        CreateTeamActivity a = open(CreateTeamActivity.class);
        tap(a.findViewById(R.id.tv_geren_con));
        Intent traits = started(a, SelectTraitsActivity.class);
        assertEquals("1", traits.getStringExtra("bianji"));
        shadowOf(a).receiveResult(traits, 101, chooseTraits(traits, 0, 1));
        assertEquals("幽默,靠谱", text(a, R.id.tv_geren_con));
    }

    @Test
    public void selectTraitsReturnsTextsAndValuesInOrder() {
        SelectTraitsActivity a = open(SelectTraitsActivity.class, "bianji", "1");
        ViewGroup flow = a.findViewById(R.id.id_flowlayout);
        idleUntil(() -> flow.getChildCount() == 5);
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            tags.append(((TextView) flow.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("幽默 靠谱 细心 热情 专业", tags.toString().trim());
        for (int t : new int[]{3, 0, 4, 0}) {
            flow.getChildAt(t).performClick();
        }
        int white = a.getResources().getColor(R.color.white), blue = a.getResources().getColor(R.color.app_blue);
        assertEquals(white, ((TextView) flow.getChildAt(3)).getCurrentTextColor());
        assertEquals(blue, ((TextView) flow.getChildAt(0)).getCurrentTextColor());
        tap(a.findViewById(R.id.tv_next));
        assertEquals(101, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("[热情, 专业] [4, 5]", Arrays.toString(result.getStringArrayExtra("tedian")) + " "
                + Arrays.toString(result.getStringArrayExtra("cid")));
        assertTrue(a.isFinishing());
    }

    @Test
    public void editTeamThroughThePublicCall() {
        assertEquals("200", GetEditMyTeamAllAPI.requestEditMyTeamData(context, "editteam", "1001", "1", "上海市", "上海市", "3", "主持人",
                "head3.png", "bg.png", "新的简介", "photo2.png", "星光二队").toBlocking().first().getCode());
        Team t = state(s -> s.teams.get("1"));
        assertEquals("上海市 上海市 3 主持人 head3.png bg.png 新的简介 photo2.png 星光二队", String.join(" ", t.province, t.city, t.cid,
                t.cname, t.teamimg, t.teambg, t.teamsynopsis, t.teamimage, t.teamname));
    }
}
