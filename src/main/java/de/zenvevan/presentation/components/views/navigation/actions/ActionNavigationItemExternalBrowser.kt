/*
 * Opens the navigation payload's URL in whichever app handles ACTION_VIEW, outside this app; the
 * item has no app-menu fragment of its own.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.zenvevan.data.navigation.Navigation

class ActionNavigationItemExternalBrowser(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    override fun performAction(context: Context) {
        val url = navigationPayload?.url
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
