// Stand-in for android-permission-manager's PermissionManager (com.github.buchandersenn, not served
// by any registry). It checks and asks Android runtime permissions through the activity and hands
// the answers, which the activity passes to handlePermissionResult, to the request's callbacks.
package com.github.buchandersenn.android_permission_manager;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionManager {
    private static final int FIRST_REQUEST_CODE = 42;

    private final Activity activity;
    private final SparseArray<PermissionRequest> pendingRequests = new SparseArray<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    private PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public static PermissionManager create(Activity activity) {
        return new PermissionManager(activity);
    }

    public PermissionRequest with(String... permissions) {
        return new PermissionRequest(this, permissions);
    }

    /** Returns false when the request code is not one of this manager's open requests. */
    public boolean handlePermissionResult(int requestCode, int[] grantResults) {
        PermissionRequest request = pendingRequests.get(requestCode);
        if (request == null) {
            return false;
        }
        pendingRequests.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            request.notifyGranted();
        } else {
            request.notifyDenied();
        }
        return true;
    }

    void request(PermissionRequest request) {
        String[] permissions = request.permissions;
        boolean granted = true;
        boolean showRationale = false;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (granted) {
            request.notifyGranted();
        } else if (!(showRationale && request.showRationale())) {
            int requestCode = nextRequestCode++;
            pendingRequests.put(requestCode, request);
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
