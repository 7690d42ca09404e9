/*
 * Sends t, uid, fuid and content in one GET to the User address and returns MyDianpingBean, which
 * holds only a code.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.User;

import android.content.Context;

import com.example.juyouyipro.bean.MyDianpingBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetSendDianpingAPI {

    public static Observable<MyDianpingBean> requestSendDianpingData(Context context,String t,String uid,String fuid,String content){
        return RetrofitUtils.getInstance(context).createReq(GetSendDianpingService.class).requestSendDianpingData(t,uid,fuid,content);
    }

    public interface GetSendDianpingService{
        /**
         * content rides in the query string; Retrofit percent-encodes it, so spaces and non-ASCII
         * text arrive intact.
         */
        @GET(User)
        Observable<MyDianpingBean> requestSendDianpingData(@Query("t") String t,@Query("uid")String uid,@Query("fuid")String fuid,@Query("content")String content);
    }
}
