package de.zenvevan.presentation.pinboard.postDetails.components.dialogs

import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem

/**
 * Receives the item of the post's bottom sheet that was tapped.
 */
interface ItemClickedListener {
    fun onItemClicked(item: PinboardDetailsBottomSheetItem)
}
