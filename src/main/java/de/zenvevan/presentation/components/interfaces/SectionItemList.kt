package de.zenvevan.presentation.components.interfaces

import android.view.View

/**
 * A titled section of a list and the items it holds.
 */
interface SectionItemList<T> {
    fun getChildren(): ArrayList<T>

    fun getTitle(): String?

    /**
     * A view of the section's own, or null for the plain title header.
     */
    fun getView(): View?
}
