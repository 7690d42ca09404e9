/*
 * Sends phone and code with t as a GET to the UserUrl address and returns LoginPYZBean, whose
 * reply carries code, account and uid.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.UserUrl;

import android.content.Context;

import com.example.juyouyipro.bean.activity.LoginPYZBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetLoginPYZAPI {

    public static Observable<LoginPYZBean> requestLoginPYZData(Context context,String t,String phone,String code){
        // The Observable is cold: a second subscribe sends the phone and code again as a new
        // request.
        return RetrofitUtils.getInstance(context).createReq(GetLoginPYZService.class).requestLoginPYZData(t,phone,code);
    }

    public interface GetLoginPYZService{
        @GET(UserUrl)
        Observable<LoginPYZBean> requestLoginPYZData(@Query("t") String t,@Query("phone")String phone,@Query("code")String code);
    }
}
