package de.zenvevan.presentation.components.interfaces

/**
 * A fragment that handles up navigation itself, e.g. to ask before a form is discarded.
 */
interface FragmentUpNavigationHandlerInterface {

    /**
     * True when the fragment handled the up navigation, so the activity does nothing more.
     */
    fun couldHandleUpNavigation(): Boolean
}
