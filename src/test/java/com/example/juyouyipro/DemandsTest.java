/*
 * Drives the demand screens against the stub backend and checks both the UI and the server state
 * the actions leave behind. The helpers wait for list rows, fill the publish form and answer its
 * dialogs. Each test logs in as a seeded user, acts through taps and reads results back through
 * state, which starts with three demands.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.juyouyipro.view.activity.activityclass.FabuDinDanActivity;
import com.example.juyouyipro.view.activity.activityclass.MyQiangDanActivity;
import com.example.juyouyipro.view.activity.activityclass.XuQiuListActivity;

import org.junit.Test;

import stubserver.BackendServer.Demand;

/** The demand list, publishing a demand, my grabbed demands. */
public class DemandsTest extends MyScreensTestBase {

    /**
     * Blocks until the list shows the given number of rows, so row lookups don't race the async
     * load.
     */
    private RecyclerView list(XuQiuListActivity a, int rows) {
        RecyclerView list = a.findViewById(R.id.recy_xuqiuList);
        waitRows(list, rows);
        return list;
    }

    /**
     * Counts the child views in the row's pil_header group.
     */
    private static int pile(View row) {
        return ((ViewGroup) row.findViewById(R.id.pil_header)).getChildCount();
    }

    private void fillPricesAndNumber(FabuDinDanActivity a, String number) {
        ((EditText) a.findViewById(R.id.ed_price_Min)).setText("500");
        ((EditText) a.findViewById(R.id.ed_price_Max)).setText("900");
        ((EditText) a.findViewById(R.id.ed_people_num)).setText(number);
    }

    private void pickPlace(FabuDinDanActivity a) {
        // The address dialog is confirmed without changes, which yields 北京市 北京市 in the assertion
        // below.
        tap(a.findViewById(R.id.ll_adress));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void pickTypeDateTime(FabuDinDanActivity a) {
        tap(a.findViewById(R.id.ll_type));
        // Item 1 of the type dialog is the one shown as 摄影.
        shadowOf((AlertDialog) dialog()).clickOnItem(1);
        tap(a.findViewById(R.id.ll_date));
        DatePickerDialog date = (DatePickerDialog) dialog();
        // DatePickerDialog months start at 0, so 0 is January and the form shows 2027/1/5; the
        // time below shows as 19:05.
        date.updateDate(2027, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(a.findViewById(R.id.ll_time));
        TimePickerDialog time = (TimePickerDialog) dialog();
        time.updateTime(19, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void demandListGrabAndReport() {
        loginAs("1003");
        XuQiuListActivity a = open(XuQiuListActivity.class);
        RecyclerView list = list(a, 3);
        View party = row(list, "生日派对驻唱");
        // Expected: name 李娜, count text +1 and one child in pil_header.
        assertEquals("李娜 +1 1", text(party, R.id.stv_name) + " " + text(party, R.id.stv_num) + " " + pile(party));
        View shoot = row(list, "演出跟拍");
        assertEquals("匿名用户", text(shoot, R.id.stv_name));
        // An anonymous demand shows 匿名用户 and hides pil_header.
        assertEquals(View.GONE, shoot.findViewById(R.id.pil_header).getVisibility());

        // Grabbing adds 1003 to demand 2's grabs. A second grab by the same user fails and leaves
        // the list unchanged, so grabs hold no duplicates.
        clickForToast(shoot.findViewById(R.id.rela_qiandan), "抢单成功");
        assertEquals("[1003]", state(s -> s.demands.get("2").grabs.toString()));
        // The row re-renders after the grab, so it is looked up again rather than reused.
        idleUntil(() -> shows(row(list, "演出跟拍"), "+1"));
        assertEquals(1, pile(row(list, "演出跟拍")));
        clickForToast(row(list, "演出跟拍").findViewById(R.id.rela_qiandan), "抢单失败");
        assertEquals("[1003]", state(s -> s.demands.get("2").grabs.toString()));

        clickForToast(row(list, "招生海报设计").findViewById(R.id.rela_jubao), "举报成功");
        assertTrue(state(s -> s.demands.get("3").reports.contains("1003")));
    }

    @Test
    public void publishDemand() {
        loginAs("1001");
        FabuDinDanActivity a = open(FabuDinDanActivity.class);
        fillPricesAndNumber(a, "3");
        pickPlace(a);
        pickTypeDateTime(a);
        assertEquals("北京市 北京市|摄影|2027/1/5|19:05", text(a, R.id.tv_adress) + "|" + text(a, R.id.tv_type) + "|"
                + text(a, R.id.tv_date) + "|" + text(a, R.id.tv_time));
        // Toggling anonymity relabels the button, and the choice is sent as ishide 1.
        tap(a.findViewById(R.id.btn_niming));
        assertEquals("已匿名", text(a, R.id.btn_niming));
        ((EditText) a.findViewById(R.id.et_remake)).setText("年会拍照");
        clickForToast(a.findViewById(R.id.tv_send), "发布成功");
        assertTrue(a.isFinishing());
        // With three seeded demands, the new one gets id 4.
        Demand d = state(s -> s.demands.get("4"));
        assertEquals("1001 500 900 3 北京市 北京市 摄影 2027/1/5 19:05 1 年会拍照", String.join(" ", d.uid, d.pricemin, d.pricemax,
                d.number, d.province, d.city, d.classify, d.date, d.time, d.ishide, d.remarks));

        View mine = row(list(open(XuQiuListActivity.class), 4), "年会拍照");
        assertTrue(shows(mine, "匿名用户"));
    }

    @Test
    public void demand_missingFieldToastsAndSendsNothing() {
        loginAs("1001");
        FabuDinDanActivity a = open(FabuDinDanActivity.class);
        fillPricesAndNumber(a, "2");
        pickTypeDateTime(a);
        // No place was picked, so sending is refused.
        clickForToast(a.findViewById(R.id.tv_send), "请填写完整的需求信息");
        // Pending work gets time to run first, so the count of 3 proves nothing was stored.
        settle();
        assertEquals(3, (int) state(s -> s.demands.size()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void myGrabbedDemandsOrNone() {
        loginAs("1001");
        MyQiangDanActivity mine = open(MyQiangDanActivity.class);
        assertEquals("我的抢单", text(mine, R.id.tv_title_fragment_home));
        row(list(mine, 1), "生日派对驻唱");
        // 1001 has grabbed one demand, so the empty hint stays hidden; 1002 has none, so the hint
        // shows and the list is empty.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_zanwu).getVisibility());

        loginAs("1002");
        MyQiangDanActivity none = open(MyQiangDanActivity.class);
        idleUntil(() -> none.findViewById(R.id.tv_zanwu).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recy_xuqiuList)).getAdapter().getItemCount());
    }
}
