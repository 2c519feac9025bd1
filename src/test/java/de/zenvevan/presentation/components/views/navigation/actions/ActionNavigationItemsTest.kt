/*
 * Checks home's action tiles, the spa menu's downloads, the drawer's check-out and the conventions
 * sign-in. Each tile is tapped in turn and the activity or service it starts is read back. A tile
 * that starts the wrong screen fails under its own title. Check-out is opened twice through
 * CheckOutOverlayActivity: cancelling keeps HotelManager's checked hotel, while OK clears it and
 * starts the hotel list.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.app.DownloadManager
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.CheckOutOverlayActivity
import de.zenvevan.presentation.ConventionEmpty
import de.zenvevan.presentation.ConventionWithConventions
import de.zenvevan.presentation.DeepLinksActivity
import de.zenvevan.presentation.WebBrowserActivity
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity
import de.zenvevan.utils.mediaServices.RadioStreamService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActionNavigationItemsTest : AppTest() {

    @Test
    fun eachActionTileOfHomeStartsWhatItStandsFor() {
        val main = mainNavigation()
        // Iterated in insertion order; three tiles share the guest journey loading screen, so only
        // the started class is compared, not which flow it began.
        mapOf(
            "Spa menu" to WebBrowserActivity::class.java,
            "Spa day" to DeepLinksActivity::class.java,
            "Express check-in" to GuestJourneyLoadingDialogActivity::class.java,
            "Pay and check in" to GuestJourneyLoadingDialogActivity::class.java,
            "Pay and check out" to GuestJourneyLoadingDialogActivity::class.java,
            "Kids club" to KidsRegistrationActivity::class.java,
        ).forEach { (title, screen) ->
            tapTile(main, title)
            // The title is the assertion message, naming the tile that started the wrong screen.
            assertEquals(title, screen.name, nextStartedActivity().component?.className)
        }

        tapTile(main, "Hotel website")
        // The website tile's address travels as the intent's data, built on the server's port.
        assertEquals("http://127.0.0.1:${server.port()}/website", nextStartedActivity().dataString)
        tapTile(main, "Radio")
        // Radio starts a service rather than an activity, so it is read from the started services.
        assertEquals(RadioStreamService::class.java.name, shadowOf(main).nextStartedService.component?.className)
    }

    @Test
    fun theSpaMenuDownloadsAFileFromTheWebAndPassesOverOneThePageMadeItself() {
        tapTile(mainNavigation(), "Spa menu")
        val browser = launch(nextStartedActivity(), WebBrowserActivity::class.java)
        val listener = shadowOf(browser.findViewById<WebView>(R.id.webView)).downloadListener
        // The first address is a blob: URL, which names data held inside the page; the second is a
        // PDF served over HTTP.
        listener.onDownloadStart("blob:http://127.0.0.1/7f3c", "Test", null, "text/calendar", 120)
        listener.onDownloadStart("http://127.0.0.1:${server.port()}/spa/menu.pdf", "Test", null, "application/pdf", 4000)

        val downloads = shadowOf(browser.getSystemService(DownloadManager::class.java))
        // Only one DownloadManager request is expected for the two offers, so the blob must be
        // handled some other way.
        assertEquals(1, downloads.requestCount)
    }

    @Test
    fun checkOutFromTheDrawerAsksNamingTheHotelAndOkLeavesItForTheHotelList() {
        val main = mainNavigation()
        // Each call goes through the drawer and the overlay activity, then returns the newest
        // dialog.
        fun checkOutDialog(): AlertDialog {
            select(main, "Check out")
            launch(nextStartedActivity(), CheckOutOverlayActivity::class.java)
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        checkOutDialog().apply { assertTrue(texts(window!!.decorView).contains("Do you want to check out of Harbour Hotel?")) }
            .getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Cancelling leaves the checked hotel in place, compared by slug.
        assertEquals("harbour-hotel", HotelManager.checkedHotel?.slug)

        checkOutDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(ParticipatingHotelsActivity::class.java.name, nextStartedActivity().component?.className)
        // OK must clear the checked hotel as well as start the hotel list.
        assertNull(HotelManager.checkedHotel)
    }

    @Test
    fun conventionsWithoutAConventionOpenTheSignInWhichThenListsTheConventionsActivities() {
        val main = mainNavigation()
        select(main, "Conventions")
        val signIn = launch(nextStartedActivity(), ConventionEmpty::class.java)

        signIn.findViewById<EditText>(R.id.conventionCode).setText("DEVCON")
        // Done is pressed as the sign-in screen's menu action after the code is entered.
        shadowOf(signIn).clickMenuItem(R.id.action_done)

        val list = launch(nextStartedActivity(), ConventionWithConventions::class.java)
        idleUntil { texts(list).contains("Harbour tour") }
        // The list's texts are the message, so a failure shows what was listed.
        assertTrue(texts(list).toString(), texts(list).contains("Harbour tour"))
    }
}
