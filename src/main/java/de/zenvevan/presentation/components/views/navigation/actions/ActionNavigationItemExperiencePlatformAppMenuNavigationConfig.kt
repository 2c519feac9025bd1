package de.zenvevan.presentation.components.views.navigation.actions

import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The EXPERIENCE_PLATFORM menu entry opens no screen in the main navigation: selecting it runs the
 * experience platform action.
 */
internal class ActionNavigationItemExperiencePlatformAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.EXPERIENCE_PLATFORM
}
