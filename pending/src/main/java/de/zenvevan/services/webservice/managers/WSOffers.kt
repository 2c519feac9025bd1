package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.OfferResponse

class WSOffers : WSBaseManager() {

    fun getOffers(restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s/%s/%s", WSConstants.API_V3, WSConstants.API_USERS, PreferencesManager.instance().userToken, WSConstants.API_OFFERS)
        GET(partialUrl, null, OfferResponse::class.java, restCallback)
    }
}
