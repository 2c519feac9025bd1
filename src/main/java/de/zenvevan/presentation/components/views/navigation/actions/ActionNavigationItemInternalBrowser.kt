/*
 * Opens the navigation payload's URL inside the app through Utils.browseWebPage, which receives
 * the context cast to an Activity; no app-menu fragment is configured.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.utils.Utils

class ActionNavigationItemInternalBrowser(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    override fun performAction(context: Context) {
        val url = navigationPayload?.url
        Utils.browseWebPage(context as Activity, url)
    }
}
