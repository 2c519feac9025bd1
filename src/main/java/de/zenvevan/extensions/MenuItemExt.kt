package de.zenvevan.extensions

import android.view.MenuItem

/**
 * Shows the favourite state on the item: the icon is opaque for a favourite and faded otherwise,
 * and the item is checked for a favourite.
 */
fun MenuItem.changeFavoriteIcon(isFavorite: Boolean) {
    isCheckable = true
    isChecked = isFavorite
    icon?.mutate()?.alpha = if (isFavorite) 255 else 90
}
