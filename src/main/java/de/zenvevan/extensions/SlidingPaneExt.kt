package de.zenvevan.extensions

import androidx.fragment.app.Fragment
import de.zenvevan.presentation.components.interfaces.SlidingPaneFragmentInterface

/**
 * Tells the fragments of a sliding-pane screen that care that its details pane closed.
 */
fun delegateClosedStateOfDetailsPaneInSlidingLayout(fragments: List<Fragment>) {
    fragments.filterIsInstance<SlidingPaneFragmentInterface>().forEach { it.detailsPaneClosed() }
}
