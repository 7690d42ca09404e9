/*
 * Sends a follow or unfollow from uid to targetUid as a GET on the Follow path and returns the
 * reply as a FollowBean Observable.
 */
package com.example.juyouyipro.api.API.follow;

import static com.example.juyouyipro.api.AppInterfaceAddress.Follow;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetFollowAPI {

    /**
     * t is "follow" or "cancelfollow".
     */
    public static Observable<FollowBean> requestFollowData(Context context,String t,String uid,String targetUid){
        // uid and targetUid are both Strings, so swapping them compiles but reverses who follows
        // whom.
        return RetrofitUtils.getInstance(context).createReq(GetFollowService.class).requestFollowData(t,uid,targetUid);
    }

    public interface GetFollowService{
        @GET(Follow)
        Observable<FollowBean> requestFollowData(@Query("t") String t,@Query("uid")String uid,@Query("targetUid")String targetUid);
    }
}
