/*
 * Checks the profile screen opened with a targetUid extra. It must show the user's fixture data
 * and four tabs. Its follow, review, chat, call and share actions must reach the stub backend or
 * start the right intents. openProfile logs in, builds the screen and waits until the name field
 * is filled, so later steps run on loaded data. Call tests grant or withhold the phone permission
 * through the shadow application, and the share test wraps the app-wide WeChat API in a proxy to
 * capture the request.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.DateUtils;
import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/** A user's profile (MyActivity) and what can be done from it. */
public class ProfileTest extends JobTestBase {

    /**
     * A non-empty name field shows that the profile request has returned.
     */
    private MyActivity openProfile(String me, String whose) {
        loginAs(me);
        MyActivity a = Robolectric.buildActivity(MyActivity.class,
                new Intent(context, MyActivity.class).putExtra("targetUid", whose)).setup().get();
        idleUntil(() -> ((TextView) a.findViewById(R.id.tv_name)).getText().length() > 0);
        return a;
    }

    /**
     * Opens the review dialog from the profile, fills it and sends; the dialog is returned so
     * callers can check that it closed.
     */
    private Dialog review(MyActivity a, String content) {
        a.findViewById(R.id.ll_dp).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_dianping)).setText(content);
        d.findViewById(R.id.tv_dianping).performClick();
        return d;
    }

    @Test
    public void profileShowsUserAndItsFourTabs() {
        // Today's month string with its dashes turned to slashes, plus /05, gives the schedule key
        // for the 5th of this month.
        String day = DateUtils.getToDaysMon().replace('-', '/') + "/05";
        given(s -> {
            s.users.get("1002").grade = "3";
            List<BackendServer.Slot> slots = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                BackendServer.Slot slot = new BackendServer.Slot();
                slot.times = String.valueOf(i);
                // Only slot 3 is booked; the schedule tab labels it as taken and the others as
                // free.
                slot.schedule = i == 3 ? "1" : "0";
                slots.add(slot);
            }
            s.schedules.get("1002").put(day, slots);
        });
        MyActivity a = openProfile("1001", "1002");
        View v = a.getWindow().getDecorView();
        assertEquals("李娜", text(v, R.id.tv_name));
        assertEquals("摄影师", text(v, R.id.tv_type));
        assertEquals("记录每一个瞬间", text(v, R.id.tv_introduce));
        assertEquals("1", text(v, R.id.tv_fans));
        assertEquals("1", text(v, R.id.ftv_fadan));
        assertEquals("9", text(v, R.id.tv_sees));
        assertEquals("40", text(v, R.id.tv_socre));
        assertEquals("距离1.60km", text(v, R.id.tv_distance));
        assertEquals("V3", text(v, R.id.tv_vip));
        // The bottom action bar shows when the viewer is not the profile's owner.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom).getVisibility());
        TabLayout tabs = a.findViewById(R.id.tab_my);
        String[] titles = {"形象", "资料", "档期", "动态"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        // Tab pages are read after a short wait so the pager has created them; pages 0 to 3 follow
        // the tab order.
        later(100);
        assertEquals(1, count(page(a, R.id.viewpager, 0).findViewById(R.id.rc)));
        assertEquals("昵称：李娜", text(page(a, R.id.viewpager, 1), R.id.tv_ziliao_name));
        assertEquals("特点：细心,专业", text(page(a, R.id.viewpager, 1), R.id.tv_ziliao_traits));
        RecyclerView slots = page(a, R.id.viewpager, 2).findViewById(R.id.rc);
        idleUntil(() -> count(slots) == 5);
        // Slot 3 is the evening slot and slot 0 the morning one, matching the booked state seeded
        // above.
        assertTrue(shows(row(slots, "晚上"), "晚上已定"));
        assertTrue(shows(row(slots, "上午"), "上午有空"));
        RecyclerView posts = page(a, R.id.viewpager, 3).findViewById(R.id.rc1);
        idleUntil(() -> count(posts) == 1);
        row(posts, "新拍的一组人像");
    }

    @Test
    public void followFromProfile() {
        MyActivity a = openProfile("1001", "1003");
        a.findViewById(R.id.ll_gz).performClick();
        idleUntil(() -> "关注成功".equals(toast()));
        assertTrue(state(s -> s.follows.get("1001").contains("1003")));
    }

    @Test
    public void reviewIsSentAndKept() {
        MyActivity a = openProfile("1001", "1002");
        Dialog d = review(a, "很专业，准时");
        // The dialog closes on send, before the backend reply arrives.
        assertFalse(d.isShowing());
        idleUntil(() -> "发送成功".equals(toast()));
        BackendServer.Review r = state(s -> s.reviews.get(0));
        assertEquals("1002", r.uid);
        assertEquals("1001", r.fuid);
        assertEquals("很专业，准时", r.content);
        // Blank content gets the failure toast, and no second review is kept.
        review(a, "   ");
        idleUntil(() -> "发送失败".equals(toast()));
        assertEquals(1, (int) state(s -> s.reviews.size()));
    }

    @Test
    public void chatButtonOpensChat() {
        loginAs("1001");
        // With every request failing the profile never loads, and then neither chat nor call may
        // start a screen.
        failRequests();
        MyActivity unloaded = Robolectric.buildActivity(MyActivity.class,
                new Intent(context, MyActivity.class).putExtra("targetUid", "1002")).setup().get();
        click(unloaded, R.id.ll_duih);
        click(unloaded, R.id.ll_dhua);
        assertNull(next(unloaded));
        // Stores the stub server's address under baseUrl in preferences before the next profile is
        // loaded.
        CommonUtils.setValue(context, "baseUrl", server.baseUrl());

        MyActivity a = openProfile("1001", "1002");
        a.findViewById(R.id.ll_duih).performClick();
        Intent started = next(a);
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // Chat gets the user id under id and the display name under name.
        assertEquals("1002", started.getStringExtra("id"));
        assertEquals("李娜", started.getStringExtra("name"));
    }

    @Test
    public void callShownNumberAfterConfirm() {
        shadowOf((Application) context).grantPermissions(Manifest.permission.CALL_PHONE);
        MyActivity a = openProfile("1001", "1002");
        a.findViewById(R.id.ll_dhua).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button; confirming starts a call to the fixture number
        // of user 1002.
        d.findViewById(android.R.id.button1).performClick();
        Intent call = next(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());
        assertFalse(d.isShowing());
    }

    @Test
    public void callRules_hiddenNumberAndNoPermission() {
        // User 1003 hides the number, so only a toast appears and no confirm dialog is built.
        MyActivity hidden = openProfile("1001", "1003");
        hidden.findViewById(R.id.ll_dhua).performClick();
        assertEquals("对方电话已隐藏，暂不可拨打", toast());
        assertNull(ShadowDialog.getLatestDialog());

        MyActivity shown = openProfile("1001", "1002");
        shown.findViewById(R.id.ll_dhua).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(android.R.id.button1).performClick();
        // Without the granted permission, confirming requests CALL_PHONE instead of calling.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(shown).getLastRequestedPermission().requestedPermissions);
        assertFalse(d.isShowing());
        Intent started = next(shown);
        assertTrue(started == null || !Intent.ACTION_CALL.equals(started.getAction()));
    }

    @Test
    public void shareOwnPageToWechatTimeline() {
        List<Object> sent = new ArrayList<>();
        IWXAPI real = MyApplication.api;
        // The proxy forwards every call to the real API and, for sendReq, records the request and
        // then its return value.
        MyApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (p, m, args) -> {
                    Object answer = m.invoke(real, args);
                    if (m.getName().equals("sendReq")) {
                        sent.add(args[0]);
                        sent.add(answer);
                    }
                    return answer;
                });
        MyActivity a = openProfile("1001", "1001");
        // On one's own profile the bottom bar is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());
        a.findViewById(R.id.img_top_01).performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("?uid=1001"));
        assertNotNull(req.message.thumbData);
        // The second recorded item is the real API's return value, expected to be false here.
        assertEquals(false, sent.get(1));
    }
}
