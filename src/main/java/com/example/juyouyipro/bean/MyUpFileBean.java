/*
 * Upload reply; code is an int here, unlike the String codes elsewhere.
 */
package com.example.juyouyipro.bean;

public class MyUpFileBean {
    private int code;
    private String path;

    public int getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }
}
