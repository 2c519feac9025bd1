/*
 * Sends the app's Adyen payment calls for the check-in and check-out workflows through the GET,
 * POST and PUT helpers inherited from WSBaseManager. Each public method only picks the workflow
 * segment, "checkin" or "checkout", and hands off to a private builder that assembles a
 * "v3/payment/adyen/<userToken>/..." path and a parameter map. The only shared state is userToken,
 * and each reply goes to the caller's RestCallback, parsed as the response class passed with the
 * request.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.AdyenPaymentPostRestResponse
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.json.JSONException
import org.json.JSONObject

class WSAdyenPayment : WSBaseManager() {
    /**
     * Read once when the instance is built, so a token stored later is not seen by this instance;
     * every path below embeds it, and a null token is formatted as the text "null".
     */
    val userToken: String? = PreferencesManager.instance().userToken

    fun postAdyenPaymentCheckin(jsonObject: JSONObject, restCallback: RestCallback<*>) {
        postAdyenPayment("checkin", jsonObject, restCallback)
    }

    fun postAdyenPaymentCheckout(jsonObject: JSONObject, restCallback: RestCallback<*>) {
        postAdyenPayment("checkout", jsonObject, restCallback)
    }

    private fun postAdyenPayment(pathWorkflow: String, jsonObject: JSONObject, restCallback: RestCallback<*>) {
        // For "checkin" this gives v3/payment/adyen/<userToken>/checkin.
        val sRequest = String.format("%s/%s/%s/%s/%s", "v3", "payment", "adyen", userToken, pathWorkflow)

        val params = HashMap<String, String>()
        params["api_key"] = BrandsConfig.API_KEY
        params["layout"] = "android"
        // Only the nested "paymentMethod" object is forwarded, serialised back to a JSON string;
        // getJSONObject throws JSONException if the key is missing or not an object, so no request
        // is sent in that case.
        val paymentMethod = jsonObject.getJSONObject("paymentMethod").toString()
        params["payment[payment_method]"] = paymentMethod

        POST(sRequest, VolleyParams(params), AdyenPaymentPostRestResponse::class.java, restCallback)
    }

    @Throws(JSONException::class)
    fun postAdyenPaymentDetailsCheckin(jsonObject: JSONObject, reference: String, restCallback: RestCallback<*>) {
        postAdyenPaymentDetails("checkin", jsonObject, reference, restCallback)
    }

    @Throws(JSONException::class)
    fun postAdyenPaymentDetailsCheckout(jsonObject: JSONObject, reference: String, restCallback: RestCallback<*>) {
        postAdyenPaymentDetails("checkout", jsonObject, reference, restCallback)
    }

    @Throws(JSONException::class)
    private fun postAdyenPaymentDetails(pathWorkflow: String, jsonObject: JSONObject, reference: String, restCallback: RestCallback<*>) {
        // Example: reference "R1" with "checkout" gives
        // v3/payment/adyen/<userToken>/payments/R1/checkout/submit_details.
        val sRequest = String.format("%s/%s/%s/%s/%s/%s/%s/%s", "v3", "payment", "adyen", userToken, "payments", reference, pathWorkflow, "submit_details")

        val params = HashMap<String, String>()
        params["api_key"] = BrandsConfig.API_KEY
        params["layout"] = "android"
        // Both "payment_data" and "details" must be present; a missing key throws JSONException
        // before the POST, which the public wrappers declare with @Throws.
        val paymentData = jsonObject.getString("payment_data")
        params["payment[payment_data]"] = paymentData
        val details = jsonObject.getJSONObject("details").toString()
        params["payment[details]"] = details

        POST(sRequest, VolleyParams(params), AdyenPaymentPostRestResponse::class.java, restCallback)
    }

    fun requestAdyenCheckinPaymentState(paymentReference: String?, restCallback: RestCallback<*>){
        requestAdyenPaymentState("checkin", paymentReference, restCallback)
    }

    fun requestAdyenCheckoutPaymentState(paymentReference: String?, restCallback: RestCallback<*>){
        requestAdyenPaymentState("checkout", paymentReference, restCallback)
    }

    private fun requestAdyenPaymentState(pathWorkflow: String, paymentReference: String?, restCallback: RestCallback<*>){
        // Unlike the POST calls, no api_key is sent here, and the state reply is parsed as
        // GuestJourneyStayLoadingRestResponse.
        val sRequest = String.format("%s/%s/%s/%s/%s/%s/%s/%s", "v3", "payment", "adyen", userToken, "payments", paymentReference, pathWorkflow, "state")

        val volleyParams = VolleyParams()
        volleyParams.put("layout", "android")
        GET(sRequest, volleyParams, GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }

    fun requestAdyenCheckinInit(fieldsValues: HashMap<String, String>, restCallback: RestCallback<*>) {
        requestAdyenInit("checkin", fieldsValues, restCallback)
    }

    fun requestAdyenCheckoutInit(fieldsValues: HashMap<String, String>, restCallback: RestCallback<*>) {
        requestAdyenInit("checkout", fieldsValues, restCallback)
    }

    private fun requestAdyenInit(pathWorkflow: String, fieldsValues: HashMap<String, String>, restCallback: RestCallback<*>) {
        val sRequest = String.format("%s/%s/%s/%s/%s/%s", "v3", "payment", "adyen", userToken, pathWorkflow, "init")

        // The caller's map is modified in place: api_key and layout are added to it, replacing any
        // entries with those keys, and they stay in it after the call.
        fieldsValues["api_key"] = BrandsConfig.API_KEY
        fieldsValues["layout"] = "android"

        POST(sRequest, VolleyParams(fieldsValues), GuestJourneyInvoiceInitResponse::class.java, restCallback)
    }

    fun putAdyenCancel(paymentReference: String?, restCallback: RestCallback<*>) {
        // Cancellation is a PUT on .../payments/<paymentReference>/cancel that sends only the
        // layout parameter.
        val sRequest = String.format("%s/%s/%s/%s/%s/%s/%s", "v3", "payment", "adyen", userToken, "payments", paymentReference, "cancel")

        val params = VolleyParams()
        params.put("layout", "android")

        PUT(sRequest, params, BaseRestResponse::class.java, restCallback)
    }
}
