package de.zenvevan.presentation.components.interfaces

/**
 * An activity whose action bar title its fragments set.
 */
interface ActivityActionBar {
    fun displayActionBarTitle(text: String?)
}
