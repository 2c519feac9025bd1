// Stand-in for the UXCam session analytics SDK (com.uxcam, not served by any registry). It records
// and sends nothing. With no UXCam service, no session is
// ever verified, so verification listeners hear of the failure and there is no session URL.
package com.uxcam;

import com.uxcam.datamodel.UXCamOccludeAllTextFields;
import com.uxcam.datamodel.UXConfig;

import java.util.Map;

public final class UXCam {
    private UXCam() {
    }

    public static void startWithConfiguration(UXConfig configuration) {
    }

    public static void applyOcclusion(UXCamOccludeAllTextFields occlusion) {
    }

    public static void addVerificationListener(OnVerificationListener listener) {
        listener.onVerificationFailed("UXCam is not part of this build");
    }

    public static String urlForCurrentSession() {
        return null;
    }

    public static void optInOverall() {
    }

    public static void optOutOverall() {
    }

    public static void logEvent(String name, Map<String, String> properties) {
    }

    public static void tagScreenName(String screenName) {
    }

    public static void setUserProperty(String key, String value) {
    }
}
