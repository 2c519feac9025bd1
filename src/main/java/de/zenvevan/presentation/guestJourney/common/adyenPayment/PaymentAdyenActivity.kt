/*
 * Hosts an Adyen Drop-in payment and reacts to its outcome. On first creation, it reads serialized
 * payment details and a workflow type from the intent, then hands them to PaymentAdyenIntegrator,
 * which launches Drop-in through dropInLauncher. The result arrives in onDropInResult. A COMPLETED
 * result opens GuestJourneyLoadingDialogActivity with the payment reference stored in
 * PreferencesManager. A cancelled 3D challenge sends a cancel PUT to the backend, and any other
 * error or message is shown in an alert. Every exit path goes through closeActivity, which clears
 * the stored Adyen response and finishes without animation.
 */
package de.zenvevan.presentation.guestJourney.common.adyenPayment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInCallback
import com.adyen.checkout.dropin.DropInResult
import de.zenvevan.R
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.paymentAdyen.GuestJourneyPaymentAdyenDetails
import de.zenvevan.data.guestJourney.paymentAdyen.GuestJourneyPaymentAdyenDetailsSerializable
import de.zenvevan.managers.AdyenPaymentManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogTypeFactory
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.utils.Utils
import timber.log.Timber

class PaymentAdyenActivity : BaseActivity(), DropInCallback {

    private val paymentIntegrator = PaymentAdyenIntegrator()
    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as the
     * activity result API requires.
     */
    private val dropInLauncher: ActivityResultLauncher<Intent> = DropIn.registerForDropInResult(this, this)

    private var paymentDetails: GuestJourneyPaymentAdyenDetailsSerializable? = null
    private var workflowType: GuestJourneyWorkflowType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.e("_______ onCreate=$this intent=${intent.extras} ---- saved= $savedInstanceState")

        // Skipped on recreation, so a restored activity does not launch Drop-in a second time.
        if (savedInstanceState == null) {
            checkIntentExtras()
            configureAdyenDropin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("_______ onDestroy=$this")
    }

    override fun onDropInResult(dropInResult: DropInResult?) {
        Timber.e("_______ onDropInResult$dropInResult")

        // A missing result is treated like a cancellation.
        if (dropInResult == null) {
            closeActivity()
            return
        }
        // response errors within the library
        if (dropInResult is DropInResult.Error) {
            handleErrorDropInResult(dropInResult.reason)

            // response cancelled by user
        } else if (dropInResult is DropInResult.CancelledByUser) {
            closeActivity()

            // response received by server
        } else if (dropInResult is DropInResult.Finished) {
            handleFinishedDropInResult(dropInResult.result)
        }
    }

    private fun handleErrorDropInResult(reason: String?) {
        // special case for a canceled 3d payment challenge, the transaction is cancelled explicitly
        if (reason == SPECIAL_ERROR_CASE_3D_PAYMENT_CANCELED) {
            requestCancelPayment()

        } else {
            displayAlertMessage(reason)
        }
    }

    private fun requestCancelPayment() {
        Utils.showLoadingDialog(this)

        // Reads the reference that PaymentAdyenDropInService saved from the payments response.
        val paymentReference = PreferencesManager.instance().paymentAdyenResponse.paymentReference
        val paymentAdyenManager = AdyenPaymentManager()
        paymentAdyenManager.putAdyenCancel(
            paymentReference,
            PaymentAdyenActivityResponseHandler(CallbackType.PAYMENT_ADYEN_CANCEL_PUT)
        )
    }

    /**
     * The result is either the COMPLETED name sent by PaymentAdyenDropInService or the error text
     * it sent instead. For example, a backend error message arrives here and is shown in an alert.
     */
    private fun handleFinishedDropInResult(result: String?): Boolean {
        if (result == PaymentAdyenDropInService.Companion.RESULT.COMPLETED.name) {
            checkPaymentState()
        } else {
            displayAlertMessage(result)
        }
        return true
    }

    /**
     * Tapping OK closes the activity, so an error always ends this payment screen.
     */
    private fun displayAlertMessage(reason: String?) {
        val listenerCommand = DialogInterface.OnClickListener { _, _ ->
            closeActivity()
        }
        Utils.showOkAlertDialog(
            this,
            getString(R.string.error),
            reason,
            listenerCommand
        )
    }

    private fun closeActivity() {
        Timber.e("_______ Adyen closed")
        // Clears the stored Adyen response, so its reference and action data are not read by a
        // later payment.
        PreferencesManager.instance().savePaymentAdyenResponse(null)
        finish()
        // No exit animation, matching the FLAG_ACTIVITY_NO_ANIMATION set in newIntent.
        overridePendingTransition(0, 0)
    }

    private fun checkPaymentState() {
        val paymentAdyenResponse = PreferencesManager.instance().paymentAdyenResponse

        val nextWorkflowType = paymentAdyenResponse.nextWorkflowType

        // fall back to the check-in workflow if no next workflow type is given
        val type = nextWorkflowType ?: GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN

        // The factory picks the loading dialog variant for the chosen workflow.
        val loadingDialogType = GuestJourneyLoadingDialogTypeFactory().createForAdyenPayment(type)

        startActivity(
            GuestJourneyLoadingDialogActivity.newIntent(
                this,
                loadingDialogType,
                paymentAdyenResponse.paymentReference
            )
        )
        // Runs after the intent is built, because closeActivity wipes the stored response that
        // supplied the payment reference.
        closeActivity()
    }

    private fun checkIntentExtras() {
        // The safe cast yields null when the extra is missing or of another type, and
        // configureAdyenDropin then launches nothing.
        paymentDetails =
            intent.getSerializableExtra(EXTRAS_PAYMENT_DETAILS) as? GuestJourneyPaymentAdyenDetailsSerializable
        workflowType = GuestJourneyWorkflowType.createByType(intent.getStringExtra(EXTRAS_WORKFLOW_TYPE))
    }

    private fun configureAdyenDropin() {
        // Drop-in starts only when both the payment details and the workflow type were read from
        // the intent.
        paymentDetails?.let { paymentDetails ->
            // we should show the same workflow type we invoked this activity at first
            val type = workflowType ?: return

            paymentIntegrator.setUpAdyen(this, dropInLauncher, paymentDetails, type)
        }
    }

    private fun handleCancelPaymentFailure(errorMessage: String?) {
        displayAlertMessage(errorMessage)
        closeActivity()
    }

    /**
     * Back presses are ignored, so the activity ends only through closeActivity.
     */
    override fun onBackPressed() {
        // nothing
    }

    // region _____________ RESPONSES _____________

    private inner class PaymentAdyenActivityResponseHandler(requestType: CallbackType?) :
        BaseActivity.BaseResponseHandler<BaseRestResponse>(requestType) {
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // Only the cancel request closes the activity on success; it is the only request this
            // handler is created for here.
            if (this.callbackType == CallbackType.PAYMENT_ADYEN_CANCEL_PUT) {
                closeActivity()
            }
            return false
        }

        override fun onFailure(messageError: String?) {
            handleCancelPaymentFailure(messageError)
        }

        override fun onError(response: BaseRestResponse?, customErrorType: ResponseCallback.CustomErrorType?) {
            handleCancelPaymentFailure(response?.message)
        }
    }

    companion object {

        private const val SPECIAL_ERROR_CASE_3D_PAYMENT_CANCELED = "Challenge canceled."

        private const val EXTRAS_PAYMENT_DETAILS = "extras.payment.details"
        private const val EXTRAS_WORKFLOW_TYPE = "extras.workflow.type"

        /**
         * Builds the launch intent: missing payment details fall back to an empty
         * GuestJourneyPaymentAdyenDetails, and the workflow type comes from the response or the
         * given default. The type is stored as its string and parsed back by checkIntentExtras.
         */
        fun newIntent(
            context: Context,
            response: GuestJourneyInvoiceInitResponse,
            defaultWorkflowType: GuestJourneyWorkflowType
        ): Intent {
            val paymentDetailsSerializable = response.paymentDetails ?: GuestJourneyPaymentAdyenDetails()

            return Intent(context, PaymentAdyenActivity::class.java).apply {

                val paymentSerializable = GuestJourneyPaymentAdyenDetailsSerializable.create(paymentDetailsSerializable)
                putExtra(EXTRAS_PAYMENT_DETAILS, paymentSerializable)
                putExtra(EXTRAS_WORKFLOW_TYPE, (response.nextWorkflowType ?: defaultWorkflowType).type)

                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
    }
}
