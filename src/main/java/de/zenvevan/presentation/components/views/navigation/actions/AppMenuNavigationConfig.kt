package de.zenvevan.presentation.components.views.navigation.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * How an app menu entry is shown: the screen type it stands for and, when it opens a screen in
 * the main navigation, the fragment with its arguments. Without a fragment class, selecting the
 * entry runs the item's own action.
 */
interface AppMenuNavigationConfig {
    val navigationAppMenuItemType: NavigationItemType
    val fragmentClass: Class<out Fragment>?
    val navigationBundleArguments: Bundle?
    val isWithoutSplitViewOnTablet: Boolean
}

/**
 * The defaults: no fragment, no arguments, the split view on tablets.
 */
interface AppMenuDefaultNavigationConfigImplementation : AppMenuNavigationConfig {
    override val fragmentClass: Class<out Fragment>?
        get() = null
    override val navigationBundleArguments: Bundle?
        get() = null
    override val isWithoutSplitViewOnTablet: Boolean
        get() = false
}
