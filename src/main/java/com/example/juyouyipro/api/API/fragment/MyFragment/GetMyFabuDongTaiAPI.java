/*
 * Publishes a feed post by sending its text, image, video, place and type as query parameters of a
 * GET to the News path. FabuDongTaiModel calls it with t set to addnews.
 */
package com.example.juyouyipro.api.API.fragment.MyFragment;

import static com.example.juyouyipro.api.AppInterfaceAddress.News;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyFabuDongTaiAPI {
    public static Observable<FollowBean> requestMyFabuDongTaiData(Context context, String t, String uid, String teamid, String writing, String uimage, String video, String place, int type) {

        return RetrofitUtils.getInstance(context).createReq(GetMyFabuDongTaiService.class).requestMyFabuDongTaiData(t,uid,teamid,writing,uimage,video,place,type);
    }

    public interface GetMyFabuDongTaiService {
        /**
         * This is the same path as the feed list request, so the t value alone decides which
         * server action runs. Retrofit URL-encodes each value, so the post text travels in the
         * query string.
         */
        @GET(News)
        Observable<FollowBean> requestMyFabuDongTaiData(@Query("t") String t,@Query("uid")String uid,@Query("teamid")String teamid,@Query("writing")String writing,@Query("uimage")String uimage,@Query("video")String video,@Query("place")String place,@Query("type")int type);
    }
}
