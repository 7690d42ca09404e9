/*
 * Fetches one page of ShenQingUserBean data by a GET to the Team address with t, teamid, page and
 * size.
 */
package com.example.juyouyipro.api.API.team;

import static com.example.juyouyipro.api.AppInterfaceAddress.Team;

import android.content.Context;

import com.example.juyouyipro.bean.activity.ShenQingUserBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetShenQingListAPI {

    public static Observable<ShenQingUserBean> requestShenQingListData(Context context,String t,String teamid,int page,int size){
        return RetrofitUtils.getInstance(context).createReq(GetShenQingListService.class).requestShenQingListData(t,teamid,page,size);
    }

    public interface GetShenQingListService{
        /**
         * page and size are int, so both keys are always sent, with 0 when the caller passes 0;
         * only a null t or teamid is dropped.
         */
        @GET(Team)
        Observable<ShenQingUserBean> requestShenQingListData(@Query("t") String t,@Query("teamid")String teamid,@Query("page")int page,@Query("size")int size);
    }
}
