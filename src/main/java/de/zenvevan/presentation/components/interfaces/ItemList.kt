package de.zenvevan.presentation.components.interfaces

import android.view.View

/**
 * An item of a sectioned list: the object it wraps and how it fills its view.
 */
interface ItemList<T> {
    fun updateView(view: View?, t: T)

    fun getObject(): T
}
