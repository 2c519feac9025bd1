/*
 * Fetches the directory tree with one GET to v3, users, the current token and API_FOLDER, and
 * DirectoryRestResponse receives the answer.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.DirectoryRestResponse

class WSDirectory : WSBaseManager() {

    /**
     * The checked hotel's directory: its root folder with all nodes below it.
     */
    fun getDirectory(restCallback: RestCallback<*>?) {
        // The token is read from PreferencesManager at each call, so a changed token applies at
        // once.
        val partialUrl = String.format("%s/%s/%s/%s", WSConstants.API_V3, WSConstants.API_USERS, PreferencesManager.instance().userToken, WSConstants.API_FOLDER)
        GET(partialUrl, null, DirectoryRestResponse::class.java, restCallback)
    }
}
