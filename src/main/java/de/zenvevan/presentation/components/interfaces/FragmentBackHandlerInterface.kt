package de.zenvevan.presentation.components.interfaces

/**
 * A fragment that handles the back button itself.
 */
interface FragmentBackHandlerInterface {
    /**
     * @return true when the back press was handled.
     */
    fun couldHandleOnBackPressed(): Boolean
}
