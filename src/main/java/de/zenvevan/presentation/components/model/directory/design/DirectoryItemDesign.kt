/*
 * Serializable strategy for rendering one directory row: type names the design, and getView
 * returns a row view for a list item model, possibly reusing convertView.
 */
package de.zenvevan.presentation.components.model.directory.design

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.directory.DirectoryItem
import java.io.Serializable

abstract class DirectoryItemDesign : Serializable {

	abstract val type: DirectoryItem.ITEM_DESIGN_TYPE

	abstract fun getView(directoryContent: MainListItemViewModel, convertView: View?, parent: ViewGroup?, layoutInflater: LayoutInflater): View
}
