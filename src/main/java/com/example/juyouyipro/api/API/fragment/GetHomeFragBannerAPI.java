/*
 * Fetches home banner data by building a service proxy from the base Retrofit and issuing a GET to
 * the Banner path, with t as the only query parameter. The returned Observable runs when it is
 * subscribed.
 */
package com.example.juyouyipro.api.API.fragment;

import static com.example.juyouyipro.api.AppInterfaceAddress.Banner;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.HomeFragmentBannerBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetHomeFragBannerAPI {

    public static Observable<HomeFragmentBannerBean> requestBannerData(Context context, String t){
        Retrofit baseRetrofit = RetrofitUtils.getBaseRetrofit(context);
        GetHomeFragBannerService getHomeFragBannerService = baseRetrofit.create(GetHomeFragBannerService.class);
        return getHomeFragBannerService.requestBannerData(t);
    }

    /**
     * 获取轮播数据API
     */
    public interface GetHomeFragBannerService{
        /**
         * Banner has no folder, so Retrofit resolves it to the Default.ashx handler at the root of
         * BaseUrl.
         */
        @GET(Banner)
        Observable<HomeFragmentBannerBean> requestBannerData(@Query("t")String t );
    }
}
