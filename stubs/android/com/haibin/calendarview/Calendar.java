// Stand-in for haibin CalendarView (com.haibin.calendarview.Calendar): one day (month 1-based) with its mark colour.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

public class Calendar {
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private int year;
    private int month;
    private int day;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** The Chinese lunar day of this date, such as 初一, 十五, 廿三. */
    public String getLunar() {
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
        int d = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (d == 20) {
            return "二十";
        }
        if (d == 30) {
            return "三十";
        }
        return "初十廿".charAt((d - 1) / 10) + NUMBERS[(d - 1) % 10];
    }

    /** Year, month and day alone, such as 20240307: equal days give equal keys. */
    @Override
    public String toString() {
        return String.valueOf(year * 10000 + month * 100 + day);
    }
}
