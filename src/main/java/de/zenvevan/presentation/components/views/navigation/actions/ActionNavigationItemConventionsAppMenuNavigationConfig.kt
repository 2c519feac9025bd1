package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The CONVENTION menu entry opens no screen: selecting it runs the conventions action.
 */
internal class ActionNavigationItemConventionsAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.CONVENTION
}
