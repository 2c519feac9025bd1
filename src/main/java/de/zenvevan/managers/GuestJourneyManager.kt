/*
 * Manages the guest-journey web calls: finding a stay, loading and submitting the stay edit form,
 * loading billing-address fields, and the check-in, check-out and auto-check-in stay requests.
 * Each method builds a fresh WSGuestJourney, sets its listener and processor, and only then starts
 * the request, passing the caller's callback wrapped in a RestCallback. When the server reports a
 * response as not modified, the listener reads the cached response of the expected type from
 * VolleyManager under the callback's callbackType and passes it on through
 * defaultNotModifiedHandling. No state is kept between calls.
 */
package de.zenvevan.managers

import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSGuestJourney
import de.zenvevan.services.webservice.response.AdditionalFieldsRestResponse
import de.zenvevan.services.webservice.response.CheckinFormRestResponse
import de.zenvevan.services.webservice.response.GuestJourneySuccessRestResponse
import de.zenvevan.services.webservice.response.StayDetailsRestResponse
import de.zenvevan.services.webservice.response.StaySearchFormRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager

import java.util.HashMap

class GuestJourneyManager : BaseManager() {

    /**
     * Loads the stay search form; a not-modified answer is served from the cache entry keyed by
     * the callback's callbackType.
     */
    fun loadSearchStayForm(responseCallback: ResponseCallback<StaySearchFormRestResponse>) {
        val guestJourneyWS = WSGuestJourney()
        guestJourneyWS.setRequestStatusListener(object : GsonVolleyRequest.RequestStatusListener<StaySearchFormRestResponse> {
            override fun notModifiedStatus() {
                val cache = VolleyManager.instance().getCache(responseCallback.callbackType, StaySearchFormRestResponse::class.java)
                responseCallback.defaultNotModifiedHandling(cache)
            }
        })
        // The processor leaves the parsed response unchanged, so the callback gets it as the
        // server sent it.
        guestJourneyWS.setRequestProcessor { _: StaySearchFormRestResponse ->  }

        guestJourneyWS.getStaySearchForm(RestCallback(responseCallback))
    }

    /**
     * Posts the field values as a stay search; no not-modified listener is set, so only a fresh
     * response reaches the callback.
     */
    fun searchStay(fieldValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        val guestJourneyWS = WSGuestJourney()
        guestJourneyWS.setRequestProcessor { _: StayDetailsRestResponse ->  }

        guestJourneyWS.postStaySearch(fieldValues, RestCallback(responseCallback))
    }

    /**
     * Loads the edit form for stay id, with the same cache fallback as loadSearchStayForm.
     */
    fun loadEditStayForm(id: String, responseCallback: ResponseCallback<CheckinFormRestResponse>) {
        val guestJourneyWS = WSGuestJourney()
        guestJourneyWS.setRequestStatusListener(object : GsonVolleyRequest.RequestStatusListener<CheckinFormRestResponse> {
            override fun notModifiedStatus() {
                val cache = VolleyManager.instance().getCache(responseCallback.callbackType, CheckinFormRestResponse::class.java)
                responseCallback.defaultNotModifiedHandling(cache)
            }
        })
        guestJourneyWS.setRequestProcessor { _: CheckinFormRestResponse ->  }

        guestJourneyWS.getEditStayForm(id, RestCallback(responseCallback))
    }

    /**
     * Sends the edited field values for stay id and expects a GuestJourneySuccessRestResponse;
     * nothing is read from the cache here.
     */
    fun submitEditStayForm(id: String, fieldValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        val guestJourneyWS = WSGuestJourney()
        guestJourneyWS.setRequestProcessor { _: GuestJourneySuccessRestResponse ->  }

        guestJourneyWS.putStay(id, fieldValues, RestCallback(responseCallback))
    }

    /**
     * Loads billing-address fields for a stay and tags the result with fieldId, so the caller can
     * tell which form field the fields belong to.
     */
    fun loadBillingAddressFields(stayId: String, fieldId: String,responseCallback: ResponseCallback<AdditionalFieldsRestResponse>) {
        val guestJourneyWS = WSGuestJourney()
        guestJourneyWS.setRequestStatusListener(object : GsonVolleyRequest.RequestStatusListener<AdditionalFieldsRestResponse> {
            override fun notModifiedStatus() {
                val cache = VolleyManager.instance().getCache(responseCallback.callbackType, AdditionalFieldsRestResponse::class.java)
                // The cached copy may be null, so fieldId is set only when an entry exists; null
                // is still passed on to defaultNotModifiedHandling.
                cache?.fieldId = fieldId
                responseCallback.defaultNotModifiedHandling(cache)
            }
        })
        // Network responses get the same fieldId as cached ones, so both paths reach the callback
        // in the same form.
        guestJourneyWS.setRequestProcessor { response: AdditionalFieldsRestResponse -> response.fieldId = fieldId }

        guestJourneyWS.getBillingAddressFields(stayId, RestCallback(responseCallback))
    }

    /**
     * These three stay requests use the shared not-modified listener from BaseManager and set no
     * processor.
     */
    fun requestStaysCheckin(responseCallback: ResponseCallback<*>) {
        val guestJourneyWS = WSGuestJourney()
        guestJourneyWS.setRequestStatusListener(createDefaultNotModifiedResponseListener(responseCallback))

        guestJourneyWS.requestStaysCheckin(RestCallback(responseCallback))
    }

    fun requestStaysCheckout(responseCallback: ResponseCallback<*>) {
        val guestJourneyWS = WSGuestJourney()
        guestJourneyWS.setRequestStatusListener(createDefaultNotModifiedResponseListener(responseCallback))

        guestJourneyWS.requestStaysCheckout(RestCallback(responseCallback))
    }

    fun submitStaysAutoCheckin(responseCallback: ResponseCallback<*>) {
        val guestJourneyWS = WSGuestJourney()
        guestJourneyWS.setRequestStatusListener(createDefaultNotModifiedResponseListener(responseCallback))

        guestJourneyWS.postStaysAutoCheckin(RestCallback(responseCallback))
    }
}
