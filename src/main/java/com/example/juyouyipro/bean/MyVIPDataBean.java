/*
 * Reply from GetMyVIPAPI: a String code and an expire String.
 */
package com.example.juyouyipro.bean;

public class MyVIPDataBean {
    private String code;
    private String expire;

    public String getCode() {
        return code;
    }

    public String getExpire() {
        return expire;
    }
}
