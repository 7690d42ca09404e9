/*
 * Fetches one page of XuQiuListBean data by a GET to the Order address with t, uid and int page
 * and size.
 */
package com.example.juyouyipro.api.API.xuqiu;

import static com.example.juyouyipro.api.AppInterfaceAddress.Order;

import android.content.Context;

import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyQiangDanAPI {

    public static Observable<XuQiuListBean> requestMyQiangDanData(Context context,String t,String uid,int page,int size){
        // Same query shape as GetTeamListAPI, but sent to Order and parsed as XuQiuListBean.
        return RetrofitUtils.getInstance(context).createReq(GetMyQiangDanService.class).requestMyQiangDanData(t,uid,page,size);
    }

    public interface GetMyQiangDanService{
        @GET(Order)
        Observable<XuQiuListBean> requestMyQiangDanData(@Query("t") String t,@Query("uid")String uid,@Query("page")int page,@Query("size")int size);
    }
}
