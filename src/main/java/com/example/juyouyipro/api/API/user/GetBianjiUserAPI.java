/*
 * Sends uid, cnname, sex, age, autograph, traits, cid, headimgurl and bgimg, plus t, all as
 * Strings, in one GET to the UserUrl address, returning a FollowBean reply.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.UserUrl;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetBianjiUserAPI {

    public static Observable<FollowBean> requestBianjiUserData(Context context,String t,String uid,String cnname,String sex,String age,String autograph,String traits,String cid,String headimgurl,String bgimg){
        return RetrofitUtils.getInstance(context).createReq(GetBianjiUserService.class).requestBianjiUserData(t,uid,cnname,sex,age,autograph,traits,cid,headimgurl,bgimg);
    }

    public interface GetBianjiUserService{
        /**
         * Retrofit omits any key whose argument is null, so a caller can leave a field out by
         * passing null; an empty String is still sent as an empty value.
         */
        @GET(UserUrl)
        Observable<FollowBean> requestBianjiUserData(@Query("t") String t,@Query("uid")String uid,@Query("cnname")String cnname,@Query("sex")String sex,@Query("age")String age,@Query("autograph")String autograph,@Query("traits")String traits,@Query("cid")String cid,@Query("headimgurl")String headimgurl,@Query("bgimg")String bgimg);
    }
}
