/*
 * Holds the state of the participating-hotels screen and exposes it as one-shot LiveData events. A
 * hotel group request goes through HotelManager to HotelGroupsResponseHandler; on success the full
 * group list is stored, the factory turns it into items, and the builder combines those items with
 * the permission item before the result is posted to participatingItems. Search queries and
 * permission updates reuse the stored groups and the builder, so neither makes a network call.
 * Check-in has its own handler, which signals navigation on success, and each error path clears
 * the loading flag that its request set.
 */
package de.zenvevan.presentation.hotels

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.hotel.HotelsGroup
import de.zenvevan.extensions.models.searchForQuery
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.LocationProvider
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.components.model.eventLiveData.VoidEvent
import de.zenvevan.presentation.hotels.utils.ParticipatingItemFactory
import de.zenvevan.presentation.hotels.utils.ParticipatingItemsBuilder
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.permissionCard.PermissionRequestContainer

class ParticipatingHotelsViewModel : ViewModel() {

    /**
     * Loading data
     */
    val dataLoading = MutableLiveData<Event<Boolean>>()
    /**
     * Gets the server message from any error response, and from check-in failures too; a null
     * message is posted as an empty string.
     */
    val dataErrorMessage = MutableLiveData<Event<String>>()
    /**
     * Only failures of the hotel group request land here, which lets the view offer a retry for
     * the list alone.
     */
    val dataLoadingFailRetryMessage = MutableLiveData<Event<String>>()
    /**
     * Fired when the location lookup fails; the group request is still made after it.
     */
    val displayLocationServicesDisabledAlertDialog = MutableLiveData<VoidEvent>()
    /**
     * Every post holds the builder's latest output; no other method writes this value.
     */
    val participatingItems = MutableLiveData<Event<ArrayList<ParticipatingItem>>>()
    val displayNextScreenAfterHotelCheckIn = MutableLiveData<VoidEvent>()
    /**
     * Kept apart from dataLoading: it is set only when check-in starts, and handleErrorMessage or
     * a check-in success clears it.
     */
    val displayLoadingIndicatorWithUserInteractionDisabled = MutableLiveData<Event<Boolean>>()

    /**
     *  Class declarations
     */
    private var allHotelGroups = ArrayList<HotelsGroup>()

    /**
     * Read by the factory each time the permission item is recreated in updatePermissionItems.
     */
    private val permissionRequestContainer: PermissionRequestContainer = PermissionRequestContainer()

    /**
     * The permission item and the group items are set on the builder separately, and rebuildItems
     * is called after either one, so updating one keeps the other as last set.
     */
    private val participatingItemsBuilder: ParticipatingItemsBuilder = ParticipatingItemsBuilder()
    private val participatingItemFactory: ParticipatingItemFactory = ParticipatingItemFactory()

    /**
     * One instance of each handler is created and reused for every request; each passes its own
     * CallbackType to the base callback.
     */
    private val hotelGroupsListener = HotelGroupsResponseHandler()
    private val hotelCheckInListener = HotelCheckInResponseHandler()

    /**
     * Recreates the permission item from the container's current state and republishes the list;
     * the group items stay as they were last set.
     */
    fun updatePermissionItems() {
        participatingItemsBuilder.setPermissionItem(participatingItemFactory.createPermissionItem(permissionRequestContainer))
        rebuildParticipatingItems()
    }

    // HOTEL GROUPS DATA LOGIC
    fun loadHotelsGroupsAccordingToUserLocation() {
        // The request starts at once with whatever location is known; if permission exists but
        // there are no coordinates yet, a location lookup follows, and it issues the request again
        // when it ends.
        startHotelsGroupsRequest()

        if (!LocationProvider.haveCoordinates && LocationProvider.hasLocationPermissions()) {
            locationPermissionWasGranted()
        }
    }

    // Make server request
    fun startHotelsGroupsRequest() {
        // Set to true here; the group handler's success, failure or error path sets it back to
        // false.
        dataLoading.value = Event(true)
        HotelManager.getParticipatingHotelsList(hotelGroupsListener)
    }

    // Check in User
    fun startHotelCheckInRequest(hotelSlug: String) {
        // The check-in handler clears this on success and on every error or failure.
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
        HotelManager.checkInUser(hotelSlug, hotelCheckInListener)
    }

    fun locationPermissionWasGranted() {
        dataLoading.value = Event(true)
        LocationProvider.loadLocation(object : LocationProvider.OnLocationFound {

            override fun onLocationFound(location: Location?) {
                // The pending request and its stored entry under HOTELS_GROUP are dropped first,
                // so the result of the request sent before the location was known cannot arrive
                // after the new one.
                VolleyManager.instance().cancelPendingRequests(CallbackType.HOTELS_GROUP)
                VolleyManager.instance().clearRequestCacheForKey(CallbackType.HOTELS_GROUP)
                startHotelsGroupsRequest()
            }

            override fun onLocationNotFoundError(message: String?) {
                // The dialog is signalled, but the list is still requested without a fresh
                // location.
                displayLocationServicesDisabledAlertDialog.value = VoidEvent()
                startHotelsGroupsRequest()
            }
        })
    }

    fun searchQueryChanged(query: String) {
        // Filters the full stored list and not the previous result, so removing characters widens
        // the results again; before any successful response the filter runs on an empty list.
        participatingItemsBuilder.setGroupedHotelsItems(participatingItemFactory.createItems(allHotelGroups.searchForQuery(query)))
        rebuildParticipatingItems()
    }

    /**
     * Stays true until a successful response has filled allHotelGroups, and also after a response
     * whose list is empty.
     */
    fun hasEmptyHotelGroupsAfterSavedState(): Boolean = allHotelGroups.isEmpty()

    /**
     * Updates the participatingItems live data with list of items
     */
    private fun rebuildParticipatingItems() {
        participatingItems.value = Event(participatingItemsBuilder.rebuildItems())
    }

    private fun handleSuccessfulHotelGroupsResponse(response: HotelRestResponse) {
        // Replaces the stored groups; a query typed earlier is not reapplied, so the list posted
        // next is unfiltered.
        allHotelGroups = response.hotelGroupsList
        participatingItemsBuilder.setGroupedHotelsItems(participatingItemFactory.createItems(allHotelGroups))
        rebuildParticipatingItems()
        dataLoading.value = Event(false)
    }

    private fun handleErrorMessage(messageError: String?) {
        dataLoading.value = Event(false)
        // Clears both loading flags because both handlers send their error responses here.
        dataErrorMessage.value = Event(messageError ?: "")
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
    }

    private fun handleFailureMessageWithRetry(messageError: String?) {
        dataLoading.value = Event(false)
        dataLoadingFailRetryMessage.value = Event(messageError ?: "")
    }

    private fun handleSuccessfulHotelCheckInResponse() {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
        // The indicator is cleared before navigation is signalled; dataLoading is also reset
        // because check-in can finish while a group request is shown as loading.
        displayNextScreenAfterHotelCheckIn.value = VoidEvent()
        dataLoading.value = Event(false)
    }

    /**
     * Network failures go to the retry path, while error responses from the server take the plain
     * error path, which also clears the check-in indicator.
     */
    private inner class HotelGroupsResponseHandler(
        requestType: CallbackType = CallbackType.HOTELS_GROUP
    ) : ResponseCallbackSimpleImpl<HotelRestResponse>(requestType) {
        override fun onSuccess(response: HotelRestResponse) {
            handleSuccessfulHotelGroupsResponse(response)
        }

        override fun onFailure(messageError: String?) {
            handleFailureMessageWithRetry(messageError)
        }

        override fun onError(response: HotelRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            handleErrorMessage(response.message)
        }
    }

    /**
     * Failures and error responses are both handled the same way, without a retry message.
     */
    private inner class HotelCheckInResponseHandler(
        requestType: CallbackType = CallbackType.HOTEL_CHECK_IN
    ) : ResponseCallbackSimpleImpl<HotelRestResponse>(requestType) {

        override fun onSuccess(response: HotelRestResponse) {
            handleSuccessfulHotelCheckInResponse()
        }

        override fun onFailure(messageError: String?) {
            handleErrorMessage(messageError)
        }

        override fun onError(response: HotelRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            handleErrorMessage(response.message)
        }
    }

}
