package de.zenvevan.managers

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSDeepLinks

object DeepLinksManager : BaseManager() {

    fun getResolvedDeeplink(url: String, responseCallback: ResponseCallback<*>?) {
        WSDeepLinks().resolveDeeplink(url, RestCallback(responseCallback))
    }
}
