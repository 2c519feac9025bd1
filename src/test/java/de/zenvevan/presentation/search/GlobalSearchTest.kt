/*
 * Loads the offers, directory and activities tabs through the main navigation. It then opens the
 * global search, checks the results for several queries including one with no match, and checks
 * that tapping a result opens its details.
 */
package de.zenvevan.presentation.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import de.zenvevan.AppTest
import de.zenvevan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest : AppTest() {

    @Test
    fun searchFindsAnActivityAnOfferAndADirectoryPageOrSaysThatNothingMatches() {
        val main = mainNavigation()
        // Search looks through what the app has loaded.
        mapOf("Offers" to "Spa day", "Directory" to "Breakfast", "Activities" to "Harbour tour").forEach { (entry, content) ->
            select(main, entry)
            // Each tab is waited on until a known item shows, so its content has loaded before the
            // search runs.
            idleUntil { texts(main).contains(content) }
        }
        shadowOf(main).clickMenuItem(R.id.action_search)
        val search = launch(nextStartedActivity(), GlobalSearch::class.java)
        val results = search.findViewById<ViewGroup>(R.id.listView)
        // Sets the query on the search view in the options menu without submitting, then waits
        // half a second. It returns the non-empty texts of the results list and its siblings,
        // which include the no-results text.
        fun searchFor(query: String): List<String> {
            (shadowOf(search).optionsMenu.findItem(R.id.action_local_search).actionView as SearchView).setQuery(query, false)
            idleUntil(500) { false }
            return texts(results.parent as View).filter { it.isNotEmpty() }
        }

        assertTrue(searchFor("harbour").containsAll(listOf("Activities", "Harbour tour")))
        // Matches are listed under their section header, e.g. Offers before Late check-out.
        assertEquals(listOf("Offers", "Late check-out", "Reception"), searchFor("late"))
        assertEquals(listOf("No results"), searchFor("zzz"))
        assertEquals(listOf("Directory", "Breakfast"), searchFor("breakfast"))

        // Tapping a result opens its details, with the title in titleTextView.
        tap(results, "Breakfast")
        assertEquals("Breakfast", search.findViewById<TextView>(R.id.titleTextView).text.toString())
    }
}
