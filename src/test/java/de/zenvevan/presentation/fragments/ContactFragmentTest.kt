/*
 * Opens Contact and checks that the reception number is shown and that the call button starts a
 * dial intent for it.
 */
package de.zenvevan.presentation.fragments

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import de.zenvevan.AppTest
import de.zenvevan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactFragmentTest : AppTest() {

    @Test
    fun contactShowsTheHotelsPhoneNumbersAndItsCallButtonDials() {
        val main = mainNavigation()
        select(main, "Contact")
        val content = main.findViewById<View>(R.id.content_frame)
        assertTrue(texts(content).toString(), texts(content).contains("Reception\n+49 431 100200"))

        val dialer = ComponentName("dialer", "Dialer")
        // A dialer is registered for ACTION_DIAL with tel: data, so such an intent resolves to an
        // activity in the test's package manager.
        shadowOf(main.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(main.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        content.findViewById<View>(R.id.callButton).performClick()

        val dial = nextStartedActivity()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number keeps its spaces in the URI, as it is displayed.
        assertEquals("tel:+49 431 100200", dial.dataString)
    }
}
