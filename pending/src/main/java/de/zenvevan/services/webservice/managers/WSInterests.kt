package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.InterestResponse

class WSInterests : WSBaseManager() {

    fun getInterestsList(restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s/%s/%s", WSConstants.API_V3, WSConstants.API_USERS, PreferencesManager.instance().userToken, WSConstants.API_INTERESTS)
        GET(partialUrl, null, InterestResponse::class.java, restCallback)
    }
}
