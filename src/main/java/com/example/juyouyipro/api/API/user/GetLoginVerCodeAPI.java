/*
 * Issues a GET to the UserUrl address with only t and phone and returns LoginVerCodeBean, whose
 * single field is a String code.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.UserUrl;

import android.content.Context;

import com.example.juyouyipro.bean.activity.LoginVerCodeBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetLoginVerCodeAPI {

    public static Observable<LoginVerCodeBean> requestLoginVerCodeData(Context context,String t,String phone){
        return RetrofitUtils.getInstance(context).createReq(GetLoginVerCodeService.class).requestLoginVerCodeData(t,phone);
    }

    public interface GetLoginVerCodeService{
        /**
         * A null phone drops its key, so the request would carry t alone.
         */
        @GET(UserUrl)
        Observable<LoginVerCodeBean> requestLoginVerCodeData(@Query("t") String t,@Query("phone")String phone);
    }
}
