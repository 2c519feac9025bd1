// Stand-in for UXCam's UXCamOccludeAllTextFields (com.uxcam, not served by any registry): the
// occlusion setting that hides every text field from recordings.
package com.uxcam.datamodel;

public final class UXCamOccludeAllTextFields {
    public UXCamOccludeAllTextFields(Builder builder) {
    }

    public static final class Builder {
    }
}
