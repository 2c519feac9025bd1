package de.zenvevan.presentation.pinboard.postDetails.components.dialogs

import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem

/**
 * Told which entry of the post details bottom sheet was tapped.
 */
interface ItemClickedListener {
    fun onItemClicked(item: PinboardDetailsBottomSheetItem)
}
