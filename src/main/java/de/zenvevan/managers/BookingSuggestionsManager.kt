/*
 * Requests booking suggestions for a filled-out booking form and passes them to the caller through
 * a RestCallback. Nothing is saved here. The status listener hands the response cached for the
 * callback's type, together with the callback, to defaultNotModifiedHandling.
 */
package de.zenvevan.managers

import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSBookingSuggestions
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.BookingSuggestionsParams

object BookingSuggestionsManager : BaseManager(){

    fun getSuggestions(bookingFormModel: BookingFormModel, suggestionsParams: BookingSuggestionsParams, responseCallback: ResponseCallback<BookingSuggestionsRestResponse>){
        val suggestions = WSBookingSuggestions()

        suggestions.requestStatusListener = {
            defaultNotModifiedHandling(responseCallback, VolleyManager.instance().getCache(responseCallback.callbackType, BookingSuggestionsRestResponse::class.java))
        }

        // The processor is empty, so a fresh response reaches the caller without being stored or
        // changed.
        suggestions.requestProcessor = { response ->

        }

        val callback = RestCallback(responseCallback)
        // Both listeners must be set before this call, since the request is started here.
        suggestions.getSuggestions(bookingFormModel, suggestionsParams, callback)
    }
}
