/*
 * Uploads one local file as a multipart POST to the upHeader address and returns MyUpFileBean,
 * whose fields are an int code and a path.
 */
package com.example.juyouyipro.api.API.user;

import static com.example.juyouyipro.api.AppInterfaceAddress.upHeader;

import android.content.Context;

import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.util.RetrofitUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public class GetUpFileAPI {

    /**
     * The one POST: t goes in the query, uid, type and the file (part "file") in the multipart body.
     */
    public static Observable<MyUpFileBean> requestUpFileData(Context context,String t,String uid,String type,String filePath){
        // The File is not checked here; a missing path surfaces only when OkHttp writes the body,
        // as an error on the Observable.
        File file = new File(filePath);
        MediaType text = MediaType.parse("text/plain");
        // The part's filename is the last path segment, so "dir/pics/a.jpg" is sent as "a.jpg",
        // with octet-stream as its content type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return RetrofitUtils.getInstance(context).createReq(GetUpFileService.class).requestUpFileData(t,RequestBody.create(text, uid),RequestBody.create(text, type),part);
    }

    public interface GetUpFileService{
        @Multipart
        @POST(upHeader)
        Observable<MyUpFileBean> requestUpFileData(@Query("t") String t,@Part("uid") RequestBody uid,@Part("type") RequestBody type,@Part MultipartBody.Part file);
    }
}
