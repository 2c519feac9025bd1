/*
 * Default directory configuration: small-image row design, type -1, the directory tab title, the
 * DIRECTORY_GET callback type and hidden default separator lines.
 */
package de.zenvevan.presentation.components.model.directory

import de.zenvevan.R
import de.zenvevan.presentation.components.model.directory.design.DirectoryItemDesignDefault
import de.zenvevan.services.callbacks.CallbackType

open class DirectoryItemDefault : DirectoryItem(DirectoryItemDesignDefault()) {

    override fun getDirectoryType(): Int = -1

    override fun getDirectoryItemTitleResourceId(): Int = R.string.tab_directory_key

    override fun getDirectoryItemCallbackType(): CallbackType = CallbackType.DIRECTORY_GET

    override fun shouldHideDefaultSeparatorLine(): Boolean = true

}
