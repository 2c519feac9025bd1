/*
 * App menu entry that pairs the CONTACT navigation item type with ContactFragment as the screen
 * shown when the item is chosen.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.ContactFragment

internal class ActionNavigationItemContactAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.CONTACT

    override val fragmentClass = ContactFragment::class.java
}
