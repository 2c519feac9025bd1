/*
 * Handles deep-link navigation items by handing the payload URL to DeepLinksActivity as its intent
 * data.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.DeepLinksActivity

class ActionNavigationItemDeeplink(navigation: Navigation) : ActionNavigationItem(navigation) {

    /**
     * A null config means this item opens no app-menu fragment; it acts only through
     * performAction.
     */
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    override fun performAction(context: Context) {
        val url = navigationPayload?.url

        val intent = Intent(context, DeepLinksActivity::class.java)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }
}
