/*
 * Code-only reply; GetSendDianpingAPI returns it as its result.
 */
package com.example.juyouyipro.bean;

public class MyDianpingBean {
    private String code;

    public String getCode() {
        return code;
    }
}
