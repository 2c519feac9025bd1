package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.PreferencesFragment

/**
 * Links the PREFERENCES app menu item to PreferencesFragment with default navigation settings.
 */
internal class ActionNavigationItemPreferencesAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.PREFERENCES

    override val fragmentClass = PreferencesFragment::class.java
}
