/*
 * Code plus a DangqiData list, which stays null when the reply omits data.
 */
package com.example.juyouyipro.bean;

import java.util.List;

public class MyDangQiBean {
    private String code;
    private List<DangqiData> data;

    public String getCode() {
        return code;
    }

    public List<DangqiData> getData() {
        return data;
    }
}
