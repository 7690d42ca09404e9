/*
 * Fetches MyVIPDataBean, a code and an expire String, by a GET to the UserUrl address with t, uid
 * and targetUid.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.UserUrl;

import android.content.Context;

import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyVIPAPI {

    public static Observable<MyVIPDataBean> requestMyVIPData(Context context,String t,String uid,String targetUid){
        return RetrofitUtils.getInstance(context).createReq(GetMyVIPService.class).requestMyVIPData(t,uid,targetUid);
    }

    public interface GetMyVIPService{
        /**
         * targetUid is camel-cased in its query key, unlike the lower-case keys elsewhere, so the
         * key string must match case exactly.
         */
        @GET(UserUrl)
        Observable<MyVIPDataBean> requestMyVIPData(@Query("t") String t,@Query("uid")String uid,@Query("targetUid")String targetUid);
    }
}
