/*
 * Opens an activity's details from the Activities list, taps its place row, and expects the map
 * screen to open showing the text Map.
 */
package de.zenvevan.presentation

import de.zenvevan.AppTest
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailsInfoView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleMapActivityTest : AppTest() {

    @Test
    fun thePlaceRowOfAnActivityWithCoordinatesOpensTheMap() {
        val main = mainNavigation()
        select(main, "Activities")
        idleUntil { texts(main).contains("Harbour tour") }
        tap(main.window.decorView, "Harbour tour")
        idleUntil { texts(main).contains("Booking") }

        // The tap is limited to the DetailsInfoView, so a matching place text elsewhere on screen
        // is not hit.
        tap(find(main.window.decorView) { it is DetailsInfoView }!!, "Pier")
        val map = launch(nextStartedActivity(), SimpleMapActivity::class.java)
        assertTrue(texts(map).contains("Map"))
    }
}
