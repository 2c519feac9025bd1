/*
 * Fetches navigations with a GET under the current user token; unlike the other managers, the
 * callback is not nullable.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.NavigationsRestResponse

class WSNavigations : WSBaseManager() {

    fun getNavigations(restCallback: RestCallback<*>) {
        // The path segments are literal strings here, not WSConstants.
        val partialUrl = String.format("%s/%s/%s/%s",
                "v3", "users", PreferencesManager.instance().userToken, "navigations")

        GET(partialUrl, null, NavigationsRestResponse::class.java, restCallback)
    }
}
