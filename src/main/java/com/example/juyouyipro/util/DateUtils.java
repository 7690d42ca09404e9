/*
 * Static helpers that build date strings from the device's current Calendar and take a day apart
 * from a slash-separated date. Each helper reads the clock on its own, so they share no state and
 * can be called in any order. Slash formats leave month and day unpadded, while dash formats pad
 * the month to two digits.
 */
package com.example.juyouyipro.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期时间工具类
 */

public class DateUtils {

    /**
     * 得到现在的时间
     *
     * @return yyyy/M/d
     */
    public static String getTodayTime() {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        int mYear = ca.get(Calendar.YEAR);
        // Output is unpadded, so month 3 and day 5 come out as ".../3/5".
        int mMonth = ca.get(Calendar.MONTH) + 1; //得到月，因为从0开始的，所以要加1
        int mDay = ca.get(Calendar.DAY_OF_MONTH); //得到天
        StringBuffer sb = new StringBuffer(mYear + "/").append(mMonth + "/").append(mDay);
        return sb.toString();
    }

    /**
     * 得到现在的年月
     *
     * @return yyyy-MM
     */
    public static String getToDaysMon() {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        int mYear = ca.get(Calendar.YEAR);//年份
        int mMonth = ca.get(Calendar.MONTH) + 1; //得到月，因为从0开始的，所以要加1
        StringBuffer sb = new StringBuffer(mYear + "-");
        // Months below ten get a leading zero, so 3 becomes "03" while 11 stays "11".
        if (mMonth < 10) {
            sb.append("0" + mMonth);
        } else
            sb.append(mMonth);

        return sb.toString();
    }

    /**
     * 返回从下个月开始的12个月份
     *
     * @return yyyy-MM
     */
    public static List<String> getDaysMon() {
        List<String> stringList = new ArrayList<>();
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        int mYear = ca.get(Calendar.YEAR);//年份
        // In December this yields 13, which the loop below folds into January of the next year on
        // its first pass.
        int mMonth = ca.get(Calendar.MONTH) + 2; //月份从0开始，加2得到下个月

        int year = mYear;
        for (int i = 0; i < 12; i++) {
            int mo = 0;
            // While the year has not rolled over, months count up from mMonth. After the rollover,
            // 12 is subtracted. Trace with the current month November: mMonth is 12, i=0 gives 12,
            // i=1 gives 13, which becomes 1 with year+1, and i=2 gives 12+2-12=2. Exactly 12
            // entries come out.
            if (mYear == year) {
                mo = mMonth + i;
            } else {
                mo = mMonth + i - 12;
            }
            if (mo == 13) {
                mo = 1;
                year++;
            }
            if (mo < 10)
                stringList.add(year + "-0" + mo);
            else
                stringList.add(year + "-" + mo);
        }
        return stringList;
    }

    /**
     * 得到日期中的日
     *
     * @param dates yyyy/MM/dd
     * @return dd
     */
    public static String getDayValue(String dates) {
        // Null or empty input returns this placeholder text unchanged.
        String date = "暂无";
        if (!TextUtils.isEmpty(dates)) {
            // Takes the third slash-separated field as-is, so "2/3/05" gives "05". The input needs
            // at least two slashes.
            date = dates.split("/")[2];
        }
        return date;
    }

    /**
     * 通过年月日得到该年月日字符串
     */
    public static String getTargetDate(int year, int month, int date) {
        // Uses the same unpadded year/month/day form as getTodayTime, so results from the two can
        // be compared as strings.
        StringBuffer sb = new StringBuffer(year + "/");
        return sb.append(month + "/").append(date).toString();
    }
}
