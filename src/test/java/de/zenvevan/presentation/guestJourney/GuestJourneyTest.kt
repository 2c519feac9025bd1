/*
 * Exercises the guest journey under Robolectric: finding a reservation by its number, filling in
 * and sending the online check-in form, and paying the invoice. Each screen is reached by
 * launching the activity that the previous step started, and idleUntil waits for the text or views
 * expected next. Error dialogs are read from the latest shown dialog. The payment step skips the
 * drop-in screen: it feeds a card straight into the app's drop-in service, then hands a finished
 * result to the payment activity.
 */
package de.zenvevan.presentation.guestJourney

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.dropin.DropInResult
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.guestJourney.common.adyenPayment.PaymentAdyenActivity
import de.zenvevan.presentation.guestJourney.common.adyenPayment.PaymentAdyenDropInService
import de.zenvevan.presentation.guestJourney.common.invoice.GuestJourneyInvoiceActivity
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GuestJourneyTest : AppTest() {

    /**
     * Returns the texts in the most recently shown dialog's window, or an empty list when no
     * dialog has been shown, so it can be polled before any dialog exists.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty()

    /** Opens the online check-in of the reservation R1001 that a guest_journey link names. */
    private fun checkInForm(): GuestJourneyActivity {
        // The link already names the reservation, so the details form opens without the lookup
        // step. Three text fields show that the form has loaded.
        val journey = launch(openLink("https://first-app.example/harbour-hotel/guest_journey/R1001"), GuestJourneyActivity::class.java)
        idleUntil { views(journey, EditText::class.java).size == 3 }
        return journey
    }

    @Test
    fun theOnlineCheckInTileFindsAReservationByItsNumberAndRegisterOpensItsOnlineCheckIn() {
        val main = mainNavigation()
        tapTile(main, "Online check-in")
        // The tile starts the journey activity, which is launched from the captured start intent.
        val journey = launch(nextStartedActivity(), GuestJourneyActivity::class.java)
        idleUntil { views(journey, EditText::class.java).isNotEmpty() }
        // Submitting while the number field is empty brings up the missing-parameter message in a
        // dialog.
        journey.findViewById<Button>(R.id.submitButton).performClick()
        idleUntil { dialogTexts().isNotEmpty() }
        assertEquals(listOf("Missing parameter stay[reservation_number]", "OK"), dialogTexts())

        // At the lookup step only one text field exists, and single() also checks that.
        views(journey, EditText::class.java).single().setText("R1001")
        journey.findViewById<Button>(R.id.submitButton).performClick()
        idleUntil { journey.findViewById<View>(R.id.registerButton) != null }
        // The reservation summary is one text whose lines begin with the number, the guest name
        // and the room type. The full text list serves as the failure message.
        assertTrue(texts(journey).toString(), texts(journey).any { it.startsWith("R1001\nAlex Guest\nDouble room") })
        journey.findViewById<Button>(R.id.registerButton).performClick()
        // Registering opens the details form, which has three text fields.
        idleUntil { views(journey, EditText::class.java).size == 3 }
        assertTrue(texts(journey).toString(), texts(journey).contains("Your details"))
    }

    @Test
    fun aGuestJourneyLinkOpensItsStaysOnlineCheckInWhichIsSentOnceItsRequiredFieldsAreFilled() {
        mainNavigation()
        val journey = checkInForm()
        assertTrue(texts(journey).toString(), texts(journey).containsAll(listOf("Online check-in", "Your details")))
        // Destructuring takes the first two of the three fields, the first and last name.
        val (firstName, lastName) = views(journey, EditText::class.java)
        firstName.setText("Alex")
        journey.findViewById<Button>(R.id.submitButton).performClick()
        idleUntil { dialogTexts().isNotEmpty() }
        // Validation names the missing required field by its label.
        assertEquals(listOf("Please fill in: Last name", "OK"), dialogTexts())

        lastName.setText("Guest")
        journey.findViewById<Button>(R.id.submitButton).performClick()
        // With both names filled in, submitting starts the loading-dialog activity instead of
        // showing an error.
        assertEquals(GuestJourneyLoadingDialogActivity::class.java.name, nextStartedActivity().component?.className)
    }

    @Test
    fun theCheckInShowsTheInvoiceWithItsLineItemsAndThePaymentIsRefused() {
        val main = mainNavigation()
        checkInForm()
        tapTile(main, "Pay and check in")
        // The tile starts the loading dialog, and that in turn starts the invoice.
        launch(nextStartedActivity(), GuestJourneyLoadingDialogActivity::class.java)
        val invoice = launch(nextStartedActivity(), GuestJourneyInvoiceActivity::class.java)
        // The invoice lists its line items only after the see-details button is used.
        invoice.findViewById<View>(R.id.openBalanceSeeDetailsButton).performClick()
        idleUntil { texts(invoice).contains("4 nights double room") }
        assertTrue(texts(invoice).toString(), texts(invoice).containsAll(listOf("4 nights double room", "Total", "480.00")))

        (invoice as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // The condition never holds, so this only lets the back navigation settle for the given
        // span before submitting.
        idleUntil(1000) { false }
        invoice.findViewById<Button>(R.id.submitButton).performClick()
        val payment = launch(nextStartedActivity(), PaymentAdyenActivity::class.java)
        // Submitting starts the payment activity, which in turn starts the Adyen drop-in activity.
        // The drop-in is never launched here; only its class name is checked.
        assertEquals("com.adyen.checkout.dropin.ui.DropInActivity", nextStartedActivity().component?.className)

        // The drop-in hands the card to the app's service, then its outcome to the activity.
        val card = PaymentComponentData<CardPaymentMethod>().apply { paymentMethod = CardPaymentMethod().apply { type = CardPaymentMethod.PAYMENT_METHOD_TYPE } }
        // The service is created directly, and its payments call gets a state whose input-valid
        // and ready flags are both true.
        Robolectric.buildService(PaymentAdyenDropInService::class.java).create().get()
            .requestPaymentsCall(object : PaymentComponentState<CardPaymentMethod>(card, true, true) {})
        // The call has gone through once the stored payment response carries a reference.
        idleUntil { !PreferencesManager.instance().paymentAdyenResponse.paymentReference.isNullOrEmpty() }
        // Reports a finished drop-in with the COMPLETED result name. The app answers with the
        // loading dialog and then the invoice again.
        payment.onDropInResult(DropInResult.Finished(PaymentAdyenDropInService.Companion.RESULT.COMPLETED.name))
        launch(nextStartedActivity(), GuestJourneyLoadingDialogActivity::class.java)
        val afterPayment = launch(nextStartedActivity(), GuestJourneyInvoiceActivity::class.java)
        // The payment comes back refused, so the invoice says so and still shows the open amount.
        assertTrue(texts(afterPayment).toString(), texts(afterPayment).containsAll(listOf("Payment refused", "480.00")))
    }
}
