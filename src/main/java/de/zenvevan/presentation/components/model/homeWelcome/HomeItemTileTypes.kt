/*
 * Turns an ActionableNavigationItem into a home screen tile in one of three shapes: a radio player
 * tile, an image tile or a default tile. HomeItemFactory picks the variant, and the caller then
 * only uses createTile. Each variant copies the item's title into the tile, and differs only in
 * how it sets the icon or image.
 */
package de.zenvevan.presentation.components.model.homeWelcome

import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTileNavigationAction
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

sealed class HomeItemTileTypes {
    data class RadioPlayerTile(var navigationAction: ActionableNavigationItem, var isSelected: Boolean) : HomeItemTileTypes() {
        /**
         * When selected, the tile uses the payload's selected icon, or an empty string if there is
         * none. Otherwise it uses the item's normal icon. An empty icon keeps the factory's colour
         * index from advancing.
         */
        override fun createTile(): HomeItemTile {
            val selectedIcon = this.navigationAction.navigationPayload?.selectedIcon ?: ""
            val iconUrl = if (this.isSelected) selectedIcon else navigationAction.iconUrl
            return HomeItemTileNavigationAction(this.navigationAction).apply {
                this.iconUrl = iconUrl
                textString = this@RadioPlayerTile.navigationAction.titleString
            }
        }
    }

    data class ImageTileNavigationAction(var navigationAction: ActionableNavigationItem) : HomeItemTileTypes() {
        override fun createTile(): HomeItemTile {
            // The image URL comes from the navigation payload and is null when the payload or its
            // image is missing.
            return HomeItemImageTileNavigationAction(this.navigationAction).apply {
                textString = this@ImageTileNavigationAction.navigationAction.titleString
                imageUrl = this@ImageTileNavigationAction.navigationAction.navigationPayload?.imageUrl
            }
        }
    }

    data class DefaultTileNavigationAction(var navigationAction: ActionableNavigationItem) : HomeItemTileTypes() {
        override fun createTile(): HomeItemTile {
            // Uses the item's own icon URL, which may be null or empty.
            return HomeItemTileNavigationAction(this.navigationAction).apply {
                textString = this@DefaultTileNavigationAction.navigationAction.titleString
                iconUrl = this@DefaultTileNavigationAction.navigationAction.iconUrl
            }
        }
    }

    abstract fun createTile(): HomeItemTile
}
