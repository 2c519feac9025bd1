// Stand-in for android-permission-manager's PermissionRequest (com.github.buchandersenn, not
// served by any registry): the permissions to ask for and the callbacks for the outcome.
package com.github.buchandersenn.android_permission_manager;

import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionCallback;
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionDeniedCallback;
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionGrantedCallback;
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionShowRationaleCallback;

public final class PermissionRequest {
    final String[] permissions;
    private final PermissionManager manager;
    private OnPermissionGrantedCallback grantedCallback;
    private OnPermissionShowRationaleCallback showRationaleCallback;
    private OnPermissionDeniedCallback deniedCallback;

    PermissionRequest(PermissionManager manager, String[] permissions) {
        this.manager = manager;
        this.permissions = permissions;
    }

    public PermissionRequest onPermissionGranted(OnPermissionGrantedCallback callback) {
        grantedCallback = callback;
        return this;
    }

    public PermissionRequest onPermissionShowRationale(OnPermissionShowRationaleCallback callback) {
        showRationaleCallback = callback;
        return this;
    }

    public PermissionRequest onPermissionDenied(OnPermissionDeniedCallback callback) {
        deniedCallback = callback;
        return this;
    }

    public PermissionRequest onCallback(OnPermissionCallback callback) {
        grantedCallback = callback;
        showRationaleCallback = callback;
        deniedCallback = callback;
        return this;
    }

    /** Checks the permissions and asks Android for the missing ones, unless a rationale comes first. */
    public void request() {
        manager.request(this);
    }

    void notifyGranted() {
        if (grantedCallback != null) {
            grantedCallback.onPermissionGranted();
        }
    }

    void notifyDenied() {
        if (deniedCallback != null) {
            deniedCallback.onPermissionDenied();
        }
    }

    /** Returns false when no rationale callback is set, so the permissions are asked at once. */
    boolean showRationale() {
        if (showRationaleCallback == null) {
            return false;
        }
        showRationaleCallback.onPermissionShowRationale(this);
        return true;
    }
}
