package de.zenvevan.utils

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

object BluetoothUtils {

    /**
     * True when the device has Bluetooth Low Energy, which the beacons need.
     */
    @JvmStatic
    fun isBleSupported(): Boolean =
        ApplicationProvider.context().packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * True when the device's Bluetooth adapter is switched on.
     */
    @JvmStatic
    fun isBluetoothEnabled(): Boolean {
        val manager = ApplicationProvider.context().getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return manager?.adapter?.isEnabled == true
    }
}
