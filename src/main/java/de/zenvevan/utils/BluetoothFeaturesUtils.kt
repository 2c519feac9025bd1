package de.zenvevan.utils

import android.content.Context

import de.zenvevan.presentation.BaseNavigationActivity

/**
 * Every function here has an empty body, so calls have no effect.
 */
object BluetoothFeaturesUtils {
    fun setUpBeacons(activity: BaseNavigationActivity) {
        // DO NOTHING
    }

    fun stopBeacons() {
        // DO NOTHING
    }

    fun setUpMobileKeysConnector() {
        // DO NOTHING
    }

    fun startDoorLocksActivity(context: Context, title: String?) {
        // DO NOTHING
    }

    fun logBeaconData(beaconID: Long, beaconResource: String?) {
        // DO NOTHING
    }
}
