// Stand-in for android-permission-manager's OnPermissionCallback (com.github.buchandersenn, not
// served by any registry): one callback for every outcome of a request.
package com.github.buchandersenn.android_permission_manager.callbacks;

public interface OnPermissionCallback
        extends OnPermissionGrantedCallback, OnPermissionShowRationaleCallback, OnPermissionDeniedCallback {
}
