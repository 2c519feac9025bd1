/*
 * Handles the door-lock navigation item by starting the door locks screen through
 * BluetoothFeaturesUtils, passing the item's title.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.utils.BluetoothFeaturesUtils

class ActionNavigationItemDoorLock(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuDefaultNavigationConfigImplementation = ActionNavigationItemDoorLockAppMenuNavigationConfig()

    override fun performAction(context: Context) {
        doorLockAction(context)
    }

    private fun doorLockAction(context: Context) {
        // Does nothing when the context is not an Activity, because the door locks screen is
        // started from an Activity.
        val activity = (context as? Activity) ?: return
        BluetoothFeaturesUtils.startDoorLocksActivity(activity, titleString)
    }
}
