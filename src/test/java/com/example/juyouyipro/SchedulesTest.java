/*
 * Tests the schedule screens: publishing a day's five time slots for a user or a team from a month
 * calendar, and the lists that show the current month's slots. The calendar is driven by synthetic
 * touches whose positions are worked out from the first weekday of the month. marked reads the
 * calendar's private scheme map by reflection to see which days carry a mark. Slot states are
 * five-character strings of 0 and 1, built by slots and read back by states, so setup and checks
 * compare whole days at once.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.juyouyipro.view.activity.activityclass.DangQiListActivity;
import com.example.juyouyipro.view.activity.activityclass.FabuDangQiActivity;
import com.example.juyouyipro.view.activity.activityclass.MyActivity;
import com.example.juyouyipro.view.fragment.ClidFragment.MyDangQiListFragment;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.BackendServer.Slot;

/** Publishing schedules (personal and team) and the schedule lists. */
public class SchedulesTest extends MyScreensTestBase {
    /**
     * Each LEFT and RIGHT pair with the same index shows one slot in the day dialog, slots 0 to 4.
     */
    private static final int[] LEFT = {R.id.tv_shw_left_0, R.id.tv_shw_left_1, R.id.tv_shw_left_2, R.id.tv_shw_left_3, R.id.tv_shw_left_4};
    private static final int[] RIGHT = {R.id.tv_shw_right_0, R.id.tv_shw_right_1, R.id.tv_shw_right_2, R.id.tv_shw_right_3, R.id.tv_shw_right_4};

    /**
     * Builds the key used by the backend's schedule maps: zero-padded year, month and day joined
     * by slashes.
     */
    private static String day(YearMonth ym, int d) {
        return String.format("%04d/%02d/%02d", ym.getYear(), ym.getMonthValue(), d);
    }

    /** The five slots of a day: states like "00010", then remarks by slot. */
    private static List<Slot> slots(String states, String... remarks) {
        // Slot times are 0 to 4, each state is one character of the string, and slots past the
        // given remarks get an empty remark.
        List<Slot> l = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Slot s = new Slot();
            s.times = String.valueOf(i);
            s.schedule = String.valueOf(states.charAt(i));
            s.remarks = i < remarks.length ? remarks[i] : "";
            l.add(s);
        }
        return l;
    }

    private static String states(List<Slot> l) {
        StringBuilder b = new StringBuilder();
        l.forEach(s -> b.append(s.schedule));
        return b.toString();
    }

    /**
     * Joins the left and right labels of each slot, then the five slots with spaces, so a whole
     * dialog compares in one assertion.
     */
    private static String shown(Dialog d) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            l.add(text(d.getWindow().getDecorView(), LEFT[i]) + "/" + text(d.getWindow().getDecorView(), RIGHT[i]));
        }
        return String.join(" ", l);
    }

    /**
     * Builds the library's Calendar for the day and looks for its string form among the keys of
     * the private schemes map, which holds the marked days.
     */
    private boolean marked(Activity a, YearMonth ym, int d) {
        try {
            Field f = CalendarView.class.getDeclaredField("schemes");
            f.setAccessible(true);
            Calendar c = new Calendar();
            c.setYear(ym.getYear());
            c.setMonth(ym.getMonthValue());
            c.setDay(d);
            return ((Map<?, ?>) f.get(a.findViewById(R.id.calendarView))).containsKey(c.toString());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * One calendar row is taken as 44 dp, converted to pixels with the screen density.
     */
    private static float row(View calendar) {
        return 44 * calendar.getResources().getDisplayMetrics().density;
    }

    private void tapDay(Activity a, YearMonth ym, int d) {
        View cal = a.findViewById(R.id.calendarView);
        // DayOfWeek values run from Monday 1 to Sunday 7, so value mod 7 puts Sunday in column 0.
        // If the 1st is a Wednesday (offset 3), day 10 lands in cell 12: column 5 of week row 1,
        // and the extra row and a half in y skips the header row and aims at the middle of that
        // week row.
        int cell = ym.atDay(1).getDayOfWeek().getValue() % 7 + d - 1;
        float x = cal.getWidth() / 7f * (cell % 7 + 0.5f), y = row(cal) * (cell / 7 + 1.5f);
        // A drag whose start and end are the same point acts as a tap there.
        drag(cal, x, y, x, y);
    }

    private void nextMonth(Activity a) {
        View cal = a.findViewById(R.id.calendarView);
        // A leftward drag across the middle of the calendar turns to the next month.
        drag(cal, cal.getWidth() * 0.9f, row(cal) * 3, cal.getWidth() * 0.1f, row(cal) * 3);
    }

    @Test
    public void publishPersonalSchedule() {
        loginAs("1001");
        YearMonth now = YearMonth.now();
        state(s -> s.schedules.get("1001").put(day(now, 10), slots("00010", "", "", "", "演出")));
        FabuDangQiActivity a = open(FabuDangQiActivity.class, "teamSign", "0");
        // Only day 10 has saved slots, so only it is marked.
        idleUntil(() -> marked(a, now, 10));
        assertFalse(marked(a, now, 11));

        tapDay(a, now, 10);
        Dialog d = dialog();
        assertEquals(now.getYear() + "/" + now.getMonthValue() + "/10", text(d.getWindow().getDecorView(), R.id.tv_time));
        // Slot 3 is booked, so the dialog shows it as taken and the others as free.
        assertEquals("有空/上午 有空/中午 有空/下午 晚上/已定 有空/全天", shown(d));
        assertEquals("演出", text(d.getWindow().getDecorView(), R.id.tv_time_3));
        // Tapping the first slot's row toggles it to booked.
        d.findViewById(R.id.rela_shw_select).performClick();
        assertEquals("上午/已定 有空/中午 有空/下午 晚上/已定 有空/全天", shown(d));
        ((EditText) d.findViewById(R.id.tv_time_0)).setText("彩排");
        clickForToast(d.findViewById(R.id.tv_up), "发布成功");
        assertFalse(d.isShowing());
        List<Slot> saved = state(s -> s.schedules.get("1001").get(day(now, 10)));
        // Both remarks are saved: the typed one on slot 0 and the existing one kept on slot 3.
        assertEquals("10010 彩排 演出", states(saved) + " " + saved.get(0).remarks + " " + saved.get(3).remarks);

        tapDay(a, now, 11);
        Dialog next = dialog();
        clickForToast(next.findViewById(R.id.tv_up), "发布成功");
        // An untouched day is still published, with all five slots free.
        assertEquals("00000", states(state(s -> s.schedules.get("1001").get(day(now, 11)))));
    }

    @Test
    public void schedule_teamModeMonthKeyMarksAndFiveSlots() {
        loginAs("1001");
        // A team id in the user preferences, together with teamSign 1, makes the publisher use the
        // team's schedule.
        context.getSharedPreferences("user", 0).edit().putString("teamid", "1").commit();
        YearMonth ym = YearMonth.now().plusMonths(1);
        // Starts one month ahead and keeps stepping, counting swipes, until the month number is
        // below 10; if the current month is October, November and December are skipped and January
        // is reached with three swipes.
        int swipes = 1;
        for (; ym.getMonthValue() >= 10; swipes++) {
            ym = ym.plusMonths(1);
        }
        YearMonth month = ym;
        state(s -> s.teams.get("1").schedule.put(day(month, 5), slots("10101", "早场", "", "午后", "", "整天")));
        // The user's own day 6 is seeded only to show that the team calendar does not mark it.
        state(s -> s.schedules.computeIfAbsent("1001", k -> new TreeMap<>()).put(day(month, 6), slots("11111")));
        FabuDangQiActivity a = open(FabuDangQiActivity.class, "teamSign", "1");
        for (int i = 0; i < swipes; i++) {
            nextMonth(a);
        }
        idleUntil(() -> marked(a, month, 5));
        assertFalse(marked(a, month, 6));

        tapDay(a, month, 5);
        Dialog d = dialog();
        assertEquals("上午/已定 有空/中午 下午/已定 有空/晚上 全天/已定", shown(d));
        View v = d.getWindow().getDecorView();
        assertEquals("早场 午后 整天", text(v, R.id.tv_time_0) + " " + text(v, R.id.tv_time_2) + " " + text(v, R.id.tv_time_4));
        d.findViewById(R.id.rela_shw_select_1).performClick();
        d.findViewById(R.id.rela_shw_select_4).performClick();
        clickForToast(d.findViewById(R.id.tv_up), "发布成功");
        // Selecting slots 1 and 4 flips the seeded 10101 to 11100.
        assertEquals("11100", states(state(s -> s.teams.get("1").schedule.get(day(month, 5)))));
        // Team publishing writes to the team's map and leaves the user's own day 5 empty.
        assertNull(state(s -> s.schedules.get("1001").get(day(month, 5))));
    }

    @Test
    public void scheduleListsShowTheMonthsSlots() {
        loginAs("1001");
        YearMonth now = YearMonth.now();
        state(s -> s.schedules.get("1001").put(day(now, 9), slots("01001")));
        state(s -> s.schedules.get("1002").put(day(now, 3), slots("00001")));
        DangQiListActivity list = open(DangQiListActivity.class);
        RecyclerView own = list.findViewById(R.id.rc);
        // The own list shows day 9's five slots, one row each, labelled with the day number.
        waitRows(own, 5);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < own.getChildCount(); i++) {
            rows.add(text(own.getChildAt(i), R.id.tv_date) + " " + text(own.getChildAt(i), R.id.tv_date_con));
        }
        assertEquals("[09 上午有空, 09 中午已定, 09 下午有空, 09 晚上有空, 09 全天已定]", rows.toString());
        row(own, "中午已定").performClick();
        // Both the row tap and the title button open the publisher in personal mode.
        assertEquals("0", started(list, FabuDangQiActivity.class).getStringExtra("teamSign"));
        list.findViewById(R.id.tv_title_right).performClick();
        assertEquals("0", started(list, FabuDangQiActivity.class).getStringExtra("teamSign"));

        MyActivity profile = open(MyActivity.class, "targetUid", "1002");
        RecyclerView[] other = new RecyclerView[1];
        // The schedule list fragment is searched for among the profile's fragments until its view
        // exists.
        idleUntil(() -> {
            later(50);
            for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyDangQiListFragment && f.getView() != null) {
                    other[0] = f.getView().findViewById(R.id.rc);
                }
            }
            return other[0] != null;
        });
        waitRows(other[0], 5);
        row(other[0], "全天已定").performClick();
        settle();
        // A slot of another user's list does not start any screen.
        assertNull(next(profile));
    }
}
