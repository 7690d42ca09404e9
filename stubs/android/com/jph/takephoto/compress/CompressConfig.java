// Stand-in for TakePhoto (com.jph.takephoto.compress.CompressConfig): the limits a taken picture is scaled down to.
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxSize;
    private int maxPixel;

    /** Largest file in bytes; 0 means no limit. */
    public int getMaxSize() {
        return maxSize;
    }

    /** Largest side in pixels; 0 means no limit. */
    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        /** The original picture is never touched: the result is always a copy. */
        public Builder enableReserveRaw(boolean reserveRaw) {
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
