// Stand-in for android-permission-manager's denied callback (com.github.buchandersenn, not served
// by any registry): called when the user refuses an asked permission.
package com.github.buchandersenn.android_permission_manager.callbacks;

public interface OnPermissionDeniedCallback {
    void onPermissionDenied();
}
