package com.example.juyouyipro.base;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BasePresenter<V extends BaseView> {

    // null before attach and after detach
    private V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }

    public V getView() {
        return view;
    }

    /**
     * Sends the request on an io thread and hands its answer to the main thread, always after the
     * caller returns. A failed request shows nothing.
     */
    protected <T> void request(Observable<T> observable, Action1<T> onAnswer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onAnswer, e -> { });
    }
}
