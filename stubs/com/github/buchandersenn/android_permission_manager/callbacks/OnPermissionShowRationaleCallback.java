// Stand-in for android-permission-manager's rationale callback (com.github.buchandersenn, not
// served by any registry): called instead of asking when Android says to explain the request first.
package com.github.buchandersenn.android_permission_manager.callbacks;

import com.github.buchandersenn.android_permission_manager.PermissionRequest;

public interface OnPermissionShowRationaleCallback {
    void onPermissionShowRationale(PermissionRequest permissionRequest);
}
