package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The BUFFET menu entry opens no screen: selecting it runs the buffet action.
 */
internal class ActionNavigationItemBuffetAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.BUFFET
}
