package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.BuffetActivity

class ActionNavigationItemBuffet(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuDefaultNavigationConfigImplementation = ActionNavigationItemBuffetAppMenuNavigationConfig()

    /**
     * Opens the buffet voting whose config id the payload holds; without one, or without an
     * Activity context, nothing happens.
     */
    override fun performAction(context: Context) {
        val activity = context as? Activity ?: return
        val votingConfigId = navigationPayload?.id ?: return
        BuffetActivity.launch(activity, votingConfigId, titleString)
    }
}
