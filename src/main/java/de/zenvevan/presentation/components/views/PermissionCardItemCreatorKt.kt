/*
 * Logs one analytics event per permission banner tap. For section "Home" and type "location", page
 * "Home - Permission Banner" is sent with event "permission_banners_clicked" and label "location".
 */
@file:JvmName("PermissionCardItemCreatorKt")

package de.zenvevan.presentation.components.views

import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

internal fun trackBannerPress(section: String, permissionType: String) {
    val pageName = String.format("%s - Permission Banner", section)
    AnalyticsTrackingManager.trackEvent(
        pageName,
        "permission_banners_clicked",
        permissionType,
        null
    )
}
