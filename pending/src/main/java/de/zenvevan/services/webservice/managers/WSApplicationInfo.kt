package de.zenvevan.services.webservice.managers

import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

class WSApplicationInfo : WSBaseManager() {

    fun getApplicationInfo(restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", WSConstants.API_V3, WSConstants.API_APPS)
        val params = VolleyParams()
        params.put(WSConstants.API_LAYOUT, WSConstants.API_ANDROID)
        GET(partialUrl, params, ApplicationInfoRestResponse::class.java, restCallback)
    }
}
