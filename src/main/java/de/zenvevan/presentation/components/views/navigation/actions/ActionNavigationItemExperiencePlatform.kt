/*
 * Selecting the experience platform entry or tile starts ExperiencePlatformActivity with the
 * navigation's title, which is empty when it has none. Its menu config opens no fragment, so the
 * action runs.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.experiencePlatform.ExperiencePlatformActivity

class ActionNavigationItemExperiencePlatform(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuDefaultNavigationConfigImplementation = ActionNavigationItemExperiencePlatformAppMenuNavigationConfig()

    override fun performAction(context: Context) {
        context.startActivity(ExperiencePlatformActivity.newIntent(context, titleString))
    }
}
