package com.example.juyouyipro.base;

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
}
