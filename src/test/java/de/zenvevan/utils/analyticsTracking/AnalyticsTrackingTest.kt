/*
 * Checks that Firebase Analytics gets screen views after consent is given on first start and none
 * after it is declined. Verbose logging for the FA tag is turned on before each test, and
 * firebaseScreens reads the screen names back from Firebase's log lines.
 */
package de.zenvevan.utils.analyticsTracking

import android.util.Log
import android.view.View
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.presentation.AnalyticsPermissionActivity
import de.zenvevan.presentation.StartScreen
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackingTest : AppTest() {

    /** The screens Firebase Analytics was given, as it logs them. */
    private fun firebaseScreens() = ShadowLog.getLogsForTag("FA").map { it.msg }
        .filter { it.startsWith("Logging screen view with name, class: ") }
        .map { it.removePrefix("Logging screen view with name, class: ").substringBefore(",") }

    @Before
    fun logFirebaseAnalytics() = ShadowLog.setLoggable("FA", Log.VERBOSE)

    /** A first start: the consent screen answered with this button, then the hotels list. */
    private fun firstStartAnswering(button: Int) {
        val start = Robolectric.buildActivity(StartScreen::class.java).setup()
        launch(nextStartedActivity(), AnalyticsPermissionActivity::class.java).findViewById<View>(button).performClick()
        start.pause().resume()
        launch(nextStartedActivity(), ParticipatingHotelsActivity::class.java)
    }

    @Test
    fun withConsentGivenTheFirebaseTrackerReceivesTheScreens() {
        firstStartAnswering(R.id.enableButton)

        idleUntil { firebaseScreens().isNotEmpty() }
        assertEquals(listOf("Participating Hotels"), firebaseScreens())
    }

    @Test
    fun afterDecliningNothingIsTracked() {
        firstStartAnswering(R.id.disableButton)

        // The condition never holds, so this idles to the given limit, leaving time for any late
        // screen log before the check that there is none.
        idleUntil(3000) { false }
        assertEquals(emptyList<String>(), firebaseScreens())
    }
}
