/*
 * Launches the Adyen Drop-in payment screen from server-provided payment details. setUpAdyen reads
 * the client key, the payment methods, the currency and the amount, and builds a card
 * configuration and a drop-in configuration that share one environment. It then passes both to
 * DropIn.startPayment together with the caller's result launcher, so the outcome comes back
 * through that launcher. The workflow type is passed in a bundle to PaymentAdyenDropInService.
 */
package de.zenvevan.presentation.guestJourney.common.adyenPayment

import android.app.Activity
import android.content.Intent
import android.os.Debug
import androidx.activity.result.ActivityResultLauncher
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.paymentAdyen.GuestJourneyPaymentAdyenDetailsSerializable
import de.zenvevan.managers.PreferencesManager
import java.util.Locale

class PaymentAdyenIntegrator {

    /**
     * Used to interact with Adyen.
     * @param activity
     * @param resultLauncher
     * @param paymentDetails
     * @param workflowType passed to the drop-in service as additional data
     *
     */
    fun setUpAdyen(
            activity: Activity,
            resultLauncher: ActivityResultLauncher<Intent>,
            paymentDetails: GuestJourneyPaymentAdyenDetailsSerializable,
            workflowType: GuestJourneyWorkflowType
    ) {
        // If the client key or the payment methods are missing, nothing is launched and the
        // launcher never gets a result.
        val clientKey = paymentDetails.clientKey ?: return
        val paymentMethods = paymentDetails.paymentMethods ?: return

        val amount = Amount()
        amount.currency = paymentDetails.currency
        // The nullable amount is narrowed with toInt; when it is missing, the library's empty
        // amount value is used.
        amount.value = paymentDetails.amount?.toInt() ?: Amount.EMPTY.value

        // Read once so that the card and drop-in configurations cannot end up in different
        // environments.
        val environment = getEnvironment()

        // The card form hides the option to store the payment method.
        val cardConfiguration = CardConfiguration.Builder(activity, clientKey)
                .setShowStorePaymentField(false)
                .setEnvironment(environment).build()

        // Turns the server's payment methods into the library's response model, which the drop-in
        // shows as choices.
        val paymentMethodsApiResponse =
                PaymentMethodsApiResponse.SERIALIZER.deserialize(paymentMethods)

        val dropInConfiguration = DropInConfiguration.Builder(
                activity,
                PaymentAdyenDropInService::class.java,
                clientKey
        )
                .setAmount(amount)

        // The drop-in builder is finished here with the card configuration, the workflow bundle,
        // the shared environment and a locale built from the user language stored in
        // PreferencesManager.
        DropIn.startPayment(
                activity,
                resultLauncher,
                paymentMethodsApiResponse,
                dropInConfiguration
                        .addCardConfiguration(cardConfiguration)
                        .setAdditionalDataForDropInService(PaymentAdyenDropInService.newBundle(workflowType))
                        .setEnvironment(environment)
                        .setShopperLocale(Locale(PreferencesManager.instance().userLanguage))
                        .build()
        )
    }

    /**
     * Get the Environment: TEST while a debugger is connected, LIVE otherwise
     */
    private fun getEnvironment(): Environment {
        // Checked on each call, so attaching a debugger while the app runs switches the next
        // payment to TEST.
        return if (Debug.isDebuggerConnected()) Environment.TEST else Environment.LIVE
    }

}
