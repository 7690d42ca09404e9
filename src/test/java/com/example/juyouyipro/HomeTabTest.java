/*
 * Robolectric tests of the home screen in HomeActivity, run against the test backend that
 * JobTestBase starts for each test. Tests that need extra people add them to server.state under
 * its lock before the screen is built, because the screen loads its lists as soon as it starts.
 * home() logs in and waits for the nearby list; names() then reads what a list shows, and
 * chooseIndustry() drives the two popups behind a list's dots button. Asserts cover both the views
 * and the server state after each action.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.juyouyipro.view.activity.activityclass.DangQiListActivity;
import com.example.juyouyipro.view.activity.activityclass.HangyeTypeActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.MySetActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamListActivity;
import com.example.juyouyipro.view.activity.activityclass.WebViewActivity;
import com.example.juyouyipro.view.activity.activityclass.XuQiuListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/** The home tab (banner, 附近 / 系统推荐 lists, follow, VIP gate, entries). */
public class HomeTabTest extends JobTestBase {

    /**
     * Saves the uid as the logged-in user, runs HomeActivity through its full start, then idles
     * until rc1 shows a row, so the server must hold at least one nearby person for the viewer.
     */
    private Activity home(String uid) {
        loginAs(uid);
        Activity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> names(a, R.id.rc1).size() > 0);
        return a;
    }

    /**
     * Idles 100 ms first so that pending layout passes bind the rows; it reads only the rows laid
     * out, not the adapter's item count.
     */
    private List<String> names(Activity a, int list) {
        later(100);
        RecyclerView rc = a.findViewById(list);
        List<String> names = new ArrayList<>();
        // The visibility test is part of the loop condition, so a hidden list reads as empty
        // rather than giving its old rows.
        for (int i = 0; rc.getVisibility() == View.VISIBLE && i < rc.getChildCount(); i++) {
            names.add(((TextView) rc.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The dots popup offers the industry entry; the chooser that entry opens then becomes the
     * latest popup, whose first two children are the industry list (left) and sub-industry list
     * (right).
     */
    private void chooseIndustry(Activity a, int dots, int industry, int sub) {
        click(a, dots);
        latestPopup().getContentView().findViewById(R.id.rtv_fenlei_xitong).performClick();
        ViewGroup chooser = (ViewGroup) latestPopup().getContentView();
        ListView left = (ListView) chooser.getChildAt(0), right = (ListView) chooser.getChildAt(1);
        // The left list fills from a server answer, so it is waited for; the test expects five
        // industry entries.
        idleUntil(() -> left.getAdapter().getCount() == 5);
        left.performItemClick(null, industry, industry);
        // Left index 0 is picked alone, and the tests use it to drop the industry filter; any
        // other index also needs a sub-industry pick before the chooser closes.
        if (industry > 0) {
            right.performItemClick(null, sub, sub);
        }
        assertFalse(latestPopup().isShowing());
    }

    /**
     * Only the latitude varies; longitude, province and city are fixed, so the seeded people
     * differ in distance from the viewer alone.
     */
    private static BackendServer.User user(String uid, String name, double latitude, String classify, String subclassify) {
        BackendServer.User u = new BackendServer.User();
        u.uid = uid;
        u.cnname = name;
        u.latitude = latitude;
        u.longitude = 120.15;
        u.classify = classify;
        u.subclassify = subclassify;
        u.province = "北京市";
        u.city = "北京市";
        return u;
    }

    @Test
    public void bannerTapOpensWebView() {
        Activity a = home("1001");
        ConvenientBanner<?> banner = a.findViewById(R.id.convenientBanner_fragment_home);
        // Child 1 of the banner holds one dot per page, so two dots means two banner pages; child
        // 0 holds the page views.
        ViewGroup dots = (ViewGroup) banner.getChildAt(1);
        assertEquals(2, dots.getChildCount());
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent web = next(a);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/banner1.png", web.getStringExtra("url"));
        // Starting the page from the same intent checks that the url extra reaches the WebView
        // unchanged.
        Activity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(web.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void nearbyListPagesRefreshesAndFilters() {
        synchronized (server.state) {
            // Adds people 301 to 3012, named 近邻1 to 近邻12, each 0.001 degrees of latitude farther
            // than the last: 近邻1 is at 30.281, 近邻12 at 30.292.
            for (int i = 1; i <= 12; i++) {
                // Odd numbers get 演艺/歌手 and even numbers 设计/平面设计, so an industry filter splits the
                // seeded people in two.
                boolean even = i % 2 == 0;
                server.state.users.put("30" + i, user("30" + i, "近邻" + i, 30.28 + i * 0.001,
                        even ? "设计" : "演艺", even ? "平面设计" : "歌手"));
            }
        }
        Activity a = home("1001");
        List<String> first = names(a, R.id.rc1);
        // The first page holds ten rows, nearest first: 近邻1 at the top and 近邻10 last, with 近邻1
        // shown as 0.11km.
        assertEquals(10, first.size());
        assertEquals("近邻1", first.get(0));
        assertEquals("近邻10", first.get(9));
        assertEquals("0.11km", text(row(a.findViewById(R.id.rc1), "近邻1"), R.id.tv_distance));
        // Child 2 of the refresh layout is the scroll view; scrolling it to the bottom before an
        // upward drag makes the drag load the next page instead of refreshing.
        NestedScrollView scroll = (NestedScrollView) ((ViewGroup) a.findViewById(R.id.refreshLayout)).getChildAt(2);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        later(100);
        drag(a.findViewById(R.id.refreshLayout), 400, 0);
        // Sixteen rows with the first ten unchanged and 近邻11 at index 10 shows that the next page
        // is appended after the first one.
        idleUntil(() -> names(a, R.id.rc1).size() == 16);
        assertEquals(first, names(a, R.id.rc1).subList(0, 10));
        assertEquals("近邻11", names(a, R.id.rc1).get(10));
        scroll.scrollTo(0, 0);
        later(2000);
        // Back at the top, a downward drag refreshes, and the list goes back to exactly the first
        // ten rows.
        drag(a.findViewById(R.id.refreshLayout), 0, 400);
        idleUntil(() -> names(a, R.id.rc1).size() == 10);
        assertEquals(first, names(a, R.id.rc1));
        chooseIndustry(a, R.id.img_dian_fujin, 3, 1);
        // With left index 3 and sub index 1, seven rows remain, from 近邻2 down to 刘洋.
        idleUntil(() -> names(a, R.id.rc1).size() == 7);
        assertEquals("近邻2", names(a, R.id.rc1).get(0));
        assertEquals("刘洋", names(a, R.id.rc1).get(6));
        chooseIndustry(a, R.id.img_dian_fujin, 0, 0);
        idleUntil(() -> names(a, R.id.rc1).size() == 10);
    }

    @Test
    public void recommendedListByRegionAndIndustry() {
        synchronized (server.state) {
            // A person in Beijing at latitude 39.9 with 演艺/歌手, so that both the region and the
            // industry filter can select them.
            server.state.users.put("3101", user("3101", "京城歌手", 39.9, "演艺", "歌手"));
        }
        Activity a = home("1001");
        click(a, R.id.rela_xitong);
        idleUntil(() -> names(a, R.id.rc2).size() == 5);
        // Switching to the recommended tab hides the nearby list, so names() would read rc1 as
        // empty.
        assertEquals(View.GONE, a.findViewById(R.id.rc1).getVisibility());
        click(a, R.id.img_dian_xitong);
        latestPopup().getContentView().findViewById(R.id.rtv_diqu_xitong).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Accepts the region the picker shows by default; the list then narrows to 李娜 and 京城歌手, in
        // that order.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> names(a, R.id.rc2).size() == 2);
        assertEquals(List.of("李娜", "京城歌手"), names(a, R.id.rc2));
        // Industry index 1 with sub index 0 keeps the region filter and leaves only 京城歌手.
        chooseIndustry(a, R.id.img_dian_xitong, 1, 0);
        idleUntil(() -> names(a, R.id.rc2).size() == 1);
        assertEquals("京城歌手", names(a, R.id.rc2).get(0));
    }

    @Test
    public void followAndUnfollowFromHomeList() {
        Activity a = home("1001");
        // The button is looked up once and reused, so its text and color checks see the same bound
        // row update in place.
        Button follow = row(a.findViewById(R.id.rc1), "王芳").findViewById(R.id.btn_follow);
        assertEquals("立即关注", follow.getText().toString());
        follow.performClick();
        idleUntil(() -> "取消关注".equals(follow.getText().toString()));
        assertEquals(0xFFffcc00, ((ColorDrawable) follow.getBackground()).getColor());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // 王芳's uid is 1003; the follow is checked in the server's state, not only on screen.
        assertTrue(server.state.follows.get("1001").contains("1003"));
        follow.performClick();
        idleUntil(() -> "立即关注".equals(follow.getText().toString()));
        assertEquals(0xFF5BC1CF, ((ColorDrawable) follow.getBackground()).getColor());
        assertFalse(server.state.follows.get("1001").contains("1003"));
    }

    @Test
    public void personTapPassesVipGate() {
        Activity a = home("1001");
        row(a.findViewById(R.id.rc1), "王芳").performClick();
        idleUntil(() -> "请开通会员".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is awaited first so the server answer has been handled; after it, no screen
        // has been started.
        assertNull(next(a));
        synchronized (server.state) {
            // The activity is not rebuilt, so opening the page on the second tap shows the gate
            // follows the server's current paid flag.
            server.state.users.get("1001").paid = true;
        }
        row(a.findViewById(R.id.rc1), "王芳").performClick();
        // started() waits here, because the page opens only after the server's answer.
        Intent page = started(a, MyActivity.class);
        assertEquals("1003", page.getStringExtra("targetUid"));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        Activity a = home("1001");
        // Paired by index with screens below; both rela_dq_home and img_title_right open
        // DangQiListActivity.
        int[] entries = {R.id.rela_br_home, R.id.rela_fd_home, R.id.rela_dq_home, R.id.img_title_right,
                R.id.img_title_left, R.id.rela_fl_home, R.id.rela_td_home};
        Class<?>[] screens = {MyActivity.class, XuQiuListActivity.class, DangQiListActivity.class, DangQiListActivity.class,
                MySetActivity.class, HangyeTypeActivity.class, TeamListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(a, entries[i]);
            // next() does not wait, so each entry must start its screen within the click and the
            // looper pass that click() runs.
            Intent started = next(a);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only the first entry, the viewer's own page, is checked for its targetUid extra,
            // which must be the logged-in uid.
            if (i == 0) {
                assertEquals("1001", started.getStringExtra("targetUid"));
            }
        }
    }
}
