package com.example.juyouyipro.util;

import android.content.Context;

import com.example.juyouyipro.api.AppInterfaceAddress;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The base URL is the setting "baseUrl" (default AppInterfaceAddress.BaseUrl), read on every call.
 */
public class RetrofitUtils {

    private static final OkHttpClient client = new OkHttpClient();

    private final Retrofit retrofit;

    private RetrofitUtils(Context context) {
        retrofit = getBaseRetrofit(context);
    }

    public static RetrofitUtils getInstance(Context context) {
        return new RetrofitUtils(context);
    }

    public <T> T createReq(Class<T> reqServer) {
        return retrofit.create(reqServer);
    }

    public static Retrofit getBaseRetrofit(Context context) {
        return new Retrofit.Builder()
                .baseUrl(CommonUtils.getValue(context, "baseUrl", AppInterfaceAddress.BaseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
