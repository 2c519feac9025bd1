package de.zenvevan.extensions

import androidx.fragment.app.Fragment
import de.zenvevan.presentation.fragments.BaseFragment

/**
 * True when a shown fragment handles the up button itself, so the activity leaves it to it.
 */
fun List<Fragment>.shouldHandleUpNavigationInternally(): Boolean =
    any { it.isVisible && (it as? BaseFragment)?.couldHandleUpNavigation() == true }
