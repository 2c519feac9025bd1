/*
 * Renders directory rows in the small-image design, inflating a MainListItemView once and
 * recycling it through a holder kept in the view's tag.
 */
package de.zenvevan.presentation.components.model.directory.design

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zenvevan.databinding.MainListItemBinding
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.directory.DirectoryItem
import de.zenvevan.presentation.components.views.MainListItemView

class DirectoryItemDesignDefault : DirectoryItemDesign() {
    override val type: DirectoryItem.ITEM_DESIGN_TYPE get() = DirectoryItem.ITEM_DESIGN_TYPE.DEFAULT_SMALL_IMAGE

	override fun getView(directoryContent: MainListItemViewModel, convertView: View?, parent: ViewGroup?,
						 layoutInflater: LayoutInflater): View {
		val holder: ViewHolder
        val result: View
		// A new row is inflated without attaching it to parent, and its holder is stored as the
		// tag. A recycled convertView must have come from this method, since its tag is cast back
		// to ViewHolder.
		if (convertView == null) {

			val binding: MainListItemBinding = MainListItemBinding.inflate(layoutInflater, parent, false)

			result = binding.root
			holder = ViewHolder()
			holder.mainListItemView = binding.mainListItemView
			(result as MainListItemView).tag = holder
		} else {
			holder = convertView.tag as ViewHolder
			result = convertView
		}

		// Both paths end here, so every returned row shows the current model.
		holder.mainListItemView.updateItem(directoryContent)
		return result
	}

	private class ViewHolder {

		lateinit var mainListItemView: MainListItemView

	}
}
