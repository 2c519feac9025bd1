/*
 * Starts GuestJourneyLoadingDialogActivity in CHECK_OUT mode when this navigation item is chosen;
 * with a null app-menu config, the item opens no menu fragment of its own.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType

class ActionNavigationItemPaymentAdyenCheckout(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    override fun performAction(context: Context) {

        context.startActivity(GuestJourneyLoadingDialogActivity.newIntent(context, GuestJourneyLoadingDialogType.CHECK_OUT))
    }
}
