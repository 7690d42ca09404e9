/*
 * Fetches the traits list from the Trait path as a TraitsBean Observable, passing t as a query
 * parameter; the request starts only once a subscriber attaches.
 */
package com.example.juyouyipro.api.API.category;

import static com.example.juyouyipro.api.AppInterfaceAddress.Trait;

import android.content.Context;

import com.example.juyouyipro.bean.activity.TraitsBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetTraitsAPI {

    public static Observable<TraitsBean> requestTraitsData(Context context,String t){
        return RetrofitUtils.getInstance(context).createReq(GetTraitsService.class).requestTraitsData(t);
    }

    public interface GetTraitsService{
        @GET(Trait)
        Observable<TraitsBean> requestTraitsData(@Query("t") String t);
    }
}
