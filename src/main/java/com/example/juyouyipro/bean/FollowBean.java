/*
 * Reply holding only a String code; many request APIs return it.
 */
package com.example.juyouyipro.bean;

public class FollowBean {
    private String code;

    public String getCode() {
        return code;
    }
}
