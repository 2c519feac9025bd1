/*
 * Loads the brand information feed with a GET on v3/feed/<brandSlug>/brand_info, taking the slug
 * from the stored application info and parsing the reply as DirectoryRestResponse.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.DirectoryRestResponse

class WSBrand : WSBaseManager() {
    fun requestBrandInfoNodes(restCallback: RestCallback<*>) {
        val applicationInfo = ApplicationInfoManager.loadApplicationInfo()
        val brandSlug = applicationInfo?.brandSlug
        val sRequest = String.format("%s/%s/%s/%s", "v3", "feed", brandSlug, "brand_info")
        GET(sRequest, null, DirectoryRestResponse::class.java, restCallback)
    }
}
