/*
 * Issues one GET to the Team address with t, uid and teamid and returns a FollowBean Observable.
 */
package com.example.juyouyipro.api.API.team;

import static com.example.juyouyipro.api.AppInterfaceAddress.Team;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetPassTeamApplyAPI {

    public static Observable<FollowBean> requestPassTeamApplyData(Context context,String t,String uid,String teamid){
        return RetrofitUtils.getInstance(context).createReq(GetPassTeamApplyService.class).requestPassTeamApplyData(t,uid,teamid);
    }

    public interface GetPassTeamApplyService{
        /**
         * Path and query keys match GetJoinTeamAPI exactly, so the two requests differ only in the
         * values passed.
         */
        @GET(Team)
        Observable<FollowBean> requestPassTeamApplyData(@Query("t") String t,@Query("uid")String uid,@Query("teamid")String teamid);
    }
}
