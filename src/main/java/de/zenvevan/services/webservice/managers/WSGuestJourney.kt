/*
 * Builds the guest-journey stay endpoints under v3/guest_journey/stays/<user token> and passes
 * each one to the inherited GET, POST or PUT. Each call also passes the response class to parse
 * into and the caller's callback. Each method sends one request and returns nothing, so results
 * arrive only through the callback. All calls share the token, which is read once when the manager
 * is created.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.AdditionalFieldsRestResponse
import de.zenvevan.services.webservice.response.CheckinFormRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.response.GuestJourneySuccessRestResponse
import de.zenvevan.services.webservice.response.StayDetailsRestResponse
import de.zenvevan.services.webservice.response.StaySearchFormRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.brandConfig.BrandsConfig

class WSGuestJourney : WSBaseManager() {
    /**
     * Read from preferences when this manager is constructed, so later token changes in
     * preferences do not reach an existing instance.
     */
    val userToken = PreferencesManager.instance().userToken

    //Stay
    fun getStaySearchForm(restCallback: RestCallback<*>) {
        val partialUrl = String.format("%s/%s/%s/%s/%s","v3", "guest_journey", "stays", userToken, "search_form")
        GET(partialUrl, null, StaySearchFormRestResponse::class.java, restCallback)
    }

    fun postStaySearch(params: HashMap<String, String>, restCallback: RestCallback<*>) {
        val partialUrl = String.format("%s/%s/%s/%s/%s","v3", "guest_journey", "stays", userToken, "search")
        POST(partialUrl, VolleyParams(params), StayDetailsRestResponse::class.java, restCallback)
    }

    fun getEditStayForm(id: String, restCallback: RestCallback<*>) {
        // With id "42" the path becomes v3/guest_journey/stays/<token>/42/edit, and the reply is
        // parsed as a check-in form.
        val partialUrl = String.format("%s/%s/%s/%s/%s/%s","v3", "guest_journey", "stays", userToken, id, "edit")
        GET(partialUrl, null, CheckinFormRestResponse::class.java, restCallback)
    }

    fun putStay(id: String, params: HashMap<String, String>, restCallback: RestCallback<*>) {
        // Same path as the edit form without the trailing edit segment, so the PUT addresses the
        // stay itself.
        val partialUrl = String.format("%s/%s/%s/%s/%s","v3", "guest_journey", "stays", userToken, id)
        PUT(partialUrl, VolleyParams(params), GuestJourneySuccessRestResponse::class.java, restCallback)
    }

    fun getBillingAddressFields(stayId: String, restCallback: RestCallback<*>) {
        val partialUrl = String.format("%s/%s/%s/%s/%s/%s","v3", "guest_journey", "stays", userToken, stayId, "billing_address_fields")
        GET(partialUrl, null, AdditionalFieldsRestResponse::class.java, restCallback)
    }

    /**
     * Check-in and check-out differ only in the last path segment and share the stay-loading
     * response type.
     */
    fun requestStaysCheckin(restCallback: RestCallback<*>) {
        val partialUrl = String.format("%s/%s/%s/%s/%s","v3", "guest_journey", "stays", userToken, "checkin")
        GET(partialUrl, null, GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }

    fun requestStaysCheckout(restCallback: RestCallback<*>) {
        val partialUrl = String.format("%s/%s/%s/%s/%s","v3", "guest_journey", "stays", userToken, "checkout")
        GET(partialUrl, null, GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }


    fun postStaysAutoCheckin(restCallback: RestCallback<*>) {
        val partialUrl = String.format("%s/%s/%s/%s/%s","v3", "guest_journey", "stays", userToken, "auto_checkin")

        // Unlike the other calls here, the caller does not supply this body: it always carries the
        // brand API key and a fixed android layout value.
        val params = HashMap<String, String>()
        params["api_key"] = BrandsConfig.API_KEY
        params["layout"] = "android"

        POST(partialUrl, VolleyParams(params), GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }
}
