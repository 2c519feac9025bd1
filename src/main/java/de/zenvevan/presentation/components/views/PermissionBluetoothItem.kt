/*
 * Permission card for the Bluetooth start option: a tap opens PermissionDetailsActivity with the
 * Bluetooth texts, icon and button labels and the originating section. It logs the banner tap
 * first and then launches through the hosting activity's permissionLauncher, so the host receives
 * the result.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.content.Intent

import de.zenvevan.R
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.PermissionDetailsActivity
import de.zenvevan.presentation.components.views.PermissionCardItemCreator.Companion.BLUETOOTH_START

internal class PermissionBluetoothItem(
    drawableId: Int,
    textId: Int,
    val section: String
) : PermissionCardItem(drawableId, textId) {

    override fun performAction(context: Context) {
        val intent = Intent(context, PermissionDetailsActivity::class.java)
        // Uses the same BLUETOOTH_START key that PermissionCardItemCreator matches on, so the
        // details screen and the analytics label share one identifier.
        intent.putExtra("permission_type", BLUETOOTH_START)
        // These extras are resource ids, passed as Ints, and are not resolved strings.
        intent.putExtra("title", R.string.bluethooth_beacons_title)
        intent.putExtra("description", R.string.bluethooth_beacons_text)
        intent.putExtra("icon", R.drawable.icon_bluetooth)
        intent.putExtra("enable_button_text", R.string.bluetooth_enable)
        intent.putExtra("disable_button_text", R.string.bluethooth_disable)
        intent.putExtra("section", section)
        // The context must be a BaseActivity, otherwise the cast on launch throws.
        trackBannerPress(section, BLUETOOTH_START)

        (context as BaseActivity).permissionLauncher.launch(intent)
    }
}
