/*
 * Holds one entry of three strings, date, times and state, all set by the constructor. With
 * getters only, an entry cannot be changed after it is built.
 */
package com.example.juyouyipro.bean.fragment.MyFragment;

/**
 * 档期列表的一项
 */
public class MyScheduleBean {
    private String date;
    private String times;
    private String state;

    public MyScheduleBean(String date, String times, String state) {
        this.date = date;
        this.times = times;
        this.state = state;
    }

    public String getDate() {
        return date;
    }

    public String getTimes() {
        return times;
    }

    public String getState() {
        return state;
    }
}
