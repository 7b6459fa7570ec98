// Small stand-in for TakePhoto's CompressConfig, written for this app; this stand-in does not shrink images.
package com.jph.takephoto.compress;

public class CompressConfig {

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }
}
