/*
 * Common contract that AnalyticsTrackingManager calls on each enabled tracker;
 * setUpAnalyticsTracking runs when the tracker is added, before the manager sends it any other
 * call.
 */
package de.zenvevan.utils.analyticsTracking

interface AnalyticsTrackingService {

    fun setUpAnalyticsTracking()

    fun setUserId(userId: String?)

    fun updateOptOutStatus(disabled: Boolean)

    fun trackEvent(name: String, params: HashMap<String, String>)

    fun trackScreenName(screenName: String, screenClass: String)

    fun setCustomUserProperty(key: String, value: String?)
}
