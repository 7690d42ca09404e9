/*
 * Sends t, uid, cnname and cid in one GET to the UserUrl address and returns a FollowBean reply.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.UserUrl;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetZhuCeAPI {

    public static Observable<FollowBean> requestZhuCeData(Context context,String t,String uid,String cnname,String cid){
        // cnname and cid also appear among GetBianjiUserAPI's keys on the same address, so both
        // requests send them under identical names.
        return RetrofitUtils.getInstance(context).createReq(GetZhuCeService.class).requestZhuCeData(t,uid,cnname,cid);
    }

    public interface GetZhuCeService{
        @GET(UserUrl)
        Observable<FollowBean> requestZhuCeData(@Query("t") String t,@Query("uid")String uid,@Query("cnname")String cnname,@Query("cid")String cid);
    }
}
