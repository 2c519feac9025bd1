/*
 * Turns Navigation records into NavigationItems, keeping the input order. A record is dropped
 * whenever ActionableNavigationItem.create returns null for it.
 */
package de.zenvevan.presentation.components.views.navigation

import de.zenvevan.R
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem

class NavigationItemsFactory {

    fun createNavigationItems(navigationsAppMenu: ArrayList<Navigation>): ArrayList<NavigationItem> {
        val appMenuItems = arrayListOf<NavigationItem>()
        for (navigation in navigationsAppMenu) {
            val appMenuItem = createAppMenuItem(navigation)
            // Null results are skipped, so the output list can be shorter than the input.
            appMenuItem?.let { appMenuItems.add(it) }
        }
        return appMenuItems
    }

    //Helpers methods
    private fun createAppMenuItem(navigation: Navigation): NavigationItem? {
        val actionableNavigationItem = ActionableNavigationItem.create(navigation) ?: return null
        // Only the "checkout" type gets the check_out_button color; every other type uses the
        // default constructor.
        val appMenuItem = when (navigation.type) {
            "checkout" -> NavigationItem(actionableNavigationItem, R.color.check_out_button)
            else -> NavigationItem(actionableNavigationItem)
        }
        return appMenuItem
    }
}
