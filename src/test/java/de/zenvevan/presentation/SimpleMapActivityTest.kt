package de.zenvevan.presentation

import android.widget.TextView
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
        tapRow(main, "Harbour tour")
        idleUntil { texts(main).contains("Booking") }

        val infoRows = views(main.window.decorView).filterIsInstance<DetailsInfoView>().single()
        views(infoRows).first { it is TextView && it.text == "Pier" }.performClick()
        val map = launch(nextStartedActivity(), SimpleMapActivity::class.java)
        assertTrue(texts(map).contains("Map"))
    }
}
