/*
 * Declares the two progress calls that every view bound to a BasePresenter must provide.
 */
package com.example.juyouyipro.base;

public interface BaseView {
    void showProgress();

    void disimissProgress();
}
