/*
 * Builds a Retrofit service for the Category path through RetrofitUtils and returns an Rx
 * Observable of HangyeTypeBean, with t sent as a query parameter; nothing is sent until the
 * Observable is subscribed.
 */
package com.example.juyouyipro.api.API.category;

import static com.example.juyouyipro.api.AppInterfaceAddress.Category;

import android.content.Context;

import com.example.juyouyipro.bean.activity.HangyeTypeBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetHangyeTypeAPI {

    public static Observable<HangyeTypeBean> requestHangyeTypeData(Context context,String t){
        return RetrofitUtils.getInstance(context).createReq(GetHangyeTypeService.class).requestHangyeTypeData(t);
    }

    public interface GetHangyeTypeService{
        @GET(Category)
        Observable<HangyeTypeBean> requestHangyeTypeData(@Query("t") String t);
    }
}
