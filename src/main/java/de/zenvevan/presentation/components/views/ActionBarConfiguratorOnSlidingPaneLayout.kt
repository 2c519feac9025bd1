package de.zenvevan.presentation.components.views

import android.app.Activity
import android.content.res.Resources
import android.view.View
import androidx.appcompat.widget.Toolbar
import de.zenvevan.R
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.SlidingPaneActivity

/**
 * On a phone a details screen covers the main content, so its own toolbar stands in for the
 * activity's action bar while it is shown. On a tablet both panes show, and the details toolbar
 * stays a plain toolbar.
 */
object ActionBarConfiguratorOnSlidingPaneLayout {

    @JvmStatic
    fun setupCustomActionBar(activity: Activity?, toolbar: Toolbar, resources: Resources) {
        val slidingPaneActivity = activity as? SlidingPaneActivity ?: return
        if (resources.getBoolean(R.bool.is_tablet)) return
        slidingPaneActivity.slidingPaneMainToolBar()?.visibility = View.GONE
        slidingPaneActivity.setupCustomActionBar(toolbar)
    }

    @JvmStatic
    fun revertCustomActionBar(activity: Activity?, resources: Resources) {
        val slidingPaneActivity = activity as? SlidingPaneActivity ?: return
        if (resources.getBoolean(R.bool.is_tablet)) return
        slidingPaneActivity.slidingPaneMainToolBar()?.let { mainToolbar ->
            mainToolbar.visibility = View.VISIBLE
            slidingPaneActivity.setupCustomActionBar(mainToolbar)
            slidingPaneActivity.supportActionBar?.setDisplayHomeAsUpEnabled(slidingPaneActivity.validateBackStackForUpNavigation())
        }
    }
}
