/*
 * Builds the navigation action from the invoice screen to the balance details screen, carrying the
 * stay-loading response as its only argument. Callers can obtain a NavDirections only through the
 * companion factory, because the outer class has a private constructor and the action class is
 * private. The arguments bundle uses the same key and the same Parcelable-then-Serializable order
 * that the invoice screen's argument class writes.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.zenvevan.R
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import java.io.Serializable

class GuestJourneyInvoiceFragmentDirections private constructor() {
    private data class ActionInvoiceFragmentToBalanceDetailsFragment(
        val stayLoadingResponse: GuestJourneyStayLoadingRestResponse
    ) : NavDirections {
        override val actionId: Int = R.id.action_invoiceFragment_to_balanceDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
                    result.putParcelable("stay_loading_response", this.stayLoadingResponse as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
                    result.putSerializable("stay_loading_response", this.stayLoadingResponse as Serializable)
                } else {
                    throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionInvoiceFragmentToBalanceDetailsFragment(stayLoadingResponse: GuestJourneyStayLoadingRestResponse): NavDirections = ActionInvoiceFragmentToBalanceDetailsFragment(stayLoadingResponse)
    }
}
