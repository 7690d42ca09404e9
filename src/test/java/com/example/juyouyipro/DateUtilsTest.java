/*
 * Checks DateUtils' date strings against today's date from java.time, so the expected values move
 * with the clock.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.juyouyipro.util.DateUtils;

import org.junit.Test;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/** DateUtils against the clock (plain JUnit). */
public class DateUtilsTest {

    @Test
    public void todayMonthNextTwelveMonthsDayAndTargetDate() {
        LocalDate today = LocalDate.now();
        // Today's date has no padding and uses slashes, e.g. 2027/1/5, while the month key is
        // zero-padded and uses a dash, e.g. 2027-01.
        assertEquals(today.getYear() + "/" + today.getMonthValue() + "/" + today.getDayOfMonth(), DateUtils.getTodayTime());
        assertEquals(String.format("%d-%02d", today.getYear(), today.getMonthValue()), DateUtils.getToDaysMon());

        List<String> next = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            YearMonth m = YearMonth.from(today).plusMonths(i);
            next.add(String.format("%d-%02d", m.getYear(), m.getMonthValue()));
        }
        assertEquals(next, DateUtils.getDaysMon());
        // The twelve months after any month always include the next January, so every run covers
        // the year rollover.
        assertTrue(next.contains((today.getYear() + 1) + "-01"));

        assertEquals("05", DateUtils.getDayValue("2027/01/05"));
        // An empty date gives the placeholder 暂无.
        assertEquals("暂无", DateUtils.getDayValue(""));
        assertEquals("2026/12/31 2027/1/5", DateUtils.getTargetDate(2026, 12, 31) + " " + DateUtils.getTargetDate(2027, 1, 5));
    }
}
