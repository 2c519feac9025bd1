/*
 * Creates a booking by posting to the bookings endpoint, cancels it through its details and checks
 * that it moved from the upcoming tab to the cancelled one. The cancel text is looked up once and
 * used both to find the button and to wait for it to leave after the dialog's OK.
 */
package de.zenvevan.presentation.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BookingsFragmentTest : AppTest() {

    @Test
    fun cancellingABookingMovesItToCancelled() {
        val main = mainNavigation()
        // A booking of tomorrow's harbour tour, made at the stand-in as the booking form sends it.
        (URL("${BrandsConfig.BASE_URL}v3/users/${PreferencesManager.instance().userToken}/bookings").openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.use { it.write("availability[id]=501&availability[fields][pax]=2".toByteArray()) }
            assertEquals(200, responseCode)
        }
        select(main, "Bookings")
        idleUntil { texts(main).contains("Harbour tour") }

        tap(main.window.decorView, "Harbour tour")
        val cancel = main.getString(R.string.booking_details_cancel)
        idleUntil { texts(main).contains(cancel) }
        tap(main.window.decorView, cancel)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !texts(main).contains(cancel) }
        // Back leaves the details so the tab bar can be tapped.
        main.onBackPressedDispatcher.onBackPressed()
        tap(main.window.decorView, main.getString(R.string.cancelled_bookings))

        val tabs = main.supportFragmentManager.fragments.filterIsInstance<BookingsFragment>().single().adapter!!
        // Adapter items 0 and 1 are read as upcoming and cancelled; requireView throws for a page
        // with no view yet.
        val (upcoming, cancelled) = (0..1).map { tabs.getItem(it).requireView() }
        idleUntil { texts(cancelled).contains("Harbour tour") && texts(upcoming).isNotEmpty() }
        // The last three texts of the cancelled page are the row's title, time and status.
        assertEquals(listOf("Harbour tour", "14:00", "Cancelled"), texts(cancelled).takeLast(3))
        assertEquals(listOf(main.getString(R.string.no_items)), texts(upcoming))
    }
}
