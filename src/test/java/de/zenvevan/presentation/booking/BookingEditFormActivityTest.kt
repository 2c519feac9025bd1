/*
 * Tests the booking form from three entries: a filled booking from the Harbour tour details, an
 * empty required field, and a walk-in deep link. openForm launches the form from the details and
 * waits for its Book now button before any tap. A good booking must start StatusActivity with a
 * confirmation page and list the booking as Confirmed under Bookings. Its reminder must still be
 * enqueued after the Past tab opens. An empty field must show its error and start nothing.
 */
package de.zenvevan.presentation.booking

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.work.WorkInfo
import androidx.work.WorkManager
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.DeepLinksActivity
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.fragments.BookingsFragment
import de.zenvevan.utils.localNotifications.LocalNotificationWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingEditFormActivityTest : AppTest() {

    private fun openForm(main: BaseNavigationActivity) =
        launch(bookFromDetails(main, "Harbour tour"), BookingEditFormActivity::class.java).also { form ->
            idleUntil { texts(form).contains("Book now") }
        }

    @Test
    fun aBookingWithItsFieldsFilledShowsTheStatusScreenAndIsUpcoming() {
        val main = mainNavigation()
        val form = openForm(main)
        (find(form.window.decorView) { it is EditText } as EditText).setText("2")
        idleUntil { texts(form).any { it.startsWith("Window table") } }
        // Counts by prefix, so option labels may carry more text after the table name.
        assertEquals(2, texts(form).count { it.startsWith("Window table") || it.startsWith("Terrace table") })
        tap(form.window.decorView, "Book now")

        val status = launch(nextStartedActivity(), StatusActivity::class.java)
        // The confirmation is read from the web view's last loadDataWithBaseURL call, not from a
        // loaded URL.
        val body = shadowOf(status.findViewById<WebView>(R.id.successWebView)).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("Thank you, your booking is confirmed."))
        select(main, "Bookings")
        idleUntil { texts(main).contains("Harbour tour") }
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Harbour tour", "14:00", "Confirmed")))

        // Its reminder survives opening Past.
        tap(main.window.decorView, main.getString(R.string.past_bookings))
        // Item 2 of the bookings adapter is taken as the page the Past tap opened; requireView
        // throws if that page has no view yet.
        val past = main.supportFragmentManager.fragments.filterIsInstance<BookingsFragment>().single().adapter!!.getItem(2).requireView()
        idleUntil { texts(past).isNotEmpty() }
        // Work is looked up with the worker's class name as tag, and any ENQUEUED entry passes.
        assertTrue(WorkManager.getInstance(main).getWorkInfosByTag(LocalNotificationWorker::class.java.name).get().any { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun aRequiredFieldLeftEmptyShowsItsErrorAndTheFormStays() {
        val form = openForm(mainNavigation())

        tap(form.window.decorView, "Book now")

        idleUntil { texts(form).contains("Please fill in Persons") }
        // The first four texts are the title, the field label, its empty input and the error under
        // it.
        assertEquals(listOf("Harbour tour", "Persons", "", "Please fill in Persons"), texts(form).take(4))
        // The form scrolls; its button stays on the screen.
        assertTrue(form.findViewById<View>(R.id.bottomButton).getGlobalVisibleRect(Rect()))
        assertFalse(form.isFinishing)
        // No activity may have been started, so the status screen was never reached.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aWalkinLinkOpensTheFormOfItsAvailability() {
        mainNavigation()
        val link = Uri.parse("https://first-app.example/harbour-hotel/walkin_registration/500")
        // The link hops from DeepLinksActivity to the main navigation and from there to the form;
        // each hop is launched from the next started intent in turn.
        Robolectric.buildActivity(DeepLinksActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        launch(nextStartedActivity(), BaseNavigationActivity::class.java)

        val form = launch(nextStartedActivity(), BookingEditFormActivity::class.java)

        idleUntil { texts(form).contains("Book now") }
        // The model's flag shows the form took the walk-in route.
        assertTrue(form.bookingFormModel.walkinRegistration)
        assertTrue(texts(form).toString(), texts(form).containsAll(listOf("Morning yoga", "Persons", "Time", "Room number")))
    }
}
