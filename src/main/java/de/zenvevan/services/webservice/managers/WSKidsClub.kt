/*
 * Wraps the kids-club endpoints for children, guardians, stays and consent, each at
 * v3/kids_club/<resource>/<user token>. An id is appended when updating or deleting a single child
 * or guardian. Calls that send caller data first add the brand API key to that map, then hand it,
 * along with any list-valued fields, to the inherited verbs. Forms and saves parse into the
 * registration-form response, consent calls into their own type, and deletes into the base
 * response, with results reaching the caller only through the callback.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.brandConfig.BrandsConfig

class WSKidsClub : WSBaseManager() {
    /**
     * Captured once at construction, so every path built by this instance uses the token that was
     * current at that moment.
     */
    val userToken = PreferencesManager.instance().userToken

    fun getKidsRegistrationForm(params: HashMap<String, String>, restCallback: RestCallback<*>) {
        val partialUrl = String.format("%s/%s/%s/%s", "v3", "kids_club", "kids",userToken)
        // The API key is written into the caller's own map, so the entry stays there after the
        // call and replaces any api_key the caller had set.
        params.also {
            it["api_key"] = BrandsConfig.API_KEY
        }
        GET(partialUrl, VolleyParams(params), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Fetches the stay form without parameters, and postStayDetails sends the filled values back
     * to the same path.
     */
    fun getStaysForm(restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s", "v3", "kids_club", "stays",userToken)
        GET(partialUrl, null, RegistrationFormRestResponse::class.java, restCallback)
    }

    fun postStayDetails(fieldValues: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s", "v3", "kids_club", "stays",userToken)
        fieldValues.also {
            it["api_key"] = BrandsConfig.API_KEY
        }
        // The two-argument VolleyParams carries single-valued fields and list-valued fields side
        // by side.
        POST(partialUrl, VolleyParams(fieldValues, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Consent is read, posted and deleted on one path, v3/kids_club/consent/<token>, with no id
     * segment.
     */
    fun getConsent(restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s", "v3", "kids_club", "consent",userToken)
        GET(partialUrl, null, KidsConsentRestResponse::class.java, restCallback)
    }

    fun getGuardiansRegistrationForm(params: HashMap<String, String>, restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s", "v3", "kids_club", "guardians",userToken)
        params.also {
            it["api_key"] = BrandsConfig.API_KEY
        }
        GET(partialUrl, VolleyParams(params), RegistrationFormRestResponse::class.java, restCallback)
    }

    fun postConsent(fieldValues: HashMap<String, String>, restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s", "v3", "kids_club", "consent",userToken)
        fieldValues.also {
            it["api_key"] = BrandsConfig.API_KEY
        }
        POST(partialUrl, VolleyParams(fieldValues), KidsConsentRestResponse::class.java, restCallback)
    }

    fun postGuardianData(params: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s", "v3", "kids_club", "guardians",userToken)
        params.also {
            it["api_key"] = BrandsConfig.API_KEY
        }
        POST(partialUrl, VolleyParams(params, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    fun putGuardianData(guardianId: Int, params: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>){
        // The Int id is formatted with %s, so guardian 7 gives v3/kids_club/guardians/<token>/7.
        val partialUrl = String.format("%s/%s/%s/%s/%s", "v3", "kids_club", "guardians", userToken, guardianId)
        params.also {
            it["api_key"] = BrandsConfig.API_KEY
        }
        PUT(partialUrl, VolleyParams(params, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Creates a child on the same path used to fetch the kids registration form, now as a POST
     * with the API key added.
     */
    fun postChildData(params: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s", "v3", "kids_club", "kids", userToken)
        params.also {
            it["api_key"] = BrandsConfig.API_KEY
        }
        POST(partialUrl, VolleyParams(params, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Mirrors putGuardianData for children, with the same parameter handling but the kids resource
     * instead of guardians.
     */
    fun putChildData(childId: Int, params: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s/%s", "v3", "kids_club", "kids", userToken, childId)
        params.also {
            it["api_key"] = BrandsConfig.API_KEY
        }
        PUT(partialUrl, VolleyParams(params, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Deletes take the id as a String and send no parameters or API key, and the reply is parsed
     * only as the base response.
     */
    fun deleteChildData(id: String, restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s/%s", "v3", "kids_club", "kids", userToken, id)
        DELETE(partialUrl, null, BaseRestResponse::class.java, restCallback)
    }

    fun deleteGuardianData(id: String, restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s/%s", "v3", "kids_club", "guardians", userToken, id)
        DELETE(partialUrl, null,BaseRestResponse::class.java, restCallback)
    }

    fun deleteConsent(restCallback: RestCallback<*>){
        val partialUrl = String.format("%s/%s/%s/%s", "v3", "kids_club", "consent", userToken)
        DELETE(partialUrl, null,BaseRestResponse::class.java, restCallback)
    }

}
