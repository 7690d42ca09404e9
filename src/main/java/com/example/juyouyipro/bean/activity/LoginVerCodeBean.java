/*
 * Code-only reply returned by GetLoginVerCodeAPI.
 */
package com.example.juyouyipro.bean.activity;

public class LoginVerCodeBean {
    private String code;

    public String getCode() {
        return code;
    }
}
