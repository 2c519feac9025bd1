package de.zenvevan.managers

import de.zenvevan.data.experiencePlatform.ExperiencePlatformCategory
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSExperiencePlatform

class ExperiencePlatformManager : BaseManager() {

    fun loadCategories(responseCallback: ResponseCallback<*>?) {
        WSExperiencePlatform().getCategories(RestCallback(responseCallback))
    }

    fun loadProducts(responseCallback: ResponseCallback<*>?) {
        WSExperiencePlatform().getProducts(null, null, RestCallback(responseCallback))
    }

    /**
     * Products of the [categories]; none selected gives every product.
     */
    fun loadProductsFiltered(categories: ArrayList<ExperiencePlatformCategory>, responseCallback: ResponseCallback<*>?) {
        val categoryIds = categories.takeIf { it.isNotEmpty() }?.joinToString(",") { it.id.toString() }
        WSExperiencePlatform().getProducts(categoryIds, null, RestCallback(responseCallback))
    }

    fun loadProductsFiltered(query: String, responseCallback: ResponseCallback<*>?) {
        WSExperiencePlatform().getProducts(null, query, RestCallback(responseCallback))
    }
}
