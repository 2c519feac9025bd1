/*
 * App menu entry that shows DirectoryFragment for the DIRECTORIES item type, passing arguments
 * built from a default directory item.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.os.Bundle
import de.zenvevan.presentation.components.model.directory.DirectoryItemDefault
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.DirectoryFragment

internal class ActionNavigationItemDirectoryAppMenuNavigationConfig : AppMenuDefaultNavigationConfigImplementation {

    override val navigationAppMenuItemType = NavigationItemType.DIRECTORIES

    override val fragmentClass = DirectoryFragment::class.java

    /**
     * Declared as a getter, so each access builds a new Bundle rather than sharing one.
     */
    override val navigationBundleArguments: Bundle?
        get() = DirectoryFragment.createBundle(DirectoryItemDefault())
}
