/*
 * Holds one date and its schedule list; each ScheduleBean keeps times, schedule and remarks as
 * Strings, though GetTeamFabuDangQiAPI sends times as an int. MyDangQiBean and MyTeamDangQiBean
 * both reuse it.
 */
package com.example.juyouyipro.bean;

import java.util.List;

public class DangqiData {
    private String date;
    private List<ScheduleBean> schedule;

    public String getDate() {
        return date;
    }

    public List<ScheduleBean> getSchedule() {
        return schedule;
    }

    public static class ScheduleBean {
        private String times;
        private String schedule;
        private String remarks;

        public String getTimes() {
            return times;
        }

        public String getSchedule() {
            return schedule;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
