/*
 * Registers a pinboard profile from the Preferences entry. With no profile yet the screen offers
 * Register, and submitting a name and email must finish it with RESULT_OK and set the profile on
 * UserManager.user.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.widget.EditText
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.managers.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinboardProfileActivityTest : AppTest() {

    @Test
    fun aNewUserRegistersAPinboardProfile() {
        val main = mainNavigation()
        select(main, "Preferences")
        tap(main.findViewById(R.id.expandableListView), "Pinboard profile")
        val profile = launch(nextStartedActivity(), PinboardProfileActivity::class.java)
        // Waits half a second for the screen's initial load; the condition never holds, so this is
        // a plain wait.
        idleUntil(500) { false }
        assertTrue(texts(profile).contains("Register"))

        profile.findViewById<EditText>(R.id.profileNameText).setText("Anna Guest")
        profile.findViewById<EditText>(R.id.profileEmailText).setText("anna@example.com")
        shadowOf(profile).clickMenuItem(R.id.action_done)

        idleUntil { profile.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(profile).resultCode)
        // The profile is read from UserManager.user, so the manager's in-memory user must have
        // been updated as well.
        assertEquals(PinboardProfile("Anna Guest", "anna@example.com"), UserManager.user?.pinboardProfile)
    }
}
