/*
 * Fetches one post by nid for viewer uid from the News path as a MyDongTaiListBean Observable, the
 * same bean whose comments EvaluateAdapter lists.
 */
package com.example.juyouyipro.api.API.news;

import static com.example.juyouyipro.api.AppInterfaceAddress.News;

import android.content.Context;

import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetNewsInfoAPI {

    public static Observable<MyDongTaiListBean> requestNewsInfoData(Context context,String t,String nid,String uid){
        // The order here is t, nid, uid, unlike the action call on the same path, which takes uid
        // before nid.
        return RetrofitUtils.getInstance(context).createReq(GetNewsInfoService.class).requestNewsInfoData(t,nid,uid);
    }

    public interface GetNewsInfoService{
        @GET(News)
        Observable<MyDongTaiListBean> requestNewsInfoData(@Query("t") String t,@Query("nid")String nid,@Query("uid")String uid);
    }
}
