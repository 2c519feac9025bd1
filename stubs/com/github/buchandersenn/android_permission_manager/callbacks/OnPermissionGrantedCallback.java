// Stand-in for android-permission-manager's OnPermissionGrantedCallback
// (com.github.buchandersenn, not served by any registry): called when all asked permissions are granted.
package com.github.buchandersenn.android_permission_manager.callbacks;

public interface OnPermissionGrantedCallback {
    void onPermissionGranted();
}
