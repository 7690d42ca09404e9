/*
 * Requests a team's MyTeamDangQiBean with a GET to the Team path, sending t, teamid, date and
 * state as query parameters.
 */
package com.example.juyouyipro.api.API.team;

import static com.example.juyouyipro.api.AppInterfaceAddress.Team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyTeamDangQiBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyTeamDangQiAPI {

    public static Observable<MyTeamDangQiBean> requestMyTeamDangQi(Context context,String t,String teamid,String date,String state){
        return RetrofitUtils.getInstance(context).createReq(GetMyTeamDangQiService.class).requestMyTeamDangQi(t,teamid,date,state);
    }
    public interface GetMyTeamDangQiService{
        /**
         * Team, with a capital T, is a separate constant from the team path used by
         * GetEditMyTeamAllAPI, and the two differ only in letter case.
         */
        @GET(Team)
        Observable<MyTeamDangQiBean> requestMyTeamDangQi(@Query("t") String t, @Query("teamid") String teamid, @Query("date")String date,@Query("state") String state);
    }
}
