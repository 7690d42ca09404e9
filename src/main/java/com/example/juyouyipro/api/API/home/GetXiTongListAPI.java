/*
 * Requests one page of system-recommended users from the same Recommend path and returns a
 * HomeFragXiTongBean Observable for HomeXtAdapter rows.
 */
package com.example.juyouyipro.api.API.home;

import static com.example.juyouyipro.api.AppInterfaceAddress.Recommend;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragXiTongBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetXiTongListAPI {

    public static Observable<HomeFragXiTongBean> requestXiTongListData(Context context,String t,String province,String city,int page,int size,String classify,String subclassify,String uid){
        // Eight arguments pass by position (t, province, city, page, size, classify, subclassify,
        // uid), and Retrofit turns each into the query key named in the service; Retrofit leaves
        // null String values out of the query.
        return RetrofitUtils.getInstance(context).createReq(GetXiTongListService.class).requestXiTongListData(t,province,city,page,size,classify,subclassify,uid);
    }

    public interface GetXiTongListService{
        @GET(Recommend)
        Observable<HomeFragXiTongBean> requestXiTongListData(@Query("t") String t,@Query("province")String province,@Query("city")String city,@Query("page")int page,@Query("size")int size,@Query("classify")String classify,@Query("subclassify")String subclassify,@Query("uid")String uid);
    }
}
