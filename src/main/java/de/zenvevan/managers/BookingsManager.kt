package de.zenvevan.managers

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingsGroup
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBFieldDefaultValue
import de.zenvevan.services.webservice.managers.WSBookings
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager

import java.util.ArrayList
import java.util.HashMap

import kotlin.concurrent.thread

/**
 * A manager class for booking operations
 */
object BookingsManager {

    /**
     * In-memory copy of the last loaded bookings groups of each list, by its callback type (all
     * bookings, upcoming, cancelled, past), so no list is handed another's; a list without one has
     * none loaded. clearCache resets them.
     */
    private val bookingsGroups = HashMap<CallbackType, ArrayList<BookingsGroup>?>()

    /**
     *  Requests to cancel a booking
     *
     * @param booking The booking to cancelled
     * @param responseCallback The callback function
     *
     */
    fun requestCancelBooking(booking: Booking<BookableContent>, responseCallback: ResponseCallback<BookingResponse>) {
        val bookings = WSBookings()
        bookings.requestProcessor = { response ->
                                    }

        val callback = RestCallback(responseCallback)
        bookings.requestCancelBooking(booking.code, callback)
    }

    /**
     * Creates a new booking
     *
     * @param availabilityId The selected availability id
     * @param isWalkinRegistration Whether the current user was registered using _walk-in-registration
     * @param fieldsValues The filled out mandatory and optional form data from the user
     * @param arrayFieldValues The new booking nested array fields.
     * @param responseCallback The callback function
     *
     */
    fun requestCreateBooking(availabilityId: Long,
                             isWalkinRegistration: Boolean,
                             fieldsValues: HashMap<String, String?>,
                             arrayFieldValues: HashMap<String, ArrayList<String?>?>,
                             responseCallback: ResponseCallback<BookingResponse>) {

        val bookings = WSBookings()
        bookings.requestProcessor = { response ->
                                    }

        val callback = RestCallback(responseCallback)
        bookings.requestCreateBooking(availabilityId, isWalkinRegistration, fieldsValues, arrayFieldValues, callback)
    }

    /**
     * Confirms a booking
     *
     * @param booking The {@link Booking} to be confirmed
     * @param responseCallback The callback function
     *
     */
    fun requestConfirmBooking(booking: Booking<BookableContent>, responseCallback: ResponseCallback<BookingResponse>) {
        val bookings = WSBookings()
        bookings.requestProcessor = { response ->
        }

        val callback = RestCallback(responseCallback)
        bookings.requestConfirmBooking(booking.code, callback)
    }

    /**
     * Requests to create a new booking
     *
     * @param bookingFormModel The filled out mandatory and optional form data from the user
     * @param selectedField The user's desired slot
     * @param responseCallback To be called when request is done
     */
    fun requestNewBooking(bookingFormModel: BookingFormModel?, selectedField: Field?, responseCallback: ResponseCallback<BookingResponse>) {
        // Only a status listener is set here, so a not-modified reply is answered from the cached
        // BookingResponse.
        val bookings = WSBookings()
        bookings.requestStatusListener = {
            defaultNotModifiedHandling(responseCallback, VolleyManager.instance().getCache(responseCallback.callbackType, BookingResponse::class.java))
        }

        val callback = RestCallback(responseCallback)
        bookings.requestNewBooking(bookingFormModel, selectedField, callback)
    }

    fun requestAllBookings(responseCallback: ResponseCallback<BookingsListResponse>) {
        val bookings = WSBookings()
        bookings.requestStatusListener = {
            handleBookingsRequestNotModified(responseCallback)
        }

        // A fresh reply replaces the in-memory groups and schedules local notifications for them.
        bookings.requestProcessor = { response: BookingsListResponse ->
            bookingsGroups[responseCallback.callbackType] = response.bookingsGroups
            BookingsLocalNotificationsManager.scheduleBookingsNotifications(response.bookingsGroups)
        }

        val callback = RestCallback(responseCallback)
        bookings.requestAllBookings(callback)

        // Existing in-memory groups are delivered right away. The callback may therefore get
        // onSuccess twice: once from memory and once from the request.
        deliverBookingsResponseIfExists(responseCallback)
    }

    fun requestBookingsForPeriod(responseCallback: ResponseCallback<BookingsListResponse>,
                         bookingsPeriod: String?) {
        val bookings = WSBookings()
        bookings.requestStatusListener = {
            handleBookingsRequestNotModified(responseCallback)
        }

        bookings.requestProcessor = { response: BookingsListResponse ->
            bookingsGroups[responseCallback.callbackType] = response.bookingsGroups
            BookingsLocalNotificationsManager.scheduleBookingsNotifications(response.bookingsGroups)
        }

        val callback = RestCallback(responseCallback)
        bookings.requestPeriodBookings(callback, bookingsPeriod)

        deliverBookingsResponseIfExists(responseCallback)
    }

    /**
     * The Volley cache is used only when nothing is in memory. It also seeds the in-memory copy.
     * When groups already exist, nothing is reported here, because deliverBookingsResponseIfExists
     * has already sent them.
     */
    private fun handleBookingsRequestNotModified(responseCallback: ResponseCallback<BookingsListResponse>) {

        if (bookingsGroups[responseCallback.callbackType] == null) {
            val cache = VolleyManager.instance()
                    .getCache(responseCallback.callbackType, BookingsListResponse::class.java)
            bookingsGroups[responseCallback.callbackType] = cache?.bookingsGroups
            defaultNotModifiedHandling(responseCallback, cache)
        }
    }

    private fun deliverBookingsResponseIfExists(responseCallback: ResponseCallback<BookingsListResponse>) {

        val groups = bookingsGroups[responseCallback.callbackType] ?: return

        val response = BookingsListResponse()
        response.bookings = groups
        responseCallback.onSuccess(response)
    }

    /**
     * Clears both the memory copy and the Volley entries, so a later not-modified reply cannot
     * fall back on old bookings.
     */
    fun clearCache() {
        bookingsGroups.clear()
        clearVolleyRequestsCache()
    }

    fun clearVolleyRequestsCache() {
        // Covers every bookings list key plus BOOKING_NEW.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_ALL)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_PAST)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_UPCOMING)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_CANCELLED)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKING_NEW)
    }

    fun saveFieldDefaultValue(field: Field) {

        val type = field.type
        // Only "string" and "integer" fields are saved; any other type is ignored.
        if (type == "string" || type == "integer") {
            // Saved on a background thread. A getFiledDefaultValue call right after may not see
            // the new value yet.
            thread { DBFieldDefaultValue().save(field) }
        }
    }

    fun getFiledDefaultValue(field: Field): String? {
        return DBFieldDefaultValue().getDefaultValue(field)
    }
}
