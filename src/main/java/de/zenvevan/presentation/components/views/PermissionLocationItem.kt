/*
 * Permission card for location access: a tap opens PermissionDetailsActivity with the location
 * title, text, icon and button labels and the originating section. It logs the banner tap, then
 * launches through the hosting activity's permissionLauncher so the host receives the result.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.content.Intent

import de.zenvevan.R
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.PermissionDetailsActivity
import de.zenvevan.presentation.components.views.PermissionCardItemCreator.Companion.LOCATION_PERMISSION

internal class PermissionLocationItem(
    drawableId: Int,
    textId: Int,
    val section: String
) : PermissionCardItem(drawableId, textId) {

    override fun performAction(context: Context) {
        val intent = Intent(context, PermissionDetailsActivity::class.java)
        // Uses the same LOCATION_PERMISSION key the creator matches on, keeping the details screen
        // and analytics label aligned.
        intent.putExtra("permission_type", LOCATION_PERMISSION)
        intent.putExtra("title", R.string.location_title)
        intent.putExtra("description", R.string.location_text)
        // The icon sent to the details screen differs from the card's own icon resource given by
        // the creator.
        intent.putExtra("icon", R.drawable.baseline_location_on)
        intent.putExtra("enable_button_text", R.string.location_popup_enable)
        intent.putExtra("disable_button_text", R.string.location_popup_disable)
        intent.putExtra("section", section)
        // Tracking runs before the launch; the launch requires the context to be a BaseActivity or
        // the cast throws.
        trackBannerPress(section, LOCATION_PERMISSION)

        (context as BaseActivity).permissionLauncher.launch(intent)
    }
}
