package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.guestJourney.GuestJourneyActivity

class ActionNavigationItemGuestJourneyCheckin(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    /**
     * Opens the guest journey at its reservation search, which leads to the online check-in. There
     * is no app menu entry, so the config is null.
     */
    override fun performAction(context: Context) {
        context.startActivity(GuestJourneyActivity.newIntent(context))
    }
}
