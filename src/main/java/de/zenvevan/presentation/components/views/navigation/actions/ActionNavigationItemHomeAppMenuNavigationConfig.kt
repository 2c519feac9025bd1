/*
 * App menu entry that shows HomeWelcomeHotelFragment for the HOME navigation item type.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.HomeWelcomeHotelFragment

internal class ActionNavigationItemHomeAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.HOME

    override val fragmentClass = HomeWelcomeHotelFragment::class.java

    /**
     * Always true, so the home screen opts out of the tablet split view.
     */
    override val isWithoutSplitViewOnTablet: Boolean
        get() = true
}
