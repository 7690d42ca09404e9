// Stand-in for TakePhoto (com.jph.takephoto.model.CropOptions): the crop the caller asks for (kept, not applied).
package com.jph.takephoto.model;

/**
 * Unlike the library, no getters here: nothing reads the values set.
 */
public class CropOptions {
    private int outputX;
    private int outputY;
    private boolean withOwnCrop;

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
