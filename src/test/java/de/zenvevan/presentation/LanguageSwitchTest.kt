package de.zenvevan.presentation

import android.widget.ListView
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.utils.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageSwitchTest : AppTest() {

    /**
     * Picks a language (null: the device's) on the screen the preferences' language entry opens,
     * follows the restart and returns the home's texts.
     */
    private fun pickAndRestart(language: String?, expected: String): List<String> {
        val switch = Robolectric.buildActivity(LanguageSwitchActivity::class.java).setup().get()
        val name = language ?: switch.getString(R.string.language_switch_device)
        val list = switch.findViewById<ListView>(R.id.languages_list_view)
        list.performItemClick(null, (0 until list.count).first { list.getItemAtPosition(it).toString().endsWith(name) }, 0)
        launch(nextStartedActivity(), StartScreen::class.java)
        val main = launch(nextStartedActivity(), BaseNavigationActivity::class.java)
        idleUntil { texts(main).contains(expected) }
        return texts(main)
    }

    @Test
    fun pickingGermanRestartsIntoGermanTextsAndDeviceLanguageGoesBack() {
        mainNavigation()

        val german = pickAndRestart("Deutsch", "Wetter")
        assertTrue(german.toString(), german.contains("Wetter"))
        // The application's context, which e.g. the details' Booking button reads, follows too.
        assertEquals("Buchung", ApplicationProvider.context().getString(R.string.booking))

        val device = pickAndRestart(null, "Weather")
        assertTrue(device.toString(), device.contains("Weather"))
        // Dates follow the default Locale, which was German.
        assertEquals("en", Locale.getDefault().language)
    }
}
