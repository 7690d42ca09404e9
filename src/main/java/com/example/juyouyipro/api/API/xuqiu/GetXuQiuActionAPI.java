/*
 * Issues one GET to the Order address with t, uid and id and returns a FollowBean reply; the same
 * call serves each action named by t.
 */
package com.example.juyouyipro.api.API.xuqiu;

import static com.example.juyouyipro.api.AppInterfaceAddress.Order;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetXuQiuActionAPI {

    /**
     * t is "grab" or "report".
     */
    public static Observable<FollowBean> requestXuQiuActionData(Context context,String t,String uid,String id){
        // id is a String, matching the String id field of XuQiuListBean.DataBean.
        return RetrofitUtils.getInstance(context).createReq(GetXuQiuActionService.class).requestXuQiuActionData(t,uid,id);
    }

    public interface GetXuQiuActionService{
        @GET(Order)
        Observable<FollowBean> requestXuQiuActionData(@Query("t") String t,@Query("uid")String uid,@Query("id")String id);
    }
}
