/*
 * Collection helpers: a sublist clamped to the list size, adding to or removing from an ArrayList
 * by condition, the index of the last item, and turning a map into a Bundle.
 */
package de.zenvevan.extensions

import android.os.Bundle
import androidx.core.os.bundleOf
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

fun <T> List<T>.createSafeSublist(toIndex: Int, fromIndex: Int = 0): List<T> {
    val size = size
    // Only the end index is clamped: with size 3 and toIndex 5, the sublist ends at index 3.
    return subList(fromIndex, if (size <= toIndex) size else toIndex)
}

fun <T> ArrayList<T>.removeElementIf(removeFilterRule: (T) -> Boolean) {
    removeIf { removeFilterRule(it) }
}

fun <T : DetailsButton<*>> ArrayList<T>.addValid(element: T) {
    if (element.isValid()) {
        this.add(element)
    }
}

fun <T> ArrayList<T>?.getIndexOfLastItem(): Int {
    return if (isNullOrEmpty()) {
        -1
    } else {
        size - 1
    }
}

fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
