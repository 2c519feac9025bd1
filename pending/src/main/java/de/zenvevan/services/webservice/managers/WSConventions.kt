package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ConventionRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

class WSConventions : WSBaseManager() {

    private val userBaseApiPath: String
        get() = String.format("%s/%s/%s", WSConstants.API_V3, WSConstants.API_USERS, PreferencesManager.instance().userToken)

    fun getUserConventions(restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", userBaseApiPath, WSConstants.API_CONVENTIONS)
        GET(partialUrl, null, ConventionRestResponse::class.java, restCallback)
    }

    fun signInToConvention(conventionCode: String?, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", userBaseApiPath, WSConstants.API_CONVENTION)
        val params = VolleyParams()
        params.put(WSConstants.API_CONVENTION_CODE, conventionCode)
        POST(partialUrl, params, ConventionRestResponse::class.java, restCallback)
    }
}
