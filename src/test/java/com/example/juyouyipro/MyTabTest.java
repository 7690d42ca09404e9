/*
 * Robolectric tests of the My tab inside HomeActivity and of the settings, edit-profile and VIP
 * screens it leads to, on MyScreensTestBase's tall screen against the test backend. Each test logs
 * in as 1001, drives the screen and then checks both the views and the server's stored user
 * through state(). The settings tests also check the values kept locally through CommonUtils,
 * which must change only after the server accepts an update. The edit-profile test runs the traits
 * screen, dialogs and a gallery pick as results fed back into the screen.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.BianjiActivity;
import com.example.juyouyipro.view.activity.activityclass.FabuDinDanActivity;
import com.example.juyouyipro.view.activity.activityclass.FabudongtaiActivity;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.activity.activityclass.MyQiangDanActivity;
import com.example.juyouyipro.view.activity.activityclass.MySetActivity;
import com.example.juyouyipro.view.activity.activityclass.SelectTraitsActivity;
import com.example.juyouyipro.view.activity.activityclass.TeamListActivity;
import com.example.juyouyipro.view.activity.activityclass.VipXuFeiActivity;
import com.example.juyouyipro.view.fragment.fragmentclass.MessageFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import stubserver.BackendServer;

/** The My tab, settings, edit profile, VIP / recharge. */
public class MyTabTest extends MyScreensTestBase {

    /**
     * Gives the first fragment of the given type that HomeActivity has added; a tab not yet opened
     * has no fragment and fails here.
     */
    private Fragment fragment(HomeActivity home, Class<?> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void myTabShowsSummaryOpensEntriesAndLogsOut() {
        loginAs("1001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // ll_five opens the My tab; the 100 ms let its fragment be added before it is looked up.
        home.findViewById(R.id.ll_five).performClick();
        later(100);
        View my = fragment(home, MyFragment.class).getView();
        idleUntil(() -> "张伟".equals(text(my, R.id.tv_Cnname)));
        assertEquals("歌手", text(my, R.id.tv_unitName));
        assertEquals("用歌声交朋友", text(my, R.id.tv_xinge));
        assertEquals("V2", text(my, R.id.tv_vip));
        String[] counts = {text(my, R.id.tv_value_01), text(my, R.id.tv_value_02), text(my, R.id.tv_value_03), text(my, R.id.tv_value_04)};
        // The four counts are joined with spaces so one assert compares them all.
        assertEquals("3 15 1 120", String.join(" ", counts));

        // Each row gives the entry view, the expected screen, an extra key or null, and its value.
        // The value's type matters: "type" expects the Integers 1 and 2, while "teamSign" and
        // "targetUid" expect Strings, since assertEquals on Objects fails for 1 against "1".
        Object[][] entries = {{R.id.tv_fb, FabuDinDanActivity.class, null, null}, {R.id.tv_dt, FabudongtaiActivity.class, "teamSign", "0"},
                {R.id.rela_huyuanTime, VipXuFeiActivity.class, "type", 1}, {R.id.rela_my_cen, MyActivity.class, "targetUid", "1001"},
                {R.id.rela_my_team, TeamListActivity.class, null, null}, {R.id.rela_my_fadan, MyQiangDanActivity.class, null, null},
                {R.id.rela_my_ziliao, BianjiActivity.class, null, null}, {R.id.rela_my_chongzhi, VipXuFeiActivity.class, "type", 2},
                {R.id.rela_my_set, MySetActivity.class, null, null}};
        for (Object[] e : entries) {
            my.findViewById((int) e[0]).performClick();
            // started() takes started intents in order, so each click must start exactly one
            // screen before the next click.
            Intent i = started(home, (Class<?>) e[1]);
            if (e[2] != null) {
                assertEquals(e[3], i.getExtras().get((String) e[2]));
            }
        }
        my.findViewById(R.id.rela_my_duihua).performClick();
        later(100);
        assertTrue(fragment(home, MessageFragment.class).isVisible());
        assertFalse(fragment(home, MyFragment.class).isVisible());
        // Opening the dialog entry switches to the message tab, hides the My tab and colors the
        // second tab's label.
        assertEquals(Color.parseColor("#5CC2D0"), ((TextView) home.findViewById(R.id.tv_two)).getCurrentTextColor());

        my.findViewById(R.id.tv_exit).performClick();
        // Logging out clears the saved uid to an empty string within the click, before any wait.
        assertEquals("", UserUtils.getUid(context));
        started(home, LoginPhoneNumActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsSentAndKeptAfter200() {
        loginAs("1001");
        MySetActivity set = open(MySetActivity.class);
        assertTrue(((RadioButton) set.findViewById(R.id.r11)).isChecked());
        // Each radio group maps its n-th button to the value n-1: r12 gives istalk 1, r23 gives
        // isschedule 2 and r32 gives istel 1, which is the "1 2 1" checked below.
        set.findViewById(R.id.r12).performClick();
        set.findViewById(R.id.r23).performClick();
        set.findViewById(R.id.r32).performClick();
        clickForToast(set.findViewById(R.id.tv_up), "修改成功");
        BackendServer.User u = state(s -> s.users.get("1001"));
        assertEquals("1 2 1", u.istalk + " " + u.isschedule + " " + u.istel);
        // A fresh screen shows the saved choices checked, so the screen starts from the saved
        // values, not its defaults.
        MySetActivity again = open(MySetActivity.class);
        for (int id : new int[]{R.id.r12, R.id.r23, R.id.r32}) {
            assertTrue(((RadioButton) again.findViewById(id)).isChecked());
        }
        // r33 changes only istel, to 2; istalk stays 1 on the server and in local storage.
        again.findViewById(R.id.r33).performClick();
        clickForToast(again.findViewById(R.id.tv_up), "修改成功");
        u = state(s -> s.users.get("1001"));
        assertEquals("1 2 2", u.istalk + " " + u.isschedule + " " + u.istel);
        assertEquals("1", CommonUtils.getValue(context, "istalk", null));
    }

    @Test
    public void settings_refusedAnswerKeepsNothing() {
        loginAs("1001");
        // With user 1001 gone from the server, the update is refused.
        state(s -> s.users.remove("1001"));
        MySetActivity set = open(MySetActivity.class);
        set.findViewById(R.id.r13).performClick();
        set.findViewById(R.id.r33).performClick();
        clickForToast(set.findViewById(R.id.tv_up), "修改失败");
        // Nothing is written locally when the update fails, so a new screen falls back to r11 and
        // r31.
        assertEquals(null, CommonUtils.getValue(context, "istalk", null));
        assertEquals(null, CommonUtils.getValue(context, "istel", null));
        MySetActivity again = open(MySetActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.r11)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.r31)).isChecked());
    }

    @Test
    public void editProfileLoadsChoosesUploadsAndSaves() throws Exception {
        loginAs("1001");
        // Permissions are granted up front so that the avatar sheet reaches the gallery without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        BianjiActivity edit = open(BianjiActivity.class);
        idleUntil(() -> "张伟".equals(text(edit, R.id.tv_name_name)));
        assertEquals("歌手 幽默,热情 男 28 13800000001", text(edit, R.id.tv_hangye) + " " + text(edit, R.id.tv_gerentedian) + " "
                + text(edit, R.id.tv_sex_con) + " " + text(edit, R.id.tv_age_num) + " " + text(edit, R.id.tv_tel_num));

        edit.findViewById(R.id.tv_gerentedian).performClick();
        Intent traits = started(edit, SelectTraitsActivity.class);
        assertEquals("1", traits.getStringExtra("bianji"));
        // Tags 2 and 4 are chosen; the screen shows 细心,专业 and later saves them as traits "3,5",
        // one more than each tag's index.
        shadowOf(edit).receiveResult(traits, 101, chooseTraits(traits, 2, 4));
        assertEquals("细心,专业", text(edit, R.id.tv_gerentedian));

        edit.findViewById(R.id.tv_hangye).performClick();
        // Industry item 3 shows 设计师 and is saved with cid 4.
        shadowOf((AlertDialog) dialog()).clickOnItem(3);
        assertEquals("设计师", text(edit, R.id.tv_hangye));
        edit.findViewById(R.id.tv_sex_con).performClick();
        shadowOf((AlertDialog) dialog()).clickOnItem(1);
        assertEquals("女", text(edit, R.id.tv_sex_con));
        ((EditText) edit.findViewById(R.id.tv_name_name)).setText("张大伟");

        edit.findViewById(R.id.cir_header).performClick();
        Dialog sheet = dialog();
        sheet.findViewById(R.id.dfb_tv_gallery).performClick();
        Intent pick = started(edit);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image is copied from the test resources to a temp file, because the result
        // carries a file Uri that the screen reads.
        File png = File.createTempFile("head", ".png");
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/files/head2.png")) {
            Files.write(png.toPath(), in.readAllBytes());
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload starts as soon as the pick returns, before saving; settle() then lets its
        // answer reach the screen so that the save carries the uploaded head image url.
        idleUntil(() -> state(s -> s.files.size()) == 1);
        settle();

        clickForToast(edit.findViewById(R.id.tv_baocun), "保存成功");
        BackendServer.User u = state(s -> s.users.get("1001"));
        assertEquals("张大伟 女 3,5 4 设计师", u.cnname + " " + u.sex + " " + u.traits + " " + u.cid + " " + u.cname);
        // The saved url is the one the server gives its first upload.
        assertEquals(server.baseUrl() + "files/up1.jpg", u.headimgurl);
    }

    @Test
    public void vipShowsUnpaidAndPayStaysUnpaid() {
        loginAs("1001");
        VipXuFeiActivity vip = open(VipXuFeiActivity.class);
        assertEquals("会员续费", text(vip, R.id.tv_title_fragment_home));
        idleUntil(() -> "会员状态：未开通".equals(text(vip, R.id.tv_vip_state)));
        // Paying reports 支付未完成, and after the settle the state still reads 未开通.
        clickForToast(vip.findViewById(R.id.tv_pay), "支付未完成");
        settle();
        assertEquals("会员状态：未开通", text(vip, R.id.tv_vip_state));
        state(s -> s.users.get("1001").paid = true);
        // Only a newly opened screen shows 已开通 after the server's paid flag is set, so the state
        // is read from the server when the screen opens.
        VipXuFeiActivity paid = open(VipXuFeiActivity.class);
        idleUntil(() -> "会员状态：已开通".equals(text(paid, R.id.tv_vip_state)));
    }
}
