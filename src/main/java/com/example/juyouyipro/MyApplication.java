/*
 * At process start, creates the WeChat SDK handle once and registers the app ID with it, then
 * keeps the handle in a public static field so other code can reach it.
 */
package com.example.juyouyipro;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {

    /**
     * 微信 AppID (placeholder)
     */
    public static final String APP_ID = "wx0000000000000000";

    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }
}
