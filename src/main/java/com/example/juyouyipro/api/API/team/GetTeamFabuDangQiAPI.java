/*
 * Sends a date plus five numbered slots, 0 to 4, each a state, times and remarks triple, in one
 * GET to the Team address, and returns the FollowBean reply.
 */
package com.example.juyouyipro.api.API.team;

import static com.example.juyouyipro.api.AppInterfaceAddress.Team;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetTeamFabuDangQiAPI {

    /**
     * The eighteen arguments after context pass through in declaration order; swapping two int or
     * two String arguments still compiles, so the order must be checked by hand.
     */
    public static Observable<FollowBean> requestTeamFabuDangQiData(Context context,String t,String teamid,String date,int state0,int times0,String remarks0,int state1,int times1,String remarks1,int state2,int times2,String remarks2,int state3,int times3,String remarks3,int state4,int times4,String remarks4){
        return RetrofitUtils.getInstance(context).createReq(GetTeamFabuDangQiService.class).requestTeamFabuDangQiData(t,teamid,date,state0,times0,remarks0,state1,times1,remarks1,state2,times2,remarks2,state3,times3,remarks3,state4,times4,remarks4);
    }

    public interface GetTeamFabuDangQiService{
        /**
         * Slots become flat keys: state1=2 and times1=3 yield "state1=2&times1=3"; ints are always
         * sent, and only a null remarks value drops its key.
         */
        @GET(Team)
        Observable<FollowBean> requestTeamFabuDangQiData(@Query("t") String t,@Query("teamid")String teamid,@Query("date")String date,@Query("state0")int state0,@Query("times0")int times0,@Query("remarks0")String remarks0,@Query("state1")int state1,@Query("times1")int times1,@Query("remarks1")String remarks1,@Query("state2")int state2,@Query("times2")int times2,@Query("remarks2")String remarks2,@Query("state3")int state3,@Query("times3")int times3,@Query("remarks3")String remarks3,@Query("state4")int state4,@Query("times4")int times4,@Query("remarks4")String remarks4);
    }
}
