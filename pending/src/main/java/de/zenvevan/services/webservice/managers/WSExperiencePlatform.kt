package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ExperiencePlatformCategoriesRestResponse
import de.zenvevan.services.webservice.response.ExperiencePlatformProductsRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * Experiences bookable near the checked hotel, by category.
 */
class WSExperiencePlatform : WSBaseManager() {

    private val experiencePlatformBaseApiPath: String
        get() = String.format("%s/%s/%s", WSConstants.API_V3, WSConstants.API_EXPERIENCE_PLATFORM, PreferencesManager.instance().userToken)

    fun getCategories(restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", experiencePlatformBaseApiPath, WSConstants.API_CATEGORIES)
        GET(partialUrl, null, ExperiencePlatformCategoriesRestResponse::class.java, restCallback)
    }

    /**
     * [categoryIds] is a comma-separated list; with [query] only products matching it come back.
     */
    fun getProducts(categoryIds: String?, query: String?, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", experiencePlatformBaseApiPath, WSConstants.API_PRODUCTS)
        val params = VolleyParams()
        params.put(WSConstants.API_CATEGORY_IDS, categoryIds)
        params.put(WSConstants.API_QUERY, query)
        GET(partialUrl, params, ExperiencePlatformProductsRestResponse::class.java, restCallback)
    }
}
