/*
 * Fans each analytics call out to every tracking service that has been added, after checking the
 * stored opt-out preference. Services are kept in a map keyed by AnalyticsServiceType, so
 * addTracker must run before any event, screen or user call has an effect; with no trackers, these
 * calls return early. trackObjectEvent and trackDetailsScreenForBaseObject derive the category
 * from the runtime class name of the passed object and route through trackEvent and
 * trackScreenName.
 */
package de.zenvevan.utils.analyticsTracking

import de.zenvevan.data.BaseObjects
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants.AnalyticsServiceType
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants.CATEGORY
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants.DETAILS_SCREEN
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants.LABEL
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants.UserProperty
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants.VALUE
import timber.log.Timber

object AnalyticsTrackingManager {

    /**
     * At most one service per type; since the services are singleton objects, re-adding a type
     * stores the same object again.
     */
    private val enabledTrackers = HashMap<AnalyticsServiceType, AnalyticsTrackingService>()

    fun addTracker(type: AnalyticsServiceType) {
        // The service is set up before it is registered, so it starts with the stored opt-out
        // status applied.
        val service = createServiceByType(type)
        service.setUpAnalyticsTracking()
        enabledTrackers[type] = service
    }

    fun removeTracker(type: AnalyticsServiceType) {
        // Opts the service out before dropping it, so the singleton is left in the opted-out state
        // once the manager no longer reaches it.
        enabledTrackers[type]?.updateOptOutStatus(true)
        enabledTrackers.remove(type)
    }

    /**
     * Not gated by shouldNotTrack, so it reaches the services even while the preference still says
     * tracking is disabled.
     */
    fun updateOptOutStatus(disabled: Boolean) {
        enabledTrackers.forEach { it.value.updateOptOutStatus(disabled) }
    }

    fun trackEvent(category: String, name: String, label: String?, value: String?) {
        if (shouldNotTrack()) return

        val params = HashMap<String, String>()
        params[CATEGORY] = category

        label?.let { params[LABEL] = it }
        value?.let { params[VALUE] = it }

        logEventProperties(name, params)

        enabledTrackers.forEach { it.value.trackEvent(name, params) }
    }

    fun trackObjectEvent(baseObjectsCategory: Any, categoryPrefix: String?, action: String, label: String?, value: String?) {
        val category = getCategoryNameForObject(baseObjectsCategory)
        // A non-null prefix is joined with a space: prefix "My" and an object of class Offer give
        // category "My Offer"; a null prefix leaves just "Offer".
        trackEvent((categoryPrefix?.let { "$it " } ?: "") + category, action, label, value)
    }

    fun trackScreenName(screenName: String, screenClass: String) {
        if (shouldNotTrack()) return

        logScreenProperties(screenName, screenClass)

        enabledTrackers.forEach { it.value.trackScreenName(screenName, screenClass) }
    }

    fun trackDetailsScreenForBaseObject(baseObject: BaseObjects, title: String?) {
        // The object's class simple name serves both as the category in the screen name and as the
        // screen class.
        trackDetailsScreen(getCategoryNameForObject(baseObject), title)
    }

    fun trackDetailsScreen(detailsScreenName: String, title: String?) {
        val screenName = DETAILS_SCREEN.format(detailsScreenName, title.orEmpty())
        trackScreenName(screenName, detailsScreenName)
    }

    fun setUserId(userId: String?) {
        if (shouldNotTrack()) return

        enabledTrackers.forEach { it.value.setUserId(userId) }
    }

    fun setCustomUserProperty(key: UserProperty, value: String?) {
        if (shouldNotTrack()) return

        enabledTrackers.forEach { it.value.setCustomUserProperty(key.value, value) }
    }

    private fun createServiceByType(type: AnalyticsServiceType): AnalyticsTrackingService {
        return when (type) {
            AnalyticsServiceType.FIREBASE -> FirebaseAnalyticsTrackingService
            AnalyticsServiceType.UX_CAM -> UXCamAnalyticsTrackingService
        }
    }

    /**
     * Uses the runtime class, so a subclass instance reports the subclass name, and an anonymous
     * class gives an empty string.
     */
    private fun getCategoryNameForObject(baseObjects: Any): String = baseObjects.javaClass.simpleName

    /**
     * True when the user opted out in preferences or no tracker has been added yet.
     */
    private fun shouldNotTrack(): Boolean = PreferencesManager.instance().isGATrackingDisabled || enabledTrackers.isEmpty()

    private fun logEventProperties(name: String, params: HashMap<String, String>) {
        Timber.e("++++++ action = $name")
        Timber.e("++++++ params = $params")
    }

    private fun logScreenProperties(screenName: String, screenClass: String) {
        Timber.e("++++++ Screen Name = $screenName")
        Timber.e("++++++ Screen Class = $screenClass")
    }
}
