/*
 * Downloads interests into the local database and manages which interests group is selected as the
 * filter. Selection works as a toggle: whatever group is active is deselected first. The tapped
 * group is selected only if it was not the one just deselected, and each outcome is sent as an
 * analytics event.
 */
package de.zenvevan.managers

import de.zenvevan.data.InterestsGroup
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBInterests
import de.zenvevan.services.webservice.managers.WSInterests
import de.zenvevan.services.webservice.response.InterestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

import java.util.ArrayList

object InterestsManager: BaseManager() {

    fun downloadAllInterests(responseCallback: ResponseCallback<*>?) {
        val interestsWS = WSInterests()
        // Saves the list only when the response contains one; a missing list leaves stored
        // interests as they are.
        interestsWS.setRequestProcessor { response: InterestResponse ->
            response.interests?.let { DBInterests().saveInterestsList(it) }
        }

        interestsWS.getInterestsList(RestCallback(responseCallback))
    }

    /**
     * Clears the cached responses for both the full interest list and the user's interests.
     */
    fun clearVolleyRequestsCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.INTERESTS_GET_ALL)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.INTERESTS_USER_GET)
    }

    fun hasActiveInterestsGroup(): Boolean {
        return DBInterests().loadActiveInterestsGroup() != null
    }

    fun loadAllInterestGroups(): ArrayList<InterestsGroup> {
        return DBInterests().loadAllInterestsGroups()
    }

    fun updateInterestsSelection(interestsGroup: InterestsGroup) {
        val dbInterests = DBInterests()
        // Example: group 3 is active and 3 is tapped, so the returned id is 3 and no group stays
        // selected. If 5 is tapped instead, 3 is deselected and 5 is selected.
        val deselectedGroupId = dbInterests.deselectActiveInterestsGroups()
        // A null id means no group was active, so the tapped group is always selected.
        if (deselectedGroupId != null && deselectedGroupId == interestsGroup.id) {
            AnalyticsTrackingManager.trackEvent("Activities List", "bubble_filters_unselected", interestsGroup.id.toString(), null)
        } else {
            DBInterests().markInterestsGroupSelected(interestsGroup)
            AnalyticsTrackingManager.trackEvent("Activities List", "bubble_filters_selected", interestsGroup.id.toString(), null)
        }
    }
}
