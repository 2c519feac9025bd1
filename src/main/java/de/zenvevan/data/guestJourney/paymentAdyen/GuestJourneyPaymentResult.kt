/*
 * Adyen payment result read through Gson, with the action object converted to org.json on demand.
 */
package de.zenvevan.data.guestJourney.paymentAdyen

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class GuestJourneyPaymentResult(
        @SerializedName("pspReference") var pspReference: String? = null,
        @SerializedName("resultCode") var resultCode: String? = null,
        @SerializedName("merchantReference") var merchantReference: String? = null,
        @SerializedName("action") private var actionObject: JsonObject? = null,
        var actionPaymentData: String? = null
) {
    /**
     * Converts by serializing the Gson object to text and parsing it again, giving a new
     * JSONObject on each access, or null when no action is present.
     */
    val action: JSONObject?
        get() {
            if (actionObject != null) {
                val actionString = actionObject.toString()
                if (actionString != null) {
                    return JSONObject(actionString)
                }
            }

            return null
        }
}
