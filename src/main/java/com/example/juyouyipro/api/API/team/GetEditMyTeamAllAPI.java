/*
 * Submits edits to a team in one GET to the lower-case team path and returns MyTeamEditAllBean.
 * The request carries the team id, location, category, images, synopsis and name as query
 * parameters.
 */
package com.example.juyouyipro.api.API.team;

import static com.example.juyouyipro.api.AppInterfaceAddress.team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyTeamEditAllBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetEditMyTeamAllAPI {
    public static Observable<MyTeamEditAllBean> requestEditMyTeamData(Context context, String t, String uid, String teamid, String province, String city, String cid, String cname , String teamimg ,String teambg, String teamsynopsis, String teamimage, String teamname){
        // All twelve arguments are Strings passed by position, so swapping two of them at a call
        // site still compiles and sends each value under the wrong name.
        return RetrofitUtils.getInstance(context).createReq(GetEditMyTeamService.class).requestEditMyTeamData(t,uid,teamid,province,city,cid,cname,teamimg,teambg,teamsynopsis,teamimage,teamname);
    }

    public interface GetEditMyTeamService{
        @GET(team)
        Observable<MyTeamEditAllBean>requestEditMyTeamData(@Query("t") String t, @Query("uid") String uid, @Query("teamid")String teamid,@Query("province")String province,@Query("city")String city,@Query("cid")String cid,@Query("cname")String cname,@Query("teamimg")String teamimg,@Query("teambg")String teambg,@Query("teamsynopsis")String teamsynopsis,@Query("teamimage")String teamimage,@Query("teamname")String teamname);
    }
}
