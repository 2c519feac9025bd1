// Stand-in for UXCam's UXConfig (com.uxcam, not served by any registry): the start settings the
// app builds for UXCam.startWithConfiguration, which the stand-in does not record with.
package com.uxcam.datamodel;

public final class UXConfig {
    private UXConfig() {
    }

    public static final class Builder {
        public Builder(String appKey) {
        }

        public Builder enableAutomaticScreenNameTagging(boolean enabled) {
            return this;
        }

        public Builder enableImprovedScreenCapture(boolean enabled) {
            return this;
        }

        public UXConfig build() {
            return new UXConfig();
        }
    }
}
