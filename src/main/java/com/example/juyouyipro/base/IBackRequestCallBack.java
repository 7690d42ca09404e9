/*
 * One-method callback that hands back a successful result of type T; it has no error method.
 */
package com.example.juyouyipro.base;

public interface IBackRequestCallBack<T> {
    void requestSuccess(T t);
}
