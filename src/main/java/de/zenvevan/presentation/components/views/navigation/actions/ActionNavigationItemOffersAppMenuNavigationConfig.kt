/*
 * App menu entry that pairs the OFFERS navigation item type with OffersFragment as the screen
 * shown when the item is chosen.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.OffersFragment

internal class ActionNavigationItemOffersAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.OFFERS

    override val fragmentClass = OffersFragment::class.java
}
