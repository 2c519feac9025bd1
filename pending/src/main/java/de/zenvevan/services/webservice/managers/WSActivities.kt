package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.AvailabilityRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * Activities of the hotel the user is checked in at.
 */
class WSActivities : WSBaseManager() {

    /**
     * A getter, so the token is read again on every request.
     */
    private val userBaseApiPath: String
        get() = String.format("%s/%s/%s", WSConstants.API_V3, WSConstants.API_USERS, PreferencesManager.instance().userToken)

    fun getActivities(restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", userBaseApiPath, WSConstants.API_ACTIVITIES)
        GET(partialUrl, null, ActivityRestResponse::class.java, restCallback)
    }

    /**
     * The activities of the next [days] days, today included.
     */
    fun getActivitiesByDays(restCallback: RestCallback<*>?, days: Int) {
        val partialUrl = String.format("%s/%s/%s/%s", userBaseApiPath, WSConstants.API_ACTIVITIES, WSConstants.API_DAYS, days)
        GET(partialUrl, null, ActivityRestResponse::class.java, restCallback)
    }

    fun getActivityById(activityId: Long, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s/%s", userBaseApiPath, WSConstants.API_ACTIVITY, activityId)
        GET(partialUrl, null, ActivityDetailsRestResponse::class.java, restCallback)
    }

    fun getConventionActivities(conventionCode: String, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s/%s", userBaseApiPath, WSConstants.API_CONVENTION_ACTIVITY, conventionCode)
        GET(partialUrl, null, ActivityRestResponse::class.java, restCallback)
    }

    /**
     * The ids go as one repeated list parameter.
     */
    fun getAvailabilityForActivityIds(activityIds: ArrayList<String>, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", userBaseApiPath, WSConstants.API_ACTIVITY_AVAILABILITIES)
        val arrayParams = HashMap<String, ArrayList<String>>()
        arrayParams[WSConstants.API_VIRTUAL_IDS] = activityIds
        GET(partialUrl, VolleyParams(HashMap(), arrayParams), AvailabilityRestResponse::class.java, restCallback)
    }
}
