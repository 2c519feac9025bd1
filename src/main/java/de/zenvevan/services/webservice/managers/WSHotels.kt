/*
 * Wraps venue endpoints for finding nearby participating venues, checking the user in or out,
 * asking which venue they are in, and building a weather feed URL. The request methods pass a path
 * and parameters to the inherited verbs and report through the callback, while createWeatherURL
 * only builds and returns a string.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

class WSHotels : WSBaseManager() {

    fun getParticipatingHotelsGroup(latitude: Double, longitude: Double, restCallback: RestCallback<*>) {
        // Coordinates are formatted with %s, giving for example v3/venues/52.52/13.405, and
        // grouped=true is always sent alongside them.
        val partialUrl = String.format("%s/%s/%s/%s",
                "v3", "venues", latitude, longitude)

        val params = HashMap<String, String>()
        params["grouped"] = "true"

        GET(partialUrl, VolleyParams(params), HotelRestResponse::class.java, restCallback)
    }

    fun checkInUserToHotel(hotelId: String, restCallback: RestCallback<*>) {
        val partialUrl = String.format("%s/%s/%s/%s",
                "v3", "users", PreferencesManager.instance().userToken, "checkin")
        val params = HashMap<String, String>()
        params["property_id"] = hotelId
        // A missing registration id is sent as an empty value, so the key is always present in the
        // request.
        params["gcm_registration_id"] = PreferencesManager.instance().preferenceCloudMessageRegistrationId ?: ""
        POST(partialUrl, VolleyParams(params), HotelRestResponse::class.java, restCallback)
    }

    fun getUserCheckedHotel(restCallback: RestCallback<*>?) {
        val partialUrl = String.format("%s/%s/%s/%s",
                "v3", "users", PreferencesManager.instance().userToken, "venue")

        GET(partialUrl, null, HotelRestResponse::class.java, restCallback)
    }

    fun checkOutUserFromHotel(restCallback: RestCallback<*>?) {
        // For a convention app the path is users/<token>/checkout, otherwise
        // users/<token>/checkin, and either one is sent as a DELETE.
        val partialUrl = String.format("%s/%s/%s",
                "users", PreferencesManager.instance().userToken, if (ApplicationInfoManager.isConventionApplication()) "checkout" else "checkin")
        DELETE(partialUrl, null, HotelRestResponse::class.java, restCallback)

    }

    fun createWeatherURL(brandSlug: String?, venueSlug: String?): String {
        // A null slug is written by String.format as the text null in the path.
        val partialUrl = String.format("%s/%s/%s/%s/%s",
                "v3", "feed", brandSlug, venueSlug, "weather")
        val url = createApiUrlWithParams(partialUrl, addDefaultParameters(null))
        return url.toString()
    }
}
