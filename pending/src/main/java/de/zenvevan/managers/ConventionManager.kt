package de.zenvevan.managers

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSConventions

/**
 * The conventions the user signed in to with a convention code.
 */
object ConventionManager : BaseManager() {

    fun loadUserConventions(responseCallback: ResponseCallback<*>?) {
        WSConventions().getUserConventions(RestCallback(responseCallback))
    }

    fun signInToConvention(conventionCode: String?, responseCallback: ResponseCallback<*>?) {
        WSConventions().signInToConvention(conventionCode, RestCallback(responseCallback))
    }
}
