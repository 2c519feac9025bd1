package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import android.content.Intent
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity

class ActionNavigationItemKidsClub(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    /**
     * Opens the kids club registration.
     */
    override fun performAction(context: Context) {
        context.startActivity(Intent(context, KidsRegistrationActivity::class.java))
    }
}
