/*
 * Asks the User endpoint for MyDangQiBean by GET, passing t, uid, date, muid and state as query
 * strings through the shared RetrofitUtils instance.
 */
package com.example.juyouyipro.api.API.myself;

import static com.example.juyouyipro.api.AppInterfaceAddress.User;

import android.content.Context;

import com.example.juyouyipro.bean.MyDangQiBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetMyDangQiAPI {

    public static Observable<MyDangQiBean> requestMyDangQiData(Context context,String t,String uid,String date,String muid,String state){
        return RetrofitUtils.getInstance(context).createReq(GetMyDangQiService.class).requestMyDangQiData(t,uid, date,muid,state);
    }

    public interface GetMyDangQiService{
        /**
         * User here has a capital U, while the user and UserUrl constants name the same folder in
         * lower case.
         */
        @GET(User)
        Observable<MyDangQiBean> requestMyDangQiData(@Query("t") String t,@Query("uid") String uid, @Query("date")String date,@Query("muid")String muid,@Query("state")String state);
    }
}
