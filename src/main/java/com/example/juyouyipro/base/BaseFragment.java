/*
 * Fragment counterpart of BaseActivity: onCreate gets the presenter from the subclass and attaches
 * the fragment as its view, and onDestroy detaches it.
 */
package com.example.juyouyipro.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

public abstract class BaseFragment<B extends  BaseView,P extends BasePresenter> extends Fragment {

    public P basePresenter;
    public abstract P getBasePresenter();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        basePresenter = getBasePresenter();
        basePresenter.attach((B)this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        basePresenter.detach();
    }

    public void showToast(String msg) {
        // getContext returns null once the fragment is detached, so showToast only works while the
        // fragment is attached.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
