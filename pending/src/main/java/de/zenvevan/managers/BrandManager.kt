package de.zenvevan.managers

import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSBrand
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * The brand's directory shown on the brand info screen, kept in memory once loaded.
 */
object BrandManager : BaseManager() {

    var directoryBrandInfo: DirectoryFolder? = null

    fun requestDirectoryBrandInfo(responseCallback: ResponseCallback<*>) {
        val brandWS = WSBrand()
        brandWS.setRequestProcessor { response: DirectoryRestResponse -> directoryBrandInfo = response.directoryFolder }
        // A not-modified reply hands on the cached folder, which becomes the brand info too.
        brandWS.setRequestStatusListener(GsonVolleyRequest.RequestStatusListener<DirectoryRestResponse> {
            VolleyManager.instance().getCache(responseCallback.callbackType, DirectoryRestResponse::class.java)?.let {
                DirectoryBrandInfoDatabaseCallback(responseCallback).onDataLoaded(it)
            }
        })
        brandWS.requestBrandInfoNodes(RestCallback(responseCallback))
    }
}
