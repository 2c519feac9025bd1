/*
 * Handles the check-out navigation item. When tapped with a network connection, it logs an
 * analytics event and opens CheckOutOverlayActivity; otherwise it shows an offline alert instead.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import de.zenvevan.R
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.CheckOutOverlayActivity
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class ActionNavigationItemCheckOut(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuDefaultNavigationConfigImplementation = ActionNavigationItemCheckOutAppMenuNavigationConfig()

    override fun performAction(context: Context) {
        checkOutButtonClicked(context)
    }

    private fun checkOutButtonClicked(context: Context) {
        // Only the online path starts the overlay; offline, the user just gets an OK dialog with
        // the no-connectivity message and nothing else happens.
        if (Utils.isNetworkConnected()) {
            AnalyticsTrackingManager.trackEvent(
                "Venue Start",
                "change_hotel_tile_clicked", null, null
            )
            // The context must be an Activity here, since it is cast directly and then handed to
            // both activity helpers.
            val activity = context as Activity
            Utils.setActivityToClearLatter(activity)
            Utils.startClassActivity(activity, CheckOutOverlayActivity::class.java, false)
        } else {
            Utils.showOkAlertDialog(
                context,
                null,
                context.getString(R.string.no_connectivity_error_message),
                null
            )
        }
    }
}
