/*
 * Fetches one page of TeamListBean data by a GET to the Team address, keyed by t and uid, with int
 * page and size always present in the query.
 */
package com.example.juyouyipro.api.API.team;

import static com.example.juyouyipro.api.AppInterfaceAddress.Team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.TeamListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetTeamListAPI {

    public static Observable<TeamListBean> requestTeamListData(Context context,String t,String uid,int page,int size){
        // The call is built here but sent only on subscription.
        return RetrofitUtils.getInstance(context).createReq(GetTeamListService.class).requestTeamListData(t,uid,page,size);
    }

    public interface GetTeamListService{
        @GET(Team)
        Observable<TeamListBean> requestTeamListData(@Query("t") String t,@Query("uid")String uid,@Query("page")int page,@Query("size")int size);
    }
}
