/*
 * Permission card for push notifications: a tap opens PermissionDetailsActivity with the
 * notification title, text, icon and button labels and the originating section. It logs the banner
 * tap, then launches through the hosting activity's permissionLauncher so the host receives the
 * outcome.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.content.Intent

import de.zenvevan.R
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.PermissionDetailsActivity
import de.zenvevan.presentation.components.views.PermissionCardItemCreator.Companion.NOTIFICATIONS_PERMISSION

internal class PermissionNotificationsItem(
    drawableId: Int,
    textId: Int,
    val section: String
) : PermissionCardItem(drawableId, textId) {

    override fun performAction(context: Context) {
        val intent = Intent(context, PermissionDetailsActivity::class.java)
        // Uses the same NOTIFICATIONS_PERMISSION key the creator matches on, so the details screen
        // and analytics use one identifier.
        intent.putExtra("permission_type", NOTIFICATIONS_PERMISSION)
        // Title, text, icon and button labels travel as Int resource ids for the receiving
        // activity to resolve.
        intent.putExtra("title", R.string.push_popup_title)
        intent.putExtra("description", R.string.push_popup_text)
        intent.putExtra("icon", R.drawable.icon_notifications)
        intent.putExtra("enable_button_text", R.string.push_popup_enable)
        intent.putExtra("disable_button_text", R.string.push_popup_disable)
        intent.putExtra("section", section)
        // Tracking happens before launch; the context must be a BaseActivity for the cast to
        // succeed.
        trackBannerPress(section, NOTIFICATIONS_PERMISSION)

        (context as BaseActivity).permissionLauncher.launch(intent)
    }
}
