package de.zenvevan.presentation.components.interfaces

/**
 * A fragment of a sliding-pane screen's main content that reacts when the details pane closes.
 */
interface SlidingPaneFragmentInterface {
    fun detailsPaneClosed()
}
