/*
 * Loads a paged XuQiuListBean with a GET to the Order path. The list is filtered by date,
 * province, city, classify and subclassify, and page and size are sent as int parameters.
 */
package com.example.juyouyipro.api.API.xuqiu;

import static com.example.juyouyipro.api.AppInterfaceAddress.Order;

import android.content.Context;

import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetXuQiuListAPI {

    public static Observable<XuQiuListBean> requestXuQiuListData(Context context,String t,String date,String province,String city,String classify,String subclassify,int page,int size){
        // The static wrapper requestXuQiuListData maps to the service method GetXuQiuListData.
        // Page and size are primitives, so they always appear in the URL, while string filters
        // passed as null are dropped.
        return RetrofitUtils.getInstance(context).createReq(GetXuQiuListService.class).GetXuQiuListData(t,date,province,city,classify,subclassify,page,size);
    }

    public interface GetXuQiuListService{
        @GET(Order)
        Observable<XuQiuListBean>GetXuQiuListData(@Query("t") String t,@Query("date")String date,@Query("province")String province,@Query("city")String city,@Query("classify")String classify,@Query("subclassify")String subclassify,@Query("page")int page,@Query("size")int size);
    }
}
