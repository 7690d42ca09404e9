// Stand-in for AMap location (com.amap.api.location.AMapLocation): one fix, or the error that stopped it.
package com.amap.api.location;

public class AMapLocation {
    int errorCode;
    String errorInfo;
    double latitude;
    double longitude;
    String address;
    String province;
    String city;

    /** 0 for a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
