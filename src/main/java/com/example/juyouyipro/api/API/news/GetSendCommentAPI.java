/*
 * Issues one GET to the News address with t, uid, nid and content in the query string, and returns
 * the reply parsed into FollowBean as an Observable that runs the request when subscribed.
 */
package com.example.juyouyipro.api.API.news;

import static com.example.juyouyipro.api.AppInterfaceAddress.News;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetSendCommentAPI {

    public static Observable<FollowBean> requestSendCommentData(Context context,String t,String uid,String nid,String content){
        return RetrofitUtils.getInstance(context).createReq(GetSendCommentService.class).requestSendCommentData(t,uid,nid,content);
    }

    public interface GetSendCommentService{
        /**
         * A null argument leaves its key out of the URL, and content is percent-encoded into the
         * query.
         */
        @GET(News)
        Observable<FollowBean> requestSendCommentData(@Query("t") String t,@Query("uid")String uid,@Query("nid")String nid,@Query("content")String content);
    }
}
