// Stand-in for UXCam's OnVerificationListener (com.uxcam, not served by any registry): told whether
// a UXCam session could be verified.
package com.uxcam;

public interface OnVerificationListener {
    void onVerificationSuccess();

    void onVerificationFailed(String errorMessage);
}
