/*
 * Sends an operation t from uid about the item contentId to the News path as a GET and returns a
 * FollowBean Observable.
 */
package com.example.juyouyipro.api.API.news;

import static com.example.juyouyipro.api.AppInterfaceAddress.News;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetReportCommentAPI {

    public static Observable<FollowBean> requestReportCommentData(Context context,String t,String uid,String contentId){
        // Unlike GetDongTaiActionAPI, the target goes as contentId rather than nid, so the same
        // path receives a different query key.
        return RetrofitUtils.getInstance(context).createReq(GetReportCommentService.class).requestReportCommentData(t,uid,contentId);
    }

    public interface GetReportCommentService{
        @GET(News)
        Observable<FollowBean> requestReportCommentData(@Query("t") String t,@Query("uid")String uid,@Query("contentId")String contentId);
    }
}
