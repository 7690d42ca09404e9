/*
 * Code-only reply; it declares no other field.
 */
package com.example.juyouyipro.bean.activity;

public class MyTeamEditAllBean {
    private String code;

    public String getCode() {
        return code;
    }
}
