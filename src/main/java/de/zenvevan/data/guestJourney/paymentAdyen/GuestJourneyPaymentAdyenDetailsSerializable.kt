/*
 * Serializable copy of the Adyen payment details that keeps the payment methods as JSON text
 * rather than as a Gson array.
 */
package de.zenvevan.data.guestJourney.paymentAdyen

import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

class GuestJourneyPaymentAdyenDetailsSerializable(
        var clientKey: String?,
        var currency: String?,
        var countryCode: String?,
        var amount: Int?,
        private var paymentMethodsString: String?
) : Serializable {
    /**
     * Builds a new object on each access, wrapping the parsed array under the "paymentMethods"
     * key, e.g. "[...]" becomes {"paymentMethods":[...]}.
     */
    val paymentMethods: JSONObject?
        get() {
            if (paymentMethodsString == null) {
                return null
            }

            val json = JSONObject()
            // JSONArray throws if the stored text is not a JSON array.
            json.put("paymentMethods", JSONArray(paymentMethodsString))
            return json
        }

    companion object {
        /**
         * Copies the fields as they are; a null array stays null.
         */
        fun create(fromObject: GuestJourneyPaymentAdyenDetails): GuestJourneyPaymentAdyenDetailsSerializable {
            return GuestJourneyPaymentAdyenDetailsSerializable(fromObject.clientKey,
                    fromObject.currency,
                    fromObject.countryCode,
                    fromObject.amount,
                    fromObject.paymentMethods?.toString())
        }
    }
}
