package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.BookingSuggestionsParams

class WSBookingSuggestions : WSBaseManager() {

    /**
     * Suggestions for the availability of the form; values the form does not hold yet are left
     * out.
     */
    fun getSuggestions(bookingFormModel: BookingFormModel, suggestionsParams: BookingSuggestionsParams, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s/%s/%s/%s", WSConstants.API_V3, WSConstants.API_USERS, PreferencesManager.instance().userToken,
                WSConstants.API_BOOKINGS, WSConstants.API_SUGGESTIONS)
        val params = VolleyParams()
        params.put(WSConstants.API_AVAILABILITY_ID, bookingFormModel.availabilityId?.toString())
        params.put(WSConstants.API_SUGGESTION_TIME, suggestionsParams.startsAt)
        params.put(WSConstants.API_SUGGESTION_PAX, suggestionsParams.pax)
        params.put(WSConstants.API_SUGGESTION_TABLE_ID, suggestionsParams.tableId)
        params.put(WSConstants.API_SUGGESTION_AREA_ID, suggestionsParams.areaId)
        GET(partialUrl, params, BookingSuggestionsRestResponse::class.java, restCallback)
    }
}
