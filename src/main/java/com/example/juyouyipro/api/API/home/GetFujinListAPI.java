/*
 * Requests one page of nearby users from the Nearby path, sending the location, region and
 * category filters as query parameters, and returns a HomeFragFujinBean Observable whose items
 * HomeFjAdapter shows with their distance.
 */
package com.example.juyouyipro.api.API.home;

import static com.example.juyouyipro.api.AppInterfaceAddress.Nearby;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetFujinListAPI {

    public static Observable<HomeFragFujinBean> requestFujinListData(Context context,String t,String ip,String latitude,String longitude,int page,int size,String province,String city,String uid,String subclassify,String classify){
        // Eleven arguments pass by position and nine of them are Strings, so the order must match
        // the service: t, ip, latitude, longitude, page, size, province, city, uid, subclassify,
        // classify.
        return RetrofitUtils.getInstance(context).createReq(GetFujinListService.class).requestFujinListData(t,ip,latitude,longitude,page,size,province,city,uid,subclassify,classify);
    }

    public interface GetFujinListService{
        @GET(Nearby)
        Observable<HomeFragFujinBean> requestFujinListData(@Query("t") String t,@Query("ip")String ip,@Query("latitude")String latitude,@Query("longitude")String longitude,@Query("page")int page,@Query("size")int size,@Query("province")String province,@Query("city")String city,@Query("uid")String uid,@Query("subclassify")String subclassify,@Query("classify")String classify);
    }
}
