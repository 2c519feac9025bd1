/*
 * Sends the booking form's requests through BookingsManager and BookingSuggestionsManager and
 * reports each outcome as a one-shot Event on LiveData that the screen observes. Both booking
 * requests show a loading indicator first. BookingResponseHandler hides both indicators on any
 * answer and routes it by its callback type: a new booking goes to bookingNew or formLoadingError,
 * and anything else goes to bookingCreate or, on error, through apiRetry. Suggestion answers are
 * paired with the date field's id, so the screen knows which field they belong to. stopRetry ends
 * whatever apiRetry is waiting on.
 */
package de.zenvevan.presentation.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.managers.BookingSuggestionsManager
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.utils.APIRetry
import de.zenvevan.utils.BookingSuggestionsParams
import de.zenvevan.utils.Utils

/**
 * The booking form's requests: the new booking (the form with its fields), the suggestions for its
 * date field and the booking itself. A booking the server answers with "locked_retry" is sent
 * again after a while.
 */
class BookingEditFormViewModel : ViewModel() {

    /**
     * The disabled variant blocks the screen while a request runs; the enabled variant only shows
     * progress, and apiRetry drives it.
     */
    val displayLoadingIndicatorWithUserInteractionDisabled = MutableLiveData<Event<Boolean>>()
    val displayLoadingIndicatorWithUserInteractionEnabled = MutableLiveData<Event<Boolean>>()
    val bookingNew = MutableLiveData<Event<BookingResponse>>()
    val bookingCreate = MutableLiveData<Event<BookingResponse>>()
    val bookingUpdate = MutableLiveData<Event<BookingResponse>>()
    val bookingCreateError = MutableLiveData<Event<String>>()
    /**
     * The field id paired with the answer; the answer is null when the request failed outright.
     */
    val bookingSuggestions = MutableLiveData<Event<Pair<String, BookingSuggestionsRestResponse?>>>()
    val suggestionsUpdate = MutableLiveData<Event<Boolean>>()
    val formLoadingError = MutableLiveData<Event<String>>()
    val dataLoadingError = MutableLiveData<Event<String>>()
    /**
     * The Boolean is always true where this is set below; the CallbackType tells the screen which
     * request to offer again.
     */
    val dataLoadingFailure = MutableLiveData<Event<Pair<Boolean, CallbackType>>>()
    val dataLoadingRetryRequired = MutableLiveData<Event<Boolean>>()

    /**
     * Created on first use, which is the first booking error. Its two lambdas let APIRetry show
     * and hide the non-blocking indicator.
     */
    private val apiRetry: APIRetry by lazy {
        APIRetry(APIRetry.Type.LOCKED_RETRY,
                { displayLoadingIndicatorWithUserInteractionEnabled.value = Event(true) },
                { displayLoadingIndicatorWithUserInteractionEnabled.value = Event(false) })
    }

    /**
     * The screen is blocked until BookingResponseHandler hides the indicator. The second argument
     * to requestNewBooking is always null from here.
     */
    fun requestBookingNew(bookingFormModel: BookingFormModel) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
        BookingsManager.requestNewBooking(bookingFormModel, null, BookingResponseHandler(CallbackType.BOOKING_NEW))
    }

    /**
     * @param withUserInteractionDisabledLoading true for a booking the user asked for, which blocks
     * the screen while it is sent; a retry only shows the progress bar.
     */
    fun requestCreateBooking(
        withUserInteractionDisabledLoading: Boolean,
        availabilityId: Long,
        isWalkinRegistration: Boolean,
        fieldsValues: HashMap<String, String>,
        arrayFieldValues: HashMap<String, ArrayList<String>>
    ) {
        // A retry passes false, so the screen stays usable while it is sent again.
        if (withUserInteractionDisabledLoading) {
            displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
        } else {
            displayLoadingIndicatorWithUserInteractionEnabled.value = Event(true)
        }
        // The copies give the value lists and the field map the nullable element types passed to
        // the manager, and the caller's own maps are not handed on.
        val arrayValues = HashMap<String, ArrayList<String?>?>()
        arrayFieldValues.forEach { (key, values) -> arrayValues[key] = ArrayList<String?>(values) }
        BookingsManager.requestCreateBooking(
            availabilityId,
            isWalkinRegistration,
            HashMap<String, String?>(fieldsValues),
            arrayValues,
            BookingResponseHandler(CallbackType.BOOKING_CREATE)
        )
    }

    /**
     * May be called from any thread: the answer for the date field comes on the main thread.
     */
    fun requestSuggestions(bookingFormModel: BookingFormModel, suggestionsParams: BookingSuggestionsParams) {
        // The manager is called from inside runOnUIThread even when this method is called from
        // another thread.
        Utils.runOnUIThread {
            BookingSuggestionsManager.getSuggestions(
                bookingFormModel, suggestionsParams,
                SuggestionsResponseHandler(suggestionsParams.fieldDateId)
            )
        }
    }

    fun stopRetry() {
        apiRetry.stopRetry()
    }

    private fun hideLoading() {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
        displayLoadingIndicatorWithUserInteractionEnabled.value = Event(false)
    }

    private inner class BookingResponseHandler(requestType: CallbackType) : ResponseCallback<BookingResponse>(requestType) {

        override fun onSuccess(response: BookingResponse) {
            hideLoading()
            // Only BOOKING_NEW goes to bookingNew; BOOKING_CREATE and every other type land in
            // bookingCreate.
            when (callbackType) {
                CallbackType.BOOKING_NEW -> bookingNew.value = Event(response)
                else -> bookingCreate.value = Event(response)
            }
        }

        /**
         * A form that cannot be loaded closes the screen. A refused booking shows the form again
         * with the server's errors on its fields, unless the server asks to retry.
         */
        override fun onError(response: BookingResponse, errorType: CustomErrorType?) {
            hideLoading()
            // A missing message becomes an empty string, so observers always get a non-null text.
            val message = response.message ?: ""
            // An error while loading the form stops here: it is never retried and never reaches
            // bookingCreateError.
            if (callbackType == CallbackType.BOOKING_NEW) {
                formLoadingError.value = Event(message)
                return
            }
            // Posted before the retry decision, so the screen gets the message whether or not the
            // call is retried.
            bookingCreateError.value = Event(message)
            // retryCall decides from the response's status and reports whether it will retry. True
            // asks the screen to send the booking again. False posts the refused response to
            // bookingUpdate and asks for the suggestions to be refreshed.
            apiRetry.retryCall(response.status) { retried ->
                if (retried) {
                    dataLoadingRetryRequired.value = Event(true)
                } else {
                    bookingUpdate.value = Event(response)
                    suggestionsUpdate.value = Event(true)
                }
            }
        }

        /**
         * Asks the screen to show its retry view for the request.
         */
        override fun onFailure(errorMessage: String) {
            hideLoading()
            // Both indicators are hidden first, so the retry view is not covered by a loading
            // indicator.
            dataLoadingFailure.value = Event(Pair(true, callbackType))
        }
    }

    private inner class SuggestionsResponseHandler(private val fieldId: String) :
        ResponseCallback<BookingSuggestionsRestResponse>(CallbackType.BOOKING_GET_SUGGESTIONS) {

        override fun onSuccess(response: BookingSuggestionsRestResponse) {
            bookingSuggestions.value = Event(Pair(fieldId, response))
        }

        /**
         * An error answer is passed on like a success, so the date field still receives whatever
         * the server returned.
         */
        override fun onError(response: BookingSuggestionsRestResponse, errorType: CustomErrorType?) {
            bookingSuggestions.value = Event(Pair(fieldId, response))
        }

        override fun onFailure(errorMessage: String) {
            // Null in the pair marks that no answer arrived for that field.
            bookingSuggestions.value = Event(Pair(fieldId, null))
        }
    }
}
