package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/**
 * A home tile standing for a server navigation; a tap runs navigationAction.
 */
class HomeItemTileNavigationAction(val navigationAction: ActionableNavigationItem) : HomeItemTile()
