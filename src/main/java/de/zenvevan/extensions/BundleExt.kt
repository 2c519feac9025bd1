/*
 * Builds a NotificationPayload from an intent's extras. It returns null when the intent has no
 * extras or when id, section or type is missing.
 */
package de.zenvevan.extensions

import android.content.Intent
import de.zenvevan.data.notifications.NotificationPayload

fun Intent.findNotificationPayloadFromExtras(): NotificationPayload? {
    val bundle = this.extras ?: kotlin.run {
        return null
    }

    /**
     * Get the related resource attributes; id, section and type are required
     */
    val id: String = bundle.getString("id") ?: return null

    val section: String = bundle.getString("section") ?: return null

    val type: String = bundle.getString("type") ?: return null

    // The optional attributes are passed on as null when they are missing.
    val baseId: String? = bundle.getString("base_id")
    val parentId: String? = bundle.getString("parent_id")
    val filter: String? = bundle.getString("filter")

    return NotificationPayload(id, section, type, baseId, parentId, filter)
}
