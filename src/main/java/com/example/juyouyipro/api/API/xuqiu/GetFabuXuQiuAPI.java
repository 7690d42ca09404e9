/*
 * Sends eleven values after t, from uid through remarks, in one GET to the Order address and
 * returns a FollowBean reply.
 */
package com.example.juyouyipro.api.API.xuqiu;

import static com.example.juyouyipro.api.AppInterfaceAddress.Order;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetFabuXuQiuAPI {

    public static Observable<FollowBean> requestFabuXuQiuData(Context context,String t,String uid,String pricemin,String pricemax,String number,String province,String city,String classify,String date,String time,String ishide,String remarks){
        // Every value, prices and number included, is a String, so the caller fixes their
        // formatting: passing "100" and "300" sends pricemin=100&pricemax=300 verbatim, and no
        // check here keeps pricemin below pricemax.
        return RetrofitUtils.getInstance(context).createReq(GetFabuXuQiuService.class).requestFabuXuQiuData(t,uid,pricemin,pricemax,number,province,city,classify,date,time,ishide,remarks);
    }

    public interface GetFabuXuQiuService{
        /**
         * A null value drops its key from the query.
         */
        @GET(Order)
        Observable<FollowBean> requestFabuXuQiuData(@Query("t") String t,@Query("uid")String uid,@Query("pricemin")String pricemin,@Query("pricemax")String pricemax,@Query("number")String number,@Query("province")String province,@Query("city")String city,@Query("classify")String classify,@Query("date")String date,@Query("time")String time,@Query("ishide")String ishide,@Query("remarks")String remarks);
    }
}
