package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.BaseNavigationActivity

/**
 * A navigation that stands for a screen of the app menu (home, activities, bookings, ...). Acting
 * on it outside the menu, e.g. from the home call to action, opens that screen in the main
 * navigation.
 */
internal class ActionNavigationItemAppMenuScreen(
    navigation: Navigation,
    override val appMenuNavigationConfig: AppMenuNavigationConfig
) : ActionNavigationItem(navigation) {

    override fun performAction(context: Context) {
        (context as? BaseNavigationActivity)?.navigateToItemByType(appMenuNavigationConfig.navigationAppMenuItemType)
    }
}
