/*
 * Sends uid, phone and the three values istalk, isschedule and istel, with t, in one GET to the
 * UserUrl address and returns a FollowBean reply.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.UserUrl;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMySetAPI {

    public static Observable<FollowBean> requestMySetData(Context context,String t,String uid,String phone,String istalk,String isschedule,String istel){
        // The three is-values are Strings, not booleans, so they go into the URL exactly as the
        // caller formats them.
        return RetrofitUtils.getInstance(context).createReq(GetMySetService.class).requestMySetData(t,uid,phone,istalk,isschedule,istel);
    }

    public interface GetMySetService{
        @GET(UserUrl)
        Observable<FollowBean> requestMySetData(@Query("t") String t,@Query("uid")String uid,@Query("phone")String phone,@Query("istalk")String istalk,@Query("isschedule")String isschedule,@Query("istel")String istel);
    }
}
