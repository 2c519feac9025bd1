package de.zenvevan.managers

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSKidsClub
import de.zenvevan.services.webservice.volley.VolleyManager

import java.util.ArrayList
import java.util.HashMap

/**
 * Every request method builds a new WSKidsClub, so the request processor set on it applies only to
 * that one call and never carries over to another request.
 */
class KidsClubManager : BaseManager() {
    /**
     * Retrieves the kids registration form from the server.
     *
     * @param params            The parameters for the request.
     * @param responseCallback  The callback to handle the response.
     */
    fun getKidsRegistrationForm(params: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        // The processor is set before the request is issued, and each endpoint pairs with its own
        // processor type.
        wsKidsClub.setRequestProcessor(KidsRegistrationFormRequestProcessor())
        // The caller's callback is wrapped in a RestCallback; the response reaches the caller only
        // through that wrapper.
        wsKidsClub.getKidsRegistrationForm(params, RestCallback(responseCallback))
    }

    /**
     * Retrieves the guardian's registration form from the server.
     *
     * @param params            The parameters for the request.
     * @param responseCallback  The callback to handle the response.
     */
    fun getGuardiansRegistrationForm(params: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(GuardiansRegistrationFormRequestProcessor())
        wsKidsClub.getGuardiansRegistrationForm(params, RestCallback(responseCallback))
    }

    /**
     * Retrieves the consent registration form from the server.
     *
     * @param responseCallback The callback to handle the response.
     */
    fun getConsent(responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(ConsentRequestProcessor())
        wsKidsClub.getConsent(RestCallback(responseCallback))
    }

    /**
     * Sends a POST request with the provided field values for consent.
     *
     * @param fieldValues       The map of field values to be sent in the request body.
     * @param responseCallback  The callback to handle the response.
     *
     * The response callback is wrapped inside a RestCallback object and is invoked
     * upon receiving the server's response.
     */
    fun postConsent(fieldValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(PostConsentRequestProcessor())
        wsKidsClub.postConsent(fieldValues, RestCallback(responseCallback))
    }

    /**
     * Save new guardian data.
     *
     * @param fieldValues The map containing field values for the guardian.
     * @param fieldArrays The map containing field arrays for the guardian.
     * @param responseCallback The callback to handle the server response.
     */
    fun saveNewGuardian(fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(SaveNewGuardianRequestProcessor())
        wsKidsClub.postGuardianData(fieldValues, fieldArrays, RestCallback(responseCallback))
    }

    /**
     * Updates an existing guardian with new data.
     *
     * @param guardianId The ID of the guardian to be updated.
     * @param fieldValues A HashMap containing the updated values for the guardian's fields.
     * @param fieldArrays A HashMap containing the updated arrays for the guardian's fields.
     * @param responseCallback The callback to handle the response from the server.
     */
    fun updateGuardian(guardianId: Int, fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(UpdateGuardianRequestProcessor())
        // Guardian and child updates take the id as an Int, while the matching delete calls take
        // it as a String.
        wsKidsClub.putGuardianData(guardianId, fieldValues, fieldArrays, RestCallback(responseCallback))
    }

    /**
     * Saves new child data by making a POST request to the server.
     *
     * @param fieldValues       A HashMap containing the field values for the child data.
     * @param fieldArrays       A HashMap containing the field arrays for the child data.
     * @param responseCallback  The callback to handle the response from the server.
     */
    fun saveNewChild(fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(SaveNewChildRequestProcessor())
        wsKidsClub.postChildData(fieldValues, fieldArrays, RestCallback(responseCallback))
    }

    /**
     * Updates the child data on the server.
     *
     * @param childId           The ID of the child to be updated.
     * @param fieldValues       The field values for the child.
     * @param fieldArrays       The field arrays for the child.
     * @param responseCallback  The callback to handle the response.
     */
    fun updateChild(childId: Int, fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(UpdateChildRequestProcessor())
        wsKidsClub.putChildData(childId, fieldValues, fieldArrays, RestCallback(responseCallback))
    }

    /**
     * Deletes a child's data.
     *
     * @param id                The ID of the child to delete.
     * @param responseCallback  The callback to handle the response.
     */
    fun deleteChild(id: String, responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(DeleteChildRequestProcessor())
        // The id goes to deleteChildData as given; this method does not check or convert it.
        wsKidsClub.deleteChildData(id, RestCallback(responseCallback))
    }

    /**
     * Deletes guardian data by calling the appropriate web service.
     *
     * @param id                The ID of the guardian to delete.
     * @param responseCallback  The callback to handle the response from the web service.
     */
    fun deleteGuardian(id: String, responseCallback: ResponseCallback<*>){
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(DeleteGuardianRequestProcessor())
        wsKidsClub.deleteGuardianData(id, RestCallback(responseCallback))
    }

    /**
     * Deletes the consent information using the provided response callback.
     *
     * @param responseCallback The callback to handle the response from the server.
     */
    fun deleteConsent(responseCallback: ResponseCallback<*>){
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(DeleteConsentRequestProcessor())
        wsKidsClub.deleteConsent(RestCallback(responseCallback))
    }

    /**
     * Retrieves the stays form data.
     *
     * @param responseCallback The callback to handle the response.
     */
    fun getStaysForm(responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(StaysFormRequestProcessor())
        wsKidsClub.getStaysForm(RestCallback(responseCallback))
    }

    /**
     * Saves the stay details by calling the postStayDetails method of the WSKidsClub class.
     *
     * @param fieldValues The values of the input fields.
     * @param fieldArrays The arrays of values for the input fields.
     * @param responseCallback The callback to handle the response.
     */
    fun saveStayDetails(fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        val wsKidsClub = WSKidsClub()
        wsKidsClub.setRequestProcessor(SaveStayDetailsRequestProcessor())
        wsKidsClub.postStayDetails(fieldValues, fieldArrays, RestCallback(responseCallback))
    }


    // ***** CACHE ****
    fun clearGuardianCache() {
        // Clears the cached guardian form and the cached responses of the guardian POST and PUT,
        // so the next read goes to the server again.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_GUARDIANS_FORM)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_POST_GUARDIAN)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_PUT_GUARDIAN)
    }

    fun clearChildCache() {
        // REGISTRATION_GET_KIDS_FORM is also cleared by clearRegistrationFormCache, so either
        // method drops the cached kids form.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_KIDS_FORM)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_POST_KID)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_PUT_KID)
    }

    fun clearConsentCache() {
        // Only the consent form GET is cleared here; postConsent and deleteConsent have no cache
        // key removed by this manager.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_CONSENT_FORM)
    }

    fun clearRegistrationFormCache(){
        // Drops the cached stays form and kids form together, so both are fetched fresh on the
        // next request.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_STAYS_FORM)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_KIDS_FORM)
    }
}
