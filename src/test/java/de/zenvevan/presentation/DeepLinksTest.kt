/*
 * Feeds app links to the main navigation and checks where each one leads: a hotel's home, an
 * activity's details, the booking form, or nothing for a link of another hotel. The helper first
 * brings the app to its main screen and then returns the intent that the link produced.
 */
package de.zenvevan.presentation

import android.content.Intent
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.presentation.booking.BookingEditFormActivity
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import de.zenvevan.presentation.fragments.HomeWelcomeHotelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinksTest : AppTest() {

    /**
     * mainNavigation() must run first; its result is discarded, and only the state it leaves
     * behind matters.
     */
    private fun linkInMainNavigation(url: String): Intent {
        mainNavigation()
        return forwardLink(url)
    }

    @Test
    fun aHomeLinkOpensHomeOnceInsteadOfReloadingItAgainAndAgain() {
        val main = launch(linkInMainNavigation("https://first-app.example/harbour-hotel/home"), BaseNavigationActivity::class.java)
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        idleUntil { shown() != null }
        val home = shown()

        // Idling 3 s with a condition that never holds gives any repeated reload time to run, yet
        // the shown fragment must stay the same instance.
        idleUntil(3000) { false }

        assertTrue(home is HomeWelcomeHotelFragment)
        assertSame(home, shown())
    }

    @Test
    fun anActivityLinkOpensItsDetails() {
        val main = launch(linkInMainNavigation("https://first-app.example/harbour-hotel/activities/101"), BaseNavigationActivity::class.java)
        // The stored copy shows first; the Booking button comes with the server's answer.
        idleUntil { texts(main).contains("Booking") }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is ActivityDetailsFragment)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Harbour tour", "Booking")))
    }

    @Test
    fun aLinkOfAnotherHotelIsNotForwarded() {
        val intent = linkInMainNavigation("https://first-app.example/dune-lodge/offers/200")

        // The intent still targets BaseNavigationActivity but carries neither a tab nor a child
        // id, so the link selects no content.
        assertEquals(BaseNavigationActivity::class.java.name, intent.component?.className)
        assertNull(intent.getStringExtra(BaseNavigationActivity.TAB_KEY))
        assertNull(intent.getStringExtra(BaseNavigationActivity.CHILD_ID_KEY))
    }

    @Test
    fun aBookLinkOpensTheBookingFormOfItsAvailability() {
        launch(linkInMainNavigation("https://first-app.example/harbour-hotel/book/500"), BaseNavigationActivity::class.java)

        // The book link leads to the booking form being started as a further activity from the
        // main screen.
        val form = nextStartedActivity()

        assertEquals(BookingEditFormActivity::class.java.name, form.component?.className)
    }
}
