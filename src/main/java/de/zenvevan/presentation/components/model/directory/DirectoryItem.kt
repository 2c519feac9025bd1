/*
 * Base for directory configurations: each subclass supplies a type, a title resource, a callback
 * type and a separator rule, and carries a design that renders the rows. Being Serializable, it
 * needs its design to be Serializable too.
 */
package de.zenvevan.presentation.components.model.directory

import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.presentation.components.model.directory.design.DirectoryItemDesign
import de.zenvevan.services.callbacks.CallbackType
import java.io.Serializable

abstract class DirectoryItem(val design: DirectoryItemDesign): Serializable {

	enum class ITEM_DESIGN_TYPE {
		DEFAULT_SMALL_IMAGE
	}

	abstract fun getDirectoryType(): Int

	abstract fun getDirectoryItemTitleResourceId(): Int

	abstract fun getDirectoryItemCallbackType(): CallbackType

	abstract fun shouldHideDefaultSeparatorLine(): Boolean

	open fun showAppBarMenu(): Boolean = true

    /**
     * By default the folder is returned unchanged.
     */
    open fun specialFilteringFlavourAppIfNecessary(directoryFolder: DirectoryFolder) = directoryFolder
}
