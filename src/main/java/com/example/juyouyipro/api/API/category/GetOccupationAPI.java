/*
 * Requests the occupation list from the OccSpinner path as a DialogOccSpinnerBean Observable, with
 * t sent as a query parameter. RetrofitUtils.createReq is called on each request, and the request
 * runs when the Observable is subscribed.
 */
package com.example.juyouyipro.api.API.category;

import static com.example.juyouyipro.api.AppInterfaceAddress.OccSpinner;

import android.content.Context;

import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetOccupationAPI {

    public static Observable<DialogOccSpinnerBean> requestOccupationData(Context context,String t){
        return RetrofitUtils.getInstance(context).createReq(GetOccupationService.class).requestOccupationData(t);
    }

    public interface GetOccupationService{
        @GET(OccSpinner)
        Observable<DialogOccSpinnerBean> requestOccupationData(@Query("t") String t);
    }
}
