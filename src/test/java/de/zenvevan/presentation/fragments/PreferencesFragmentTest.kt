/*
 * Opens the preferences screen from the main navigation and checks that its section headers and
 * rows are listed. It then finds the usage-statistics check box and checks that unchecking it
 * stores the opt-out flag in PreferencesManager.
 */
package de.zenvevan.presentation.fragments

import android.view.ViewGroup
import android.widget.CheckBox
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class PreferencesFragmentTest : AppTest() {

    @Test
    fun preferencesListTheirRowsAndSwitchingAnalyticsOffStoresTheOptOut() {
        // Starting with tracking enabled makes the box checked at first, so the click has
        // something to change.
        PreferencesManager.instance().isGATrackingDisabled = false
        val main = mainNavigation()

        select(main, "Preferences")

        val list = main.findViewById<ViewGroup>(R.id.expandableListView)
        assertTrue(texts(list).containsAll(listOf("Account", "Pinboard profile", "PC Caddie login", "App", "Send usage statistics", "Favourites reminder", "Version")))
        // Looks through the laid-out rows for the check box labelled with the statistics text.
        // firstNotNullOf throws if no row has one.
        val analytics = (0 until list.childCount).map { list.getChildAt(it) }
            .firstNotNullOf { it.findViewById<CheckBox?>(R.id.preference_check_box)?.takeIf { box -> box.text == "Send usage statistics" } }
        assertTrue(analytics.isChecked)
        analytics.performClick()
        assertFalse(analytics.isChecked)
        assertTrue(PreferencesManager.instance().isGATrackingDisabled)
    }
}
