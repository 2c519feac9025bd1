/*
 * App menu entry that pairs the BOOKINGS navigation item type with BookingsFragment as the screen
 * shown when the item is chosen.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.BookingsFragment

internal class ActionNavigationItemBookingsAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.BOOKINGS

    override val fragmentClass = BookingsFragment::class.java
}
