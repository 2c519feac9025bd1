package de.zenvevan.extensions.models

import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The first entry that opens a screen of the main navigation; null when no entry does.
 */
fun List<NavigationItem>.getFirstItemEnabled(): NavigationItem? =
    firstOrNull { it.appMenuNavigationConfig()?.fragmentClass != null }

fun List<NavigationItem>.getNavigationItemById(id: Int): NavigationItem? = firstOrNull { it.id == id }

fun List<NavigationItem>.getNavigationItemByNavigationType(navigationItemType: NavigationItemType): NavigationItem? =
    firstOrNull { it.navigationItemType == navigationItemType }
