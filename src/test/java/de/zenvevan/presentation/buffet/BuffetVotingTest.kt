/*
 * Plays through the buffet dessert vote and checks its statistics. Two matches are voted, the
 * first for the first dish and the second for the second dish, with a repeated tap on the last
 * match. The statistics must then give 50% to each of the two winners and 0% to the two others.
 */
package de.zenvevan.presentation.buffet

import android.widget.Button
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.presentation.BuffetActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A 1600dp-high screen gives room for all four dishes' rows, which the percentage check reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class BuffetVotingTest : AppTest() {

    @Test
    fun theVotesBetweenTheMatchesAreSentAndTheStatisticsShowThem() {
        val main = mainNavigation()
        select(main, "Buffet voting")
        val buffet = launch(nextStartedActivity(), BuffetActivity::class.java)
        idleUntil { texts(buffet).contains("Dessert of the week") }
        buffet.findViewById<Button>(R.id.startVotingButton).performClick()
        idleUntil { texts(buffet).contains("Apple strudel") }

        buffet.findViewById<Button>(R.id.firstDishButton).performClick()
        assertEquals(listOf("Chocolate mousse", "Fruit salad"), listOf(R.id.firstDishButton, R.id.secondDishButton).map { buffet.findViewById<Button>(it).text.toString() })
        buffet.findViewById<Button>(R.id.secondDishButton).performClick()
        // A second tap on the last match before the next screen shows is not counted again.
        buffet.findViewById<Button>(R.id.secondDishButton).performClick()
        // The condition is never true, so the wait runs to its 1000 limit and work queued after
        // the last vote gets its turn.
        idleUntil(1000) { false }
        buffet.findViewById<Button>(R.id.statisticsButton).performClick()

        idleUntil { texts(buffet).contains("Fruit salad") }
        // Apple strudel, panna cotta, chocolate mousse and fruit salad, in the voting's order.
        assertEquals(listOf("50%", "0%", "0%", "50%"), texts(buffet).filter { it.endsWith("%") })
    }
}
