/*
 * Creates, lists, previews, confirms and cancels the current user's bookings under
 * v3/users/<userToken>/bookings. Every method builds on the bookingsBaseApiPath getter and sends
 * through the inherited GET, POST and PUT helpers, with booking form values flattened into
 * "availability[fields][...]" keys.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.data.booking.Field
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.services.webservice.volley.VolleyParams

class WSBookings : WSBaseManager() {

    /**
     * Recomputed on each access, so every call uses the token PreferencesManager holds at that
     * moment.
     */
    private val bookingsBaseApiPath: String
        get() = String.format("%s/%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken, "bookings")

    fun requestCreateBooking(availabilityId: Long, isWalkinRegistration: Boolean, fieldsValues: HashMap<String, String?>, arrayFieldValues: HashMap<String, ArrayList<String?>?>, restCallback: RestCallback<BookingResponse>) {
        val params = HashMap<String, String?>()
        params["availability[id]"] = availabilityId.toString()
        params["walkin_registration"] = isWalkinRegistration.toString()
        // Each form key is wrapped, so "starts_at" becomes "availability[fields][starts_at]"; a
        // null value is stored as a null entry.
        for ((key, value) in fieldsValues) {
            val requestKey = String.format("availability[fields][%s]", key)
            params[requestKey] = value
        }
        // A POST to the bare bookings path creates the booking; the list-valued fields travel
        // separately as the second VolleyParams argument.
        POST(bookingsBaseApiPath, VolleyParams(params, arrayFieldValues), BookingResponse::class.java, restCallback)
    }

    fun requestAllBookings(restCallback: RestCallback<BookingsListResponse>) {
        GET(bookingsBaseApiPath, null, BookingsListResponse::class.java, restCallback)
    }

    fun requestCancelBooking(bookingCode: String?, restCallback: RestCallback<BookingResponse>) {
        val sRequest = String.format("%s/%s/%s", bookingsBaseApiPath, bookingCode, "cancel")
        PUT(sRequest, null, BookingResponse::class.java, restCallback)
    }

    fun requestConfirmBooking(bookingCode: String?, restCallback: RestCallback<BookingResponse>) {
        val sRequest = String.format("%s/%s/%s", bookingsBaseApiPath, bookingCode, "confirm")
        PUT(sRequest, null, BookingResponse::class.java, restCallback)
    }

    fun requestPeriodBookings(restCallback: RestCallback<BookingsListResponse>, bookingsPeriod: String?) {
        val params = HashMap<String, String>()
        // A null period is sent as the text "null", since toString() on a nullable value returns
        // that.
        params["filter"] = bookingsPeriod.toString()
        GET(bookingsBaseApiPath, VolleyParams(params), BookingsListResponse::class.java, restCallback)
    }

    fun requestNewBooking(bookingFormModel: BookingFormModel?, selectedField: Field?, restCallback: RestCallback<BookingResponse>) {
        val sRequest = String.format("%s/%s", bookingsBaseApiPath, "new")
        val params = HashMap<String, String>()
        // With a null form model both of these values become the text "null".
        params["availability[id]"] = bookingFormModel?.availabilityId.toString()
        params["walkin_registration"] = bookingFormModel?.walkinRegistration.toString()
        // A selected field takes precedence over the form's start date, so only one of the two is
        // sent.
        if (selectedField != null) {
            val requestKey = String.format("availability[fields][%s]", selectedField.fieldId)
            params[requestKey] = selectedField.value.toString()
        } else if (bookingFormModel?.startDate != null) {
            params["availability[fields][starts_at]"] = bookingFormModel.startDate.toString()
        }
        // Added after the block above, so if fieldId equals selectedField.fieldId this value
        // replaces the selected one; the !! repeats the null check just made.
        if (bookingFormModel?.fieldId != null && bookingFormModel.fieldValue != null) {
            val requestKey = String.format("availability[fields][%s]", bookingFormModel.fieldId)
            params[requestKey] = bookingFormModel.fieldValue!!
        }
        // The preview of a new booking is a GET on .../bookings/new, parsed as a BookingResponse.
        GET(sRequest, VolleyParams(params), BookingResponse::class.java, restCallback)
    }
}
