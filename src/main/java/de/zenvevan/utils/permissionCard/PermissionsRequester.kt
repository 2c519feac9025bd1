/*
 * Wraps a PermissionManager created for the given activity to ask for storage or location access.
 * The storage request shows the same explanatory dialog both when a rationale is due and on
 * denial, and it runs the caller's callback only on grant. The location request leaves every
 * outcome to the caller's callback.
 */
package de.zenvevan.utils.permissionCard

import android.Manifest
import android.app.Activity
import android.os.Build

import com.github.buchandersenn.android_permission_manager.PermissionManager
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionCallback
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionGrantedCallback

import de.zenvevan.R
import de.zenvevan.utils.UtilsGUI

class PermissionsRequester(activity: Activity) {

    var permissionManager: PermissionManager = PermissionManager.create(activity)

    fun requestStoragePermissionsForApplication(
        activity: Activity,
        onPermissionGrantedCallback: OnPermissionGrantedCallback
    ) {
        var permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // From API 33, image access is requested with READ_MEDIA_IMAGES, while older versions ask
        // for WRITE_EXTERNAL_STORAGE. The dialog text is the same for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permission = Manifest.permission.READ_MEDIA_IMAGES
        }
        permissionManager.with(permission)
        .onPermissionShowRationale { _ ->
            UtilsGUI.displayRationaleDialogForPermissions(
                activity,
                activity.getString(R.string.permissions_info),
                activity.getString(R.string.permission_write_external_storage)
            )
        }
        .onPermissionDenied {
            UtilsGUI.displayRationaleDialogForPermissions(
                activity,
                activity.getString(R.string.permissions_info),
                activity.getString(R.string.permission_write_external_storage)
            )
        }
        .onPermissionGranted(onPermissionGrantedCallback)
        .request()
    }

    fun requestLocationPermission(onPermissionCallback: OnPermissionCallback) {

        // Only ACCESS_FINE_LOCATION is requested, not coarse location.
        permissionManager.with(Manifest.permission.ACCESS_FINE_LOCATION)
            .onCallback(onPermissionCallback)
            .request()
    }
}
