package de.zenvevan.presentation.components.views.navigation

import de.zenvevan.presentation.components.views.navigation.model.NavigationItem

/**
 * The app's main menu: it shows the server's navigation items and reports the one selected.
 */
interface ApplicationNavigation {
    fun updateNavigationItems(items: ArrayList<NavigationItem>)

    fun itemSelected(navigationItem: NavigationItem)
}
