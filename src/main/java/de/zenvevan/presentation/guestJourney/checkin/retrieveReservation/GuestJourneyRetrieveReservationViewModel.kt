/*
 * Drives the reservation lookup screen through two requests made by GuestJourneyManager.
 * startLoading fetches the search form, and a successful reply fills fields and texts.
 * submitSearchForm then sends the user's field values, and a successful reply is published through
 * stayDetails. Each request sets dataLoading to true, and each of its outcomes sets it back to
 * false. Errors from loading the form go to dataErrorMessageRetry, while errors from the search go
 * to dataErrorMessage.
 */
package de.zenvevan.presentation.guestJourney.checkin.retrieveReservation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.StayDetailsRestResponse
import de.zenvevan.services.webservice.response.StaySearchFormRestResponse

class GuestJourneyRetrieveReservationViewModel : ViewModel() {

    /**
     * Set to true when startLoading or submitSearchForm begins, and set to false by every success,
     * error and failure handler below.
     */
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String>>()
    /**
     * Holds errors from loading the form only; search errors go to dataErrorMessage instead.
     */
    val dataErrorMessageRetry = MutableLiveData<Event<String>>()
    /**
     * Filled only from the form response, so it stays empty until startLoading succeeds.
     */
    val fields = MutableLiveData<ArrayList<Field>>()
    val texts = MutableLiveData<GuestJourneyTexts>()
    val stayDetails = MutableLiveData<Event<StayDetailsRestResponse>>()

    private val guestJourneyManager: GuestJourneyManager = GuestJourneyManager()

    /**
     * Must run before submitSearchForm, because the form fields the user fills in come from this
     * response.
     */
    fun startLoading() {
        dataLoading.value = Event(true)

        guestJourneyManager.loadSearchStayForm(GuestJourneyStaySearchFormResponseHandler())
    }

    /**
     * Turns loading off and posts the message in one step; an empty message is used when the error
     * had no text.
     */
    private fun updateLoadingStateFinished(messageError: String = "") {
        dataLoading.value = Event(false)
        dataErrorMessage.value = Event(messageError)
    }

    fun submitSearchForm(fieldValues: HashMap<String, String>) {
        dataLoading.value = Event(true)
        guestJourneyManager.searchStay(fieldValues, GuestJourneyStaySearchResponseHandler())
    }

    fun handleFormSuccessResponse(response: StaySearchFormRestResponse) {
        fields.value = response.fields
        texts.value = response.texts
        dataLoading.value = Event(false)
        // Posts an empty retry message after a successful load, replacing any retry error value
        // posted earlier.
        dataErrorMessageRetry.value = Event("")
    }

    fun handleSearchSuccessResponse(response: StayDetailsRestResponse) {
        dataLoading.value = Event(false)
        stayDetails.value = Event(response)
    }

    /**
     * A null message becomes an empty string before it is posted.
     */
    fun handleErrorResponse(errorMessage: String?) {
        updateLoadingStateFinished(errorMessage ?: "")
    }

    fun handleErrorResponseWithRetryMessage(errorMessageRetry: String?) {
        dataErrorMessageRetry.value = Event(errorMessageRetry ?: "")
        dataLoading.value = Event(false)
    }

    /**
     * Both onError and onFailure send their message to the retry path, so a failed form load is
     * reported differently from a failed search.
     */
    private inner class GuestJourneyStaySearchFormResponseHandler :
        ResponseCallbackSimpleImpl<StaySearchFormRestResponse>(CallbackType.GUEST_JOURNEY_SEARCH_STAY_FORM_GET) {

        override fun onSuccess(response: StaySearchFormRestResponse) {
            handleFormSuccessResponse(response)
        }

        override fun onError(response: StaySearchFormRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            handleErrorResponseWithRetryMessage(response.message)
        }

        override fun onFailure(messageError: String?) {
            handleErrorResponseWithRetryMessage(messageError)
        }
    }

    /**
     * Both onError and onFailure go to handleErrorResponse, so search problems surface through
     * dataErrorMessage.
     */
    private inner class GuestJourneyStaySearchResponseHandler :
        ResponseCallbackSimpleImpl<StayDetailsRestResponse>(CallbackType.GUEST_JOURNEY_SEARCH_STAY_FORM_POST) {

        override fun onSuccess(response: StayDetailsRestResponse) {
            handleSearchSuccessResponse(response)
        }

        override fun onError(response: StayDetailsRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            handleErrorResponse(response.message)
        }

        override fun onFailure(messageError: String?) {
            handleErrorResponse(messageError)
        }
    }
}
