/*
 * Fetches MyUserMessageBean by a GET with t, uid and muid; unlike most of the user APIs here it
 * targets the User address rather than UserUrl.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.User;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyUserMessageAPI {

    public static Observable<MyUserMessageBean> requestMyUserMessageData(Context context,String t,String uid,String muid){
        return RetrofitUtils.getInstance(context).createReq(GetMyUserMessageService.class).requestMyUserMessageData(t,uid,muid);
    }

    public interface GetMyUserMessageService{
        /**
         * Both ids are Strings passed through unchanged; a null one is left out of the query.
         */
        @GET(User)
        Observable<MyUserMessageBean> requestMyUserMessageData(@Query("t") String t,@Query("uid")String uid,@Query("muid")String muid);
    }
}
