/*
 * Sends to the News path the action on post nid that t names, on behalf of uid, and returns the
 * reply as a FollowBean Observable.
 */
package com.example.juyouyipro.api.API.news;

import static com.example.juyouyipro.api.AppInterfaceAddress.News;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetDongTaiActionAPI {

    /**
     * t is "ding", "report" or "delnews".
     */
    public static Observable<FollowBean> requestDongTaiActionData(Context context,String t,String uid,String nid){
        // All three values are Strings, passed in the order t, uid, nid.
        return RetrofitUtils.getInstance(context).createReq(GetDongTaiActionService.class).requestDongTaiActionData(t,uid,nid);
    }

    public interface GetDongTaiActionService{
        @GET(News)
        Observable<FollowBean> requestDongTaiActionData(@Query("t") String t,@Query("uid")String uid,@Query("nid")String nid);
    }
}
