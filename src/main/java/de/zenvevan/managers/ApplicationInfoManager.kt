package de.zenvevan.managers

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBApplicationInfo
import de.zenvevan.services.webservice.managers.WSApplicationInfo
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Manager class used for getting the applications data it saves the data locally also.
 */
object ApplicationInfoManager : BaseManager(){

    /**
     * Method be used for requesting the applications information.
     *
     * It sends a request to the server and then it caches the data received it also save the information locally.
     *
     * @param responseCallback the class that will return the success or error status.
     */
    fun getApplicationInfo(responseCallback: ResponseCallback<BaseRestResponse>) {

        val info = WSApplicationInfo()
        // Runs on a not-modified reply: the cached response for this callback type is passed on,
        // and its key reapplies the UXCam tracker. A missing cache gives a null key, which removes
        // the tracker.
        info.requestStatusListener = {
            val cache = VolleyManager.instance().getCache(responseCallback.callbackType, ApplicationInfoRestResponse::class.java)
            defaultNotModifiedHandling(responseCallback, cache)
            addOrRemoveUXCamTracker(cache?.uxCamApiKey)
        }

        // A fresh reply is saved to the database so loadApplicationInfo can return it later, then
        // drives the tracker.
        info.requestProcessor = object : GsonVolleyRequest.RequestProcessor<ApplicationInfoRestResponse> {
            override fun processData(response: ApplicationInfoRestResponse) {
                val info = ApplicationInfo(
                    response.brandName,
                    response.brandSlug,
                    response.showBrandInfo,
                    response.autocheckin,
                    response.privacyStatementUrl,
                    response.showConventionLoginAtStartup,
                    response.imprintUrl,
                    response.images,
                    response.theme,
                    response.uxCamApiKey
                )
                DBApplicationInfo().save(info)
                // The tracker always follows the newest key: added when present, removed when
                // absent.
                addOrRemoveUXCamTracker(response.uxCamApiKey)
            }
        }
        // Sent only after both handlers are set.
        info.getApplicationInfo(RestCallback(responseCallback))
    }

    /**
     * A null or empty key removes the UX_CAM tracker. Any other string adds it, even one of only
     * spaces.
     */
    fun addOrRemoveUXCamTracker(apiKey: String?) {
        if (apiKey == null || apiKey.isEmpty()) {
            AnalyticsTrackingManager.removeTracker(AnalyticsTrackingConstants.AnalyticsServiceType.UX_CAM)
        } else {
            AnalyticsTrackingManager.addTracker(AnalyticsTrackingConstants.AnalyticsServiceType.UX_CAM)
        }
    }

    /**
     * Return the application information in case it was requested before.
     *
     * @return applications information
     */
    fun loadApplicationInfo(): ApplicationInfo? = DBApplicationInfo().loadApplicationInfo()

    /**
     * Return a flag for the way the application behaves.
     * In case it is a normal application without a convention it returns false.
     *
     * @return boolean indicating the convention state
     */
    fun isConventionApplication() : Boolean = loadApplicationInfo()?.showConventionLoginAtStartup ?: false
}
