package com.example.juyouyipro.util;

import android.content.Context;

public class UserUtils {

    /**
     * 登录时 LoginPYZActivity 把 uid 存在 "user" 里
     */
    private static final String USER = "user";

    public static String getUid(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("uid", "");
    }

    public static String getTeamid(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString("teamid", "");
    }

    public static String getAddr(Context context) {
        return CommonUtils.getValue(context, "addr", "");
    }

    public static String getOldPhoneNum(Context context) {
        return CommonUtils.getValue(context, "oldPhoneNum", "");
    }
}
