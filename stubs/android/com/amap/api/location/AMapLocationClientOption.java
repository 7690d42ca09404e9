// Stand-in for AMap location (com.amap.api.location.AMapLocationClientOption): how often to locate.
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;

    /** Every mode reads GPS, else the network provider. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
