/*
 * Issues one GET to the Team address with t, uid and teamid as query values and returns the reply
 * parsed into FollowBean.
 */
package com.example.juyouyipro.api.API.team;

import static com.example.juyouyipro.api.AppInterfaceAddress.Team;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetJoinTeamAPI {

    /**
     * t is "join" or "quit".
     */
    public static Observable<FollowBean> requestJoinTeamData(Context context,String t,String uid,String teamid){
        // RetrofitUtils supplies an implementation of the nested interface for this context; the
        // network call starts only when the returned Observable is subscribed.
        return RetrofitUtils.getInstance(context).createReq(GetJoinTeamService.class).requestJoinTeamData(t,uid,teamid);
    }

    public interface GetJoinTeamService{
        @GET(Team)
        Observable<FollowBean> requestJoinTeamData(@Query("t") String t,@Query("uid")String uid,@Query("teamid")String teamid);
    }
}
