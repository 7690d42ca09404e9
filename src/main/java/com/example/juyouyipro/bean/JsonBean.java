/*
 * Gives a picker its first-level label through getPickerViewText while keeping the nested city and
 * area lists for the lower levels.
 */
package com.example.juyouyipro.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 省份 (assets/province.json): [{"name":..,"city":[{"name":..,"area":[..]}]}]
 */
public class JsonBean implements IPickerViewData {
    private String name;
    /**
     * Maps the JSON key city onto cityList; without it the list would stay null.
     */
    @SerializedName("city")
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
