/*
 * Requests one page of users from the Recommend path, filtered by region and category, and returns
 * a TypeListBean Observable for TypeListRecyclerviewAdapter rows.
 */
package com.example.juyouyipro.api.API.home;

import static com.example.juyouyipro.api.AppInterfaceAddress.Recommend;

import android.content.Context;

import com.example.juyouyipro.bean.activity.TypeListBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetTypeListAPI {

    public static Observable<TypeListBean> requestTypeListData(Context context,String t,String province,String city,String classify,String subclassify,int page,int size,String uid){
        // The order differs from GetXiTongListAPI: here classify and subclassify come before page
        // and size, and since Retrofit names each query key, only the argument position here must
        // line up.
        return RetrofitUtils.getInstance(context).createReq(GetTypeListService.class).requestTypeListData(t,province,city,classify,subclassify,page,size,uid);
    }

    public interface GetTypeListService{
        @GET(Recommend)
        Observable<TypeListBean> requestTypeListData(@Query("t") String t,@Query("province")String province,@Query("city")String city,@Query("classify")String classify,@Query("subclassify")String subclassify,@Query("page")int page,@Query("size")int size,@Query("uid")String uid);
    }
}
