/*
 * Drives the main navigation to the offers list and checks its top-level entries. Tapping a folder
 * entry expands it in place, leaving only that folder and its children listed. Tapping a child
 * then replaces the list with that child's details.
 */
package de.zenvevan.presentation.fragments

import android.view.ViewGroup
import de.zenvevan.AppTest
import de.zenvevan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffersFragmentTest : AppTest() {

    @Test
    fun offersAreListedAndAFolderOpensItsChildrenWhoseWebsiteOpens() {
        val main = mainNavigation()
        select(main, "Offers")
        // Empty rows are dropped so only entry titles are compared. The helper reads the list
        // afresh on each call because taps change it.
        fun offers() = texts(main.findViewById<ViewGroup>(R.id.offersExpandableListView)).filter { it.isNotEmpty() }
        idleUntil { offers().isNotEmpty() }
        assertEquals(listOf("Spa day", "Late check-out", "Wellness"), offers())

        tap(main.findViewById(R.id.offersExpandableListView), "Wellness")
        assertEquals(listOf("Wellness", "Massage", "Spa menu"), offers())

        // The website's details take the list's place, with its title.
        tap(main.findViewById(R.id.offersExpandableListView), "Spa menu")
        assertTrue(texts(main).contains("Spa menu"))
        assertFalse(texts(main).contains("Massage"))
    }
}
