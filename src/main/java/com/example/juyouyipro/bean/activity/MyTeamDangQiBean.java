/*
 * Same shape as MyDangQiBean: a String code and a list of the shared DangqiData entries.
 */
package com.example.juyouyipro.bean.activity;

import com.example.juyouyipro.bean.DangqiData;
import java.util.List;

public class MyTeamDangQiBean {
    private String code;
    private List<DangqiData> data;

    public String getCode() {
        return code;
    }

    public List<DangqiData> getData() {
        return data;
    }
}
