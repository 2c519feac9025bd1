/*
 * Checks that setupCustomActionBar installs the given toolbar as the support action bar with the
 * up indicator shown and the title hidden.
 */
package de.zenvevan.extensions

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppCompatActivityExtTest {

    @Test
    fun customActionBarShowsUpIndicatorWithoutTitle() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val toolbar = Toolbar(activity)
        activity.setContentView(toolbar)

        activity.setupCustomActionBar(toolbar)

        val options = activity.supportActionBar!!.displayOptions
        // Masking with both flags isolates them, so the result must be exactly DISPLAY_HOME_AS_UP:
        // up is set and show-title is cleared, while other display flags are ignored.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, options and (ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE))
    }
}
