/*
 * Pages through a follow, fan or friend list on the Follow path and returns a FocusBean Observable
 * whose items suit FocusAdapter rows. Each parameter maps to a query key of the same name.
 */
package com.example.juyouyipro.api.API.follow;

import static com.example.juyouyipro.api.AppInterfaceAddress.Follow;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.FocusFragment.FocusBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetFocusListAPI {

    /**
     * t is "followlist", "fanslist" or "friendlist"; muid is whose list, uid who looks.
     */
    public static Observable<FocusBean> requestFocusListData(Context context,String t,String muid,String uid,int page,int size){
        // All five values pass by position, and three of them are Strings, so swapping muid and
        // uid compiles but asks for the wrong list.
        return RetrofitUtils.getInstance(context).createReq(GetFocusListService.class).requestFocusListData(t,muid,uid,page,size);
    }

    public interface GetFocusListService{
        @GET(Follow)
        Observable<FocusBean> requestFocusListData(@Query("t") String t,@Query("muid")String muid,@Query("uid")String uid,@Query("page")int page,@Query("size")int size);
    }
}
