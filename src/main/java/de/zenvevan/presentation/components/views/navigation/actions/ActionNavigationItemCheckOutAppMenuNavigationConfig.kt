package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The CHECK_OUT menu entry opens no screen: selecting it runs the check-out action.
 */
internal class ActionNavigationItemCheckOutAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.CHECK_OUT
}
