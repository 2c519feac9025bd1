package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.AppTest
import de.zenvevan.presentation.DeepLinksActivity
import de.zenvevan.presentation.WebBrowserActivity
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity
import de.zenvevan.utils.mediaServices.RadioStreamService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionNavigationItemsTest : AppTest() {

    @Test
    fun eachActionTileOfHomeStartsWhatItStandsFor() {
        val main = mainNavigation()
        mapOf(
            "Spa menu" to WebBrowserActivity::class.java,
            "Spa day" to DeepLinksActivity::class.java,
            "Express check-in" to GuestJourneyLoadingDialogActivity::class.java,
            "Pay and check in" to GuestJourneyLoadingDialogActivity::class.java,
            "Pay and check out" to GuestJourneyLoadingDialogActivity::class.java,
            "Kids club" to KidsRegistrationActivity::class.java,
        ).forEach { (title, screen) ->
            tapTile(main, title)
            assertEquals(title, screen.name, nextStartedActivity().component?.className)
        }

        tapTile(main, "Hotel website")
        assertEquals("http://127.0.0.1:${server.port()}/website", nextStartedActivity().dataString)
        tapTile(main, "Radio")
        assertEquals(RadioStreamService::class.java.name, shadowOf(main).nextStartedService.component?.className)
    }
}
