/*
 * Sends t, phone and uid in one GET to the UserUrl address and returns UserIsTrueBean.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.UserUrl;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.HomeFragment.UserIsTrueBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetUserIsTrueAPI {

    public static Observable<UserIsTrueBean> requestUserIsTrueData(Context context,String t,String phone,String uid){
        return RetrofitUtils.getInstance(context).createReq(GetUserIsTrueService.class).requestUserIsTrueData(t,phone,uid);
    }

    public interface GetUserIsTrueService{
        /**
         * Parameter order is t, phone, uid here, while GetMySetAPI puts uid before phone; swapping
         * two Strings still compiles.
         */
        @GET(UserUrl)
        Observable<UserIsTrueBean> requestUserIsTrueData(@Query("t") String t,@Query("phone")String phone,@Query("uid")String uid);
    }
}
