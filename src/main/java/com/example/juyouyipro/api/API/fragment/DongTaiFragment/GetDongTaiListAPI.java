/*
 * Sends a GET to the News path of the shared base Retrofit, with t, uid, page and size as query
 * parameters. It returns the Observable of MyDongTaiListBean unsubscribed, so no request goes out
 * until a caller subscribes.
 */
package com.example.juyouyipro.api.API.fragment.DongTaiFragment;

import static com.example.juyouyipro.api.AppInterfaceAddress.News;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetDongTaiListAPI {
    /**
     * Builds the service from getBaseRetrofit on every call, not from
     * getInstance(context).createReq as the other request classes here do.
     */
    public static Observable<MyDongTaiListBean> requestDongTaiListData(Context context, String t, String uid, int p, int size){
        return RetrofitUtils.getBaseRetrofit(context).create(GetDongTaiListService.class).requestDongTaiListData(t, uid, p, size);
    }

    public interface GetDongTaiListService{
        @GET(News)
        Observable<MyDongTaiListBean> requestDongTaiListData(@Query("t") String t, @Query("uid") String uid, @Query("page") int p, @Query("size") int size);
    }
}
