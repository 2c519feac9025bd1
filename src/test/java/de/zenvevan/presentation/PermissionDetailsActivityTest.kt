/*
 * Opens the permission details screen from the Location entry of the main screen and presses
 * enable. It then answers the runtime request as granted and expects the screen to finish with
 * RESULT_OK.
 */
package de.zenvevan.presentation

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import de.zenvevan.AppTest
import de.zenvevan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionDetailsActivityTest : AppTest() {

    @Test
    fun grantingLocationOnThePermissionScreenFinishesItWithResultOk() {
        val main = mainNavigation()
        idleUntil { texts(main).contains("Location") }
        tap(main.window.decorView, "Location")
        val details = launch(nextStartedActivity(), PermissionDetailsActivity::class.java)

        details.findViewById<View>(R.id.enableButton).performClick()
        // The system's answer: the user allows it.
        val request = shadowOf(details).lastRequestedPermission
        // Exactly one permission, fine location, must be requested.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Granting it in the shadow application makes any check of the permission state agree with
        // the result delivered next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric does not answer the request, so the result is delivered by calling the
        // callback with the recorded request code.
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertTrue(details.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }
}
