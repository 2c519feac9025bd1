package de.zenvevan.extensions.models

import de.zenvevan.presentation.components.adapters.BrandInfoItem

/**
 * Adds the item only when shouldAppend is true.
 */
fun ArrayList<BrandInfoItem>.append(item: BrandInfoItem, shouldAppend: Boolean = true) {
    if (shouldAppend) add(item)
}
