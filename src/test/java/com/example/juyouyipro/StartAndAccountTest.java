/*
 * Drives the start, login, registration, location and tab screens in Robolectric against
 * BackendServer, and checks what they show, what they save for the user and what they change in
 * the server state. Some tests launch HomeActivity through startHome, which saves a uid first.
 * Others build one login screen directly, with helpers such as codeScreen and zhuce that seed
 * state and fill the form before clicking. PlaceGeocoder replaces Geocoder for the whole class.
 * Answers are awaited through started, idleUntil and settle.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.HomeActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPYZActivity;
import com.example.juyouyipro.view.activity.activityclass.LoginPhoneNumActivity;
import com.example.juyouyipro.view.activity.activityclass.ZhuCeActivity;
import com.example.juyouyipro.view.fragment.fragmentclass.DongtaiFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.FocusFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.HomeFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MessageFragment;
import com.example.juyouyipro.view.fragment.fragmentclass.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Start, login, registration, location, tabs. */
@Config(shadows = StartAndAccountTest.PlaceGeocoder.class)
public class StartAndAccountTest extends JobTestBase {

    /**
     * Shadow of Geocoder that reports a geocoder as present and answers every reverse look-up with
     * one address that ends with the latitude. So the saved addr shows which fix produced it, e.g.
     * 39.9042 gives 北京市东城区39.9042.
     */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, "北京市东城区" + latitude);
            a.setAdminArea("北京市");
            a.setLocality("北京市");
            return Collections.singletonList(a);
        }
    }

    /**
     * Launches HomeActivity with the package's launcher intent; with a null uid nothing is saved,
     * so the screen starts for a visitor.
     */
    private Activity startHome(String uid) {
        if (uid != null) {
            loginAs(uid);
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    /**
     * Reads a value the app stored through CommonUtils, with null as the default.
     */
    private String config(String key) {
        return CommonUtils.getValue(context, key, null);
    }

    /**
     * Checks that the launcher targets HomeActivity and that all five tab labels are shown. Then
     * checks where the user check sends each user: a visitor goes to LoginPHONENumActivity, uid
     * 1006 goes to ZhuCeActivity with the incomplete-registration toast, and uid 1001 goes
     * nowhere.
     */
    @Test
    public void launcherOpensHomeAndUserCheckRedirects() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        Activity visitor = startHome(null);
        int[] tabs = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five};
        String[] labels = {"首页", "消息", "动态", "关注", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(labels[i], ((TextView) visitor.findViewById(tabs[i])).getText().toString());
        }
        assertTrue(shownFragment(visitor) instanceof HomeFragment);
        // started idles the looper until the screen has started an activity, then checks its
        // class.
        started(visitor, LoginPhoneNumActivity.class);

        Activity incomplete = startHome("1006");
        started(incomplete, ZhuCeActivity.class);
        assertEquals("注册信息不完整，请重新注册！", ShadowToast.getTextOfLatestToast());

        Activity complete = startHome("1001");
        // settle gives the user check time to reach the server and answer, so the null check below
        // cannot pass merely because the answer has not arrived yet.
        settle();
        assertNull(next(complete));
    }

    /**
     * A valid 11-digit number with the agreement ticked is remembered locally and passed to
     * LoginPYZActivity. The server then holds a 4-character code for it, and the phone screen
     * finishes.
     */
    @Test
    public void askForCode() {
        Activity a = Robolectric.buildActivity(LoginPhoneNumActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phonenumadd)).setText("13912345678");
        ((CheckBox) a.findViewById(R.id.rb_phonenumadd)).setChecked(true);
        click(a, R.id.tv_phonemunadd_yanzhenma);
        assertEquals("13912345678", UserUtils.getOldPhoneNum(context));
        Intent code = started(a, LoginPYZActivity.class);
        assertEquals("13912345678", code.getStringExtra("phoneNum"));
        idleUntil(a::isFinishing);
        assertEquals(4, state(s -> s.codes.get("13912345678")).length());
    }

    /**
     * Both rejections toast before any request is sent: ten digits give the length message, and an
     * unticked box gives the agreement message.
     */
    @Test
    public void phoneRules_wrongLengthOrUntickedAgreementSendNothing() {
        Activity a = Robolectric.buildActivity(LoginPhoneNumActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.et_phonenumadd);
        CheckBox agree = a.findViewById(R.id.rb_phonenumadd);
        phone.setText("1391234567");
        agree.setChecked(true);
        click(a, R.id.tv_phonemunadd_yanzhenma);
        assertEquals("手机号位数不是11位，请重新输入！", ShadowToast.getTextOfLatestToast());
        phone.setText("13912345678");
        agree.setChecked(false);
        click(a, R.id.tv_phonemunadd_yanzhenma);
        assertEquals("未点击已阅读协议，或者未填写手机号", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(next(a).getComponent()); // the permission request alone was started
        // No phone got a code, so neither click reached the server.
        assertTrue(server.state.codes.isEmpty());
        assertFalse(a.isFinishing());
    }

    /**
     * The server always holds 4321 for the phone, while the code argument is what the user types
     * and submits; anything other than 4321 is therefore a wrong code.
     */
    private Activity codeScreen(String phone, String code) {
        synchronized (server.state) {
            server.state.codes.put(phone, "4321");
        }
        Activity a = Robolectric.buildActivity(LoginPYZActivity.class,
                new Intent(context, LoginPYZActivity.class).putExtra("phoneNum", phone)).setup().get();
        ((EditText) a.findViewById(R.id.ver_phoneyanzhen)).setText(code);
        click(a, R.id.tv_phonemunadd_yanzhenma);
        return a;
    }

    /**
     * The known phone of user 1002 logs in and goes home. The unknown phone gets a new uid, which
     * is saved locally, stored with the phone on the server and passed to ZhuCeActivity as the
     * extra id.
     */
    @Test
    public void logInWithCode() {
        Activity known = codeScreen("13800000002", "4321");
        started(known, HomeActivity.class);
        assertEquals("1002", UserUtils.getUid(context));
        assertTrue(known.isFinishing());

        Activity fresh = codeScreen("13700000000", "4321");
        Intent zhuce = started(fresh, ZhuCeActivity.class);
        String uid = zhuce.getStringExtra("id");
        assertEquals(uid, UserUtils.getUid(context));
        assertEquals("13700000000", server.state.users.get(uid).phone);
    }

    /**
     * The wrong-code toast follows the server answer, hence idleUntil rather than reading it at
     * once; the saved uid stays empty.
     */
    @Test
    public void wrongCode_toastAndNothingSaved() {
        Activity a = codeScreen("13800000002", "1111");
        idleUntil(() -> "验证码错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(a));
        assertEquals("", UserUtils.getUid(context));
        assertFalse(a.isFinishing());
    }

    /**
     * Registers as user 1006: waits until the occupation spinner holds its five entries, which
     * fill in later, then picks the second, types the name and submits.
     */
    private Activity zhuce(String name) {
        loginAs("1006");
        Activity a = Robolectric.buildActivity(ZhuCeActivity.class).setup().get();
        Spinner occupation = a.findViewById(R.id.sp_occupation);
        idleUntil(() -> occupation.getAdapter() != null && occupation.getAdapter().getCount() == 5);
        occupation.setSelection(1);
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        click(a, R.id.tv_zhuce);
        return a;
    }

    /**
     * Once registration succeeds, the same user passes the user check, and starting home again
     * starts nothing.
     */
    @Test
    public void register() {
        Activity a = zhuce("赵六");
        started(a, HomeActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("赵六", server.state.users.get("1006").cnname);
        assertEquals("摄影师", server.state.users.get("1006").cname);
        Activity home = startHome("1006");
        settle();
        assertNull(next(home));
    }

    /**
     * A name of spaces alone is rejected at once with a toast, and the server's cnname stays
     * empty.
     */
    @Test
    public void emptyName_toastAndNothingSent() {
        Activity a = zhuce("  ");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(next(a));
        assertEquals("", server.state.users.get("1006").cnname);
    }

    /**
     * Feeds one GPS fix, then runs 3 s of clock so the app can handle it. Time and elapsed
     * realtime are set because Android treats a fix without them as incomplete.
     */
    private void fix(LocationManager lm, double latitude, double longitude) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
        later(3000);
    }

    /**
     * Each fix overwrites the saved latitude, longitude, address, province and city. Coordinates
     * are saved with at most six decimals (39.90872349 becomes 39.908723, 116.39748651 becomes
     * 116.397487), while addr keeps the full latitude. Once HomeActivity is destroyed, a further
     * fix changes nothing.
     */
    @Test
    public void eachFixIsSaved() {
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        loginAs("1001");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        fix(lm, 39.9042, 116.4074);
        assertEquals("39.9042", config("latitude"));
        assertEquals("116.4074", config("longitude"));
        assertEquals("北京市东城区39.9042", config("addr"));
        assertEquals("北京市", config("province"));
        assertEquals("北京市", config("city"));
        fix(lm, 39.90872349, 116.39748651);
        assertEquals("39.908723", config("latitude"));
        assertEquals("116.397487", config("longitude"));
        assertEquals("北京市东城区39.90872349", config("addr"));
        home.pause().stop().destroy();
        fix(lm, 31.2304, 121.4737);
        assertEquals("39.908723", config("latitude"));
    }

    private void pressBack(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The visible fragment in container R.id.fr, or null. Visibility decides, because other tab
     * fragments may still be added.
     */
    private Fragment shownFragment(Activity a) {
        for (Fragment f : ((HomeActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fr && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Each tab click shows its fragment, colours its own label #5CC2D0 and every other label
     * #999999, and lights its icon; the order ends on the home tab. After recreation exactly one
     * container fragment is visible. The first back press only toasts, and the second finishes the
     * activity.
     */
    @Test
    public void tabsAndDoubleBack() {
        loginAs("1001");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity a = home.get();
        int[] tabs = {R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_one};
        int[] texts = {R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_one};
        int[] icons = {R.id.iv_two, R.id.iv_three, R.id.iv_four, R.id.iv_five, R.id.iv_one};
        int[] lit = {R.mipmap.bubbleicon2, R.mipmap.posticon2, R.mipmap.usersicon2, R.mipmap.settingsicon2, R.mipmap.shape62};
        Class<?>[] shown = {MessageFragment.class, DongtaiFragment.class, FocusFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(a, tabs[i]);
            assertTrue(shown[i].isInstance(shownFragment(a)));
            for (int j = 0; j < tabs.length; j++) {
                int color = ((TextView) a.findViewById(texts[j])).getCurrentTextColor();
                assertEquals(i == j ? Color.parseColor("#5CC2D0") : Color.parseColor("#999999"), color);
            }
            ImageView icon = a.findViewById(icons[i]);
            assertEquals(lit[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        a = home.recreate().get();
        assertEquals(1, ((HomeActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fr && f.isVisible()).count());
        pressBack(a);
        assertEquals("再按一次退出程序！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        pressBack(a);
        assertTrue(a.isFinishing());
    }
}
