/*
 * App menu entry that pairs the ACTIVITIES navigation item type with ActivitiesFragment as the
 * screen shown when the item is chosen.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.ActivitiesFragment

internal class ActionNavigationItemActivitiesAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.ACTIVITIES

    override val fragmentClass = ActivitiesFragment::class.java
}
