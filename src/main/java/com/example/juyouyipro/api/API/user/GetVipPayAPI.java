/*
 * Sends t, uid and type in one GET to the UserUrl address and returns a FollowBean reply.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.UserUrl;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetVipPayAPI {

    public static Observable<FollowBean> requestVipPayData(Context context,String t,String uid,String type){
        // type is passed through unchanged as a String, with no check against known values before
        // it is sent.
        return RetrofitUtils.getInstance(context).createReq(GetVipPayService.class).requestVipPayData(t,uid,type);
    }

    public interface GetVipPayService{
        @GET(UserUrl)
        Observable<FollowBean> requestVipPayData(@Query("t") String t,@Query("uid")String uid,@Query("type")String type);
    }
}
