/*
 * Exercises the activities list: its day tabs, the interest bubbles that filter it, and the
 * favourite toggle in an activity's details. activities() opens the list and waits for Harbour
 * tour to appear. Favouriting must store the activity, show it in the favourites-only list and
 * schedule its reminder. Un-favouriting must empty that list, and a favourite of today must appear
 * in home's Your day.
 */
package de.zenvevan.presentation.fragments

import android.view.View
import android.view.ViewGroup
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivitiesFragmentTest : AppTest() {

    private fun activities(main: BaseNavigationActivity): ViewGroup {
        select(main, "Activities")
        val list = main.findViewById<ViewGroup>(R.id.activitiesExpandableListView)
        idleUntil { texts(list).contains("Harbour tour") }
        return list
    }

    /** The rows shown, a day by its first word ("Today, 18 December" is "Today"). */
    private fun rows(view: ViewGroup) = texts(view).filter { it.isNotEmpty() }.map { it.substringBefore(",") }

    @Test
    fun activitiesShowUnderTheirDaysWithTimesAndABubbleFiltersThem() {
        val main = mainNavigation()
        val list = activities(main)
        assertEquals(listOf("Today", "Tomorrow"), rows(main.findViewById(R.id.dateTabLayout)))
        // The first tab's selection may scroll the list past today's header.
        assertEquals(listOf("Morning yoga", "8:00 AM - 9:00 AM", "Beach", "Tomorrow", "Harbour tour", "2:00 PM - 4:00 PM", "Pier"), rows(list) - "Today")

        // With Culture chosen only Harbour tour remains, so today's group leaves entirely, header
        // included, and no Today needs removing below.
        tap(main.findViewById(R.id.interestsRecyclerView), "Culture")
        idleUntil { !texts(list).contains("Morning yoga") }
        assertEquals(listOf("Tomorrow", "Harbour tour", "2:00 PM - 4:00 PM", "Pier"), rows(list))
    }

    @Test
    fun theDetailsToggleStoresAFavouriteWhichTheFavouritesListAndItsReminderShow() {
        val main = mainNavigation()
        val list = activities(main)
        tap(list, "Harbour tour")
        // The favourite toggle is a menu action of the details screen the tap opened.
        shadowOf(main).clickMenuItem(R.id.action_favorite)
        // ActivitiesManager is polled directly, so the stored favourite is checked apart from the
        // UI.
        idleUntil { ActivitiesManager.getFavoriteActivities().isNotEmpty() }
        assertEquals(listOf("Harbour tour"), ActivitiesManager.getFavoriteActivities().map { it.title })

        // Returns from the details to the list before the favourites-only action is pressed.
        main.onBackPressed()
        shadowOf(main).clickMenuItem(R.id.action_list_favorite)
        // Back from the details, the list's view is made anew.
        fun favourites() = rows(main.findViewById(R.id.activitiesExpandableListView))
        // Both conditions are awaited, since the list may still show unfiltered rows such as
        // Morning yoga.
        idleUntil { favourites().contains("Harbour tour") && !favourites().contains("Morning yoga") }
        assertEquals(listOf("Tomorrow", "Harbour tour", "2:00 PM - 4:00 PM", "Pier"), favourites())

        idleUntil { DBLocalScheduledNotification().loadAllSchedules().isNotEmpty() }
        // A single schedule whose payload carries Harbour tour's base id shows the reminder came
        // from the favourite.
        assertEquals(listOf("harbour-tour"), DBLocalScheduledNotification().loadAllSchedules().map { it.notificationPayload?.baseId })

        // Un-favourited in its details, it leaves the favourites-only list.
        tap(main.findViewById(R.id.activitiesExpandableListView), "Harbour tour")
        shadowOf(main).clickMenuItem(R.id.action_favorite)
        main.onBackPressed()
        val noFavourites = main.getString(R.string.no_favorites_message)
        idleUntil { texts(main).contains(noFavourites) }
        // Only these two texts are compared, so other screen content does not matter; just the
        // empty message may remain.
        assertEquals(listOf(noFavourites), texts(main).filter { it == noFavourites || it == "Harbour tour" })

        // A favourite of today shows in home's "Your day".
        shadowOf(main).clickMenuItem(R.id.action_list_favorite)
        // A second press of the favourites action brings back a list that contains Morning yoga.
        idleUntil { favourites().contains("Morning yoga") }
        tap(main.findViewById(R.id.activitiesExpandableListView), "Morning yoga")
        shadowOf(main).clickMenuItem(R.id.action_favorite)
        // Home is opened after the favourite changes, so Your day must reflect a change made on
        // another screen.
        select(main, "Home")
        idleUntil { texts(main).contains("Morning yoga") }
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Your day", "Morning yoga")))
    }
}
