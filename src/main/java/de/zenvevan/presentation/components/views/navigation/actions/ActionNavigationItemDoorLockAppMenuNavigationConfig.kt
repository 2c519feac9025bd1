package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The DOOR_LOCK menu entry opens no screen: selecting it runs the door lock action.
 */
internal class ActionNavigationItemDoorLockAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.DOOR_LOCK
}
