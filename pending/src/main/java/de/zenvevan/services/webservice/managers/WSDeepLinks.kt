package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.DeeplinkRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

class WSDeepLinks : WSBaseManager() {

    /**
     * What the app link [url] points to, as the server resolves it.
     */
    fun resolveDeeplink(url: String, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s/%s/%s", WSConstants.API_V3, WSConstants.DEEPLINKS, PreferencesManager.instance().userToken, WSConstants.RESOLVE)
        val params = VolleyParams()
        params.put(WSConstants.API_URL, url)
        GET(partialUrl, params, DeeplinkRestResponse::class.java, restCallback)
    }
}
