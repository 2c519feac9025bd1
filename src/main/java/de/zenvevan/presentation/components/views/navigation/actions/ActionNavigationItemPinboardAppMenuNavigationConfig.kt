package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.pinboard.PinboardFragment

/**
 * Links the PINBOARD app menu item to PinboardFragment with default navigation settings.
 */
internal class ActionNavigationItemPinboardAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.PINBOARD

    override val fragmentClass = PinboardFragment::class.java
}
