package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * Catalogs of extras that can be ordered with a booking: the catalog's form, its products, the
 * review of an order and the order itself.
 */
class WSShoppingCart : WSBaseManager() {

    private fun catalogPath(catalogId: Long?): String =
            String.format("%s/%s/%s/%s/%s", WSConstants.API_V3, WSConstants.API_SHOPPING_CART, PreferencesManager.instance().userToken,
                    WSConstants.API_CATALOGS, catalogId)

    fun getShoppingCartCatalog(bookingFormModel: BookingFormModel, restCallback: RestCallback<*>?) {
        val params = VolleyParams()
        params.put(WSConstants.API_AVAILABILITY_ID, bookingFormModel.availabilityId?.toString())
        GET(catalogPath(bookingFormModel.shoppingCartCatalogId), params, ShoppingCartCatalogRestResponse::class.java, restCallback)
    }

    fun getShoppingCartProducts(catalogId: Long, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", catalogPath(catalogId), WSConstants.API_PRODUCTS)
        GET(partialUrl, null, ShoppingCartProductsRestResponse::class.java, restCallback)
    }

    fun postShoppingCartReviewOrder(catalogId: Long, postObjects: ArrayList<PostObject>, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", catalogPath(catalogId), WSConstants.API_REVIEW)
        POST(partialUrl, VolleyParams(HashMap(), null, postObjects), ShoppingCartCreateOrderRestResponse::class.java, restCallback)
    }

    /**
     * Each form value is nested under order[fields], e.g. "room" gives "order[fields][room]".
     */
    fun postShoppingCartOrder(availabilityId: Long, catalogId: Long, fieldValues: HashMap<String, String>, arrayFieldValues: HashMap<String, ArrayList<String>>,
                              postObjects: ArrayList<PostObject>, restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s", catalogPath(catalogId), WSConstants.API_ORDERS)
        val params = HashMap<String, String>()
        params[WSConstants.API_AVAILABILITY_ID] = availabilityId.toString()
        for ((key, value) in fieldValues) {
            params[String.format(WSConstants.API_ORDER_FIELDS_ID, key)] = value
        }
        val arrayParams = HashMap<String, ArrayList<String>>()
        for ((key, values) in arrayFieldValues) {
            arrayParams[String.format(WSConstants.API_ORDER_FIELDS_ID, key) + "[]"] = values
        }
        POST(partialUrl, VolleyParams(params, arrayParams, postObjects), ShoppingCartCreateOrderRestResponse::class.java, restCallback)
    }
}
