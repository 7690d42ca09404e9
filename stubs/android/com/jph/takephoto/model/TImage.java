// Stand-in for TakePhoto (com.jph.takephoto.model.TImage): one picked picture.
package com.jph.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The scaled-down copy in the cache dir. */
    public String getCompressPath() {
        return compressPath;
    }
}
