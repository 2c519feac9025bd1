/*
 * App menu entry that pairs the BEACON navigation item type with BeaconsDebugFragment as the
 * screen shown when the item is chosen.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.BeaconsDebugFragment

internal class ActionNavigationItemDebugBeaconsAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType: NavigationItemType = NavigationItemType.BEACON

    override val fragmentClass = BeaconsDebugFragment::class.java
}
