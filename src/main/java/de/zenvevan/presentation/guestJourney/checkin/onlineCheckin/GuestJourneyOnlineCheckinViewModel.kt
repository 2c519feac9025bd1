/*
 * Runs the online check-in form for a stay: loading it, submitting edited values and fetching
 * billing-address fields through a GuestJourneyManager. Each request gets its own inner
 * ResponseCallback, which forwards success, error and failure to the matching handle methods.
 * Results go out as LiveData: one-shot Event wrappers for the loading flag, messages, success
 * texts and the next workflow step, and plain values for texts, fields and additional fields.
 * Observers can tell a failed form load from a failed submit because they use separate message
 * streams.
 */
package de.zenvevan.presentation.guestJourney.checkin.onlineCheckin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.components.model.eventLiveData.VoidEvent
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.AdditionalFieldsRestResponse
import de.zenvevan.services.webservice.response.CheckinFormRestResponse
import de.zenvevan.services.webservice.response.GuestJourneySuccessRestResponse
import de.zenvevan.utils.Utils

class GuestJourneyOnlineCheckinViewModel : ViewModel() {

    /**
     * This flag is wrapped in Event so each toggle is consumed once; startLoading and submitForm
     * set it to true before their request.
     */
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String>>()
    val dataLoadingFailMessage = MutableLiveData<Event<String>>()
    /**
     * This is replaced by a successful form load and also by a submit error response that carries
     * fields.
     */
    val fields = MutableLiveData<ArrayList<Field>>()
    val texts = MutableLiveData<GuestJourneyTexts>()
    val successTexts = MutableLiveData<Event<GuestJourneyTexts>>()
    val nextWorkflowType = MutableLiveData<Event<GuestJourneyWorkflowType>>()
    val workflowFinished = MutableLiveData<VoidEvent>()
    val additionalFields = MutableLiveData<AdditionalFieldsRestResponse>()
    private val guestJourneyManager = GuestJourneyManager()

    /**
     * The result comes back through CheckinFormResponseHandler: success goes to
     * handleCheckinFormSuccess, while error and failure go to handleFetchErrorResponse.
     */
    fun startLoading(stayId : String) {

        dataLoading.value = Event(true)

        guestJourneyManager.loadEditStayForm(stayId, CheckinFormResponseHandler())

    }

    fun submitForm(stayId : String, fieldValues : HashMap<String, String>) {

        dataLoading.value = Event(true)

        guestJourneyManager.submitEditStayForm(stayId, fieldValues, CheckinSubmitResponseHandler())

    }

    /**
     * This request leaves dataLoading untouched, and only a successful response reaches observers,
     * through additionalFields.
     */
    fun loadAdditionalFields(stayId : String, fieldId : String) {

        guestJourneyManager.loadBillingAddressFields(stayId, fieldId, BillingFieldsResponseHandler())

    }

    fun handleCheckinFormSuccess(response : CheckinFormRestResponse) {

        // Both texts and fields are required; if either is null nothing is published except
        // clearing the loading flag.
        val texts = response.texts ?: return run { dataLoading.value = Event(false) }

        val fields = response.fields ?: return run { dataLoading.value = Event(false) }

        this.texts.value = texts

        this.fields.value = fields

        dataLoading.value = Event(false)

    }

    /**
     * A next workflow type takes precedence over texts, and workflowFinished fires only when both
     * are null. For example, a response with both texts and a next type emits only
     * nextWorkflowType.
     */
    fun handleCheckinSubmitSuccess(response : GuestJourneySuccessRestResponse) {

        val texts = response.texts

        val nextWorkflowType = response.getNextWorkflowType()

        when {

            nextWorkflowType != null -> handleNextSuccessWorkflowType(nextWorkflowType)

            texts != null -> handleTexts(texts)

            else -> workflowFinished.value = VoidEvent()

        }

    }

    fun handleBillingFieldsSuccess(additionalFieldsRestResponse : AdditionalFieldsRestResponse) {

        // LiveData value must be set on the UI thread
        Utils.runOnUIThread {

            additionalFields.value = additionalFieldsRestResponse

        }

    }

    /**
     * This serves form-load outcomes only and posts to dataLoadingFailMessage, not the
     * dataErrorMessage used for submit problems.
     */
    fun handleFetchErrorResponse(errorMessage : String) {

        dataLoadingFailMessage.value = Event(errorMessage)

        dataLoading.value = Event(false)
    }

    /**
     * Any fields in the error response replace the current ones before the message is published
     * and loading is cleared.
     */
    fun handleSubmitErrorResponse(response : GuestJourneySuccessRestResponse) {

        response.fields?.let {

            this.fields.value = it

        }

        this.loadingFinishedWithErrorMessage(response.message)

    }

    fun handleSubmitFailure(errorMessage : String?) {

        loadingFinishedWithErrorMessage(errorMessage)

    }

    /**
     * A null message posts nothing to dataErrorMessage, but the loading flag is still cleared.
     */
    private fun loadingFinishedWithErrorMessage(message : String?) {
        message?.let {
            dataErrorMessage.value = Event(it)
        }

        dataLoading.value = Event(false)

    }

    private fun handleTexts(texts : GuestJourneyTexts) {

        successTexts.value = Event(texts)

    }

    private fun handleNextSuccessWorkflowType(nextWorkflowType : GuestJourneyWorkflowType) {

        this.nextWorkflowType.value = Event(nextWorkflowType)

    }

    /**
     * These callbacks are inner classes so they can call the enclosing view model's handlers; the
     * CallbackType passed to the base class tags which request they answer.
     */
    private inner class CheckinSubmitResponseHandler : ResponseCallback<GuestJourneySuccessRestResponse>(CallbackType.GUEST_JOURNEY_EDIT_STAY_FORM_POST) {

        override fun onSuccess(response : GuestJourneySuccessRestResponse) {

            handleCheckinSubmitSuccess(response)

        }

        override fun onError(response : GuestJourneySuccessRestResponse, customErrorType : CustomErrorType?) {

            handleSubmitErrorResponse(response)

        }

        override fun onFailure(messageError : String?) {
            handleSubmitFailure(messageError)
        }

    }

    /**
     * Only a success is acted on here; error and failure leave every LiveData unchanged.
     */
    private inner class BillingFieldsResponseHandler : ResponseCallback<AdditionalFieldsRestResponse>(CallbackType.GUEST_JOURNEY_BILLING_FIELDS_GET) {

        override fun onSuccess(response : AdditionalFieldsRestResponse) {

            handleBillingFieldsSuccess(response)

        }

        override fun onError(response : AdditionalFieldsRestResponse?, customErrorType : CustomErrorType?) {
        }

        override fun onFailure(messageError : String?) {
        }

    }

    private inner class CheckinFormResponseHandler : ResponseCallback<CheckinFormRestResponse>(CallbackType.GUEST_JOURNEY_EDIT_STAY_FORM_GET) {

        override fun onSuccess(response : CheckinFormRestResponse) {

            handleCheckinFormSuccess(response)

        }

        /**
         * A null message becomes an empty string, so dataLoadingFailMessage still fires even when
         * the response has no text.
         */
        override fun onError(response : CheckinFormRestResponse, customErrorType : CustomErrorType?) {

            handleFetchErrorResponse(response.message.orEmpty())

        }

        override fun onFailure(messageError : String) {
            handleFetchErrorResponse(messageError)
        }

    }

}
