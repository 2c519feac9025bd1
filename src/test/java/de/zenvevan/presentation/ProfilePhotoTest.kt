/*
 * Checks that choosing the capture option for the pinboard profile photo starts the camera with an
 * output Uri from the app's file provider.
 */
package de.zenvevan.presentation

import android.Manifest
import android.app.AlertDialog
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.IntentCompat
import de.zenvevan.AppTest
import de.zenvevan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest : AppTest() {

    @Test
    fun takingAPhotoForThePinboardProfileHandsTheCameraAFileProviderUri() {
        mainNavigation()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val profile = Robolectric.buildActivity(PinboardProfileActivity::class.java).setup().get()

        profile.findViewById<View>(R.id.profileImageSelectButton).performClick()
        val chooser = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog)
        // The chooser's second item must be the capture entry, because clicking index 1 relies on
        // that order.
        assertEquals(profile.getString(R.string.capture_image), chooser.items[1])
        chooser.clickOnItem(1)

        // The camera is started for a result, so its intent is found in the shadow's record of
        // activities started for a result.
        val camera = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = IntentCompat.getParcelableExtra(camera, MediaStore.EXTRA_OUTPUT, Uri::class.java)
        // The EXTRA_OUTPUT Uri must carry the file provider's authority, so the camera receives a
        // content Uri and not a file path.
        assertEquals("de.example.mssngr.sample_hotel.file_provider", output?.authority)
    }
}
