package de.zenvevan.data.navigation

import java.io.Serializable

/**
 * Entries the server sends beside the navigation groups.
 */
class NavigationGroupsExtras(var homeBottomCTA: Navigation? = null) : Serializable
