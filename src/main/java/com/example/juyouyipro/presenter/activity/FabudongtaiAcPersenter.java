/*
 * Publishes a post and uploads a file. Publishing goes through FabuDongTaiModel with its own
 * callback instead of the inherited request, so the answer reaches the view by way of the handler
 * field. Uploading uses request with the "upfile" action, the same call BianjiAcPersenter makes.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.juyouyipro.api.API.user.GetUpFileAPI;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.model.activity.FabuDongTaiModel;
import com.example.juyouyipro.view.activity.activityinter.IFabudongtaiAcInter;

public class FabudongtaiAcPersenter extends BasePresenter<IFabudongtaiAcInter> {

    /**
     * Created with the presenter and bound to the main looper, so every posted answer runs on the
     * UI thread, in the order it was posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * FabuDongTaiModel answers on an io thread, so the answer is posted to the main looper; a screen
     * closed meanwhile (view detached) gets nothing.
     */
    public void getFabuDongTaiData(Context context, String uid, String teamid, String writing, String uimage, String video, String place, int type) {
        new FabuDongTaiModel().getFabuDongTaiData(context, uid, teamid, writing, uimage, video, place, type,
                bean -> handler.post(() -> {
                    if (getView() != null) {
                        getView().showFabuDongTaiData(bean);
                    }
                }));
    }

    public void getUpFileSuccess(Context context, String uid, String localFilePath, String type) {
        request(GetUpFileAPI.requestUpFileData(context, "upfile", uid, type, localFilePath), bean -> getView().showUpFileSuccess(bean));
    }
}
