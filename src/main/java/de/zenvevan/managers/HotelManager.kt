/*
 * Holds the hotel the user is checked into and keeps the rest of the app in step with it. The
 * singleton loads checkedHotel from the database on first use. Check-in and reload fetch the
 * hotel, store it in memory and the database, and update time zone, analytics and push settings.
 * Check-out cancels pending requests and then resets those same settings and the caches. The list
 * of participating hotels is fetched for the current location, with a cache fallback.
 */
package de.zenvevan.managers

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.services.webservice.managers.WSHotels
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.TimeZoneManager
import de.zenvevan.utils.UrbanAirshipUtils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.localNotifications.LocalNotificationsManager

object HotelManager: BaseManager() {

    /**
     * Starts from the database copy, so a checked hotel survives app restarts until check-out sets
     * it to null.
     */
    var checkedHotel: Hotel? = DBHotels().checkedHotel

    fun getParticipatingHotelsList(responseCallback: ResponseCallback<HotelRestResponse>) {
        val hotelsWS = WSHotels()
        hotelsWS.setRequestStatusListener(object : GsonVolleyRequest.RequestStatusListener<HotelRestResponse>{
            // When the cache has no entry, the callback is not called on this path.
            override fun notModifiedStatus() {
                val hotelRestResponse = VolleyManager.instance().getCache(responseCallback.callbackType, HotelRestResponse::class.java)
                hotelRestResponse?.let {
                    responseCallback.defaultNotModifiedHandling(it)
                }
            }
        })
        hotelsWS.setRequestProcessor { response: HotelRestResponse -> }

        // Uses the current LocationProvider coordinates, so the list depends on where the device
        // is when the call is made.
        hotelsWS.getParticipatingHotelsGroup(LocationProvider.latitude, LocationProvider.longitude, RestCallback(responseCallback))
    }

    /**
     * Returns null when there is no checked hotel or it lacks brandSlug or slug; the URL needs
     * both.
     */
    fun getWeatherUrl(): String? = checkedHotel?.let { checkedHotel ->
        checkedHotel.brandSlug?.let { brand ->
            checkedHotel.slug?.let { slug ->
                WSHotels().createWeatherURL(brand, slug)
            }
        }
    }

    /**
     * Checks the user into propertyId; if the response has no hotel, none of the steps below run.
     */
    fun checkInUser(propertyId: String, restCallback: ResponseCallback<*>?) {
        val hotelsWS = WSHotels()
        hotelsWS.setRequestProcessor { response: HotelRestResponse ->
            response.hotel?.let {
                // The cache is cleared first so that responses cached for the previous hotel are
                // not served after the switch.
                VolleyManager.instance().clearCache()

                checkedHotel = it
                defaultProcessingOfCheckedHotel(it)

                val dbHotels = DBHotels()
                dbHotels.updateOrInsertCheckedHotel(it)

                // Notifications scheduled for the previous stay are cancelled once the new hotel
                // has been saved.
                LocalNotificationsManager().cancelAllScheduledNotifications()
            }
        }

        hotelsWS.checkInUserToHotel(propertyId, RestCallback(restCallback))
    }

    /**
     * Shared by check-in and reload, so the time zone, analytics dimensions and push settings
     * always follow the hotel just stored.
     */
    private fun defaultProcessingOfCheckedHotel(checkedHotel: Hotel) {
        TimeZoneManager.updateDisplayTimeZoneFromHotel(checkedHotel)
        trackHotelCustomDimensions(checkedHotel)
        UrbanAirshipUtils.setCheckedHotel(checkedHotel)
    }

    /**
     * With null, both user properties are set to null; the id is sent as a string.
     */
    private fun trackHotelCustomDimensions(checkedHotel: Hotel?) {
        AnalyticsTrackingManager.setCustomUserProperty(AnalyticsTrackingConstants.UserProperty.VENUE, checkedHotel?.title)
        AnalyticsTrackingManager.setCustomUserProperty(AnalyticsTrackingConstants.UserProperty.VENUE_ID, checkedHotel?.id?.toString())
    }

    fun checkOutUserFromHotel(responseCallback: ResponseCallback<*>?) {
        // In-flight requests are cancelled before check-out, so a late response cannot fill state
        // that is about to be cleared.
        VolleyManager.instance().cancelPendingRequests()

        val hotelsWS = WSHotels()
        // The processor takes Any? and ignores the body, so local data is cleared whenever the
        // processor runs.
        hotelsWS.setRequestProcessor { _: Any? -> clearCheckedHotelData() }

        hotelsWS.checkOutUserFromHotel(RestCallback(responseCallback))
    }

    private fun clearCheckedHotelData() {
        TimeZoneManager.updateDisplayTimeZoneFromHotel(null)
        trackHotelCustomDimensions(null)

        ObjectsManager.clearAllCache()

        WeatherManager.instance().resetWeatherData()

        UrbanAirshipUtils.removeCheckedHotel()

        // checkedHotel is nulled last, after the helpers that were passed null have run.
        checkedHotel = null
    }

    /**
     * Refreshes the checked hotel from the server as check-in does, but keeps the request cache
     * and scheduled notifications.
     */
    fun loadCheckedHotelFromWebService(responseCallback: ResponseCallback<*>?) {
        val hotelsWS = WSHotels()
        hotelsWS.setRequestProcessor { response: HotelRestResponse ->
            response.hotel?.let {
                checkedHotel = it
                defaultProcessingOfCheckedHotel(it)
                DBHotels().updateOrInsertCheckedHotel(it)
            }
        }

        hotelsWS.getUserCheckedHotel(RestCallback(responseCallback))
    }

    fun clearVolleyRequestsCacheOfCheckedHotel() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.HOTEL_CHECKED)
    }

    /**
     * Turns off showWeather on the hotel passed in, saves it and makes it the checked hotel; a
     * hotel with showWeather already false is left alone.
     */
    fun flavourAppAdaptHotelPropertiesIfNecessary(hotel: Hotel) {
        if (hotel.showWeather) {
            hotel.showWeather = false

            DBHotels().updateOrInsertCheckedHotel(hotel)
            checkedHotel = hotel
        }
    }
}
