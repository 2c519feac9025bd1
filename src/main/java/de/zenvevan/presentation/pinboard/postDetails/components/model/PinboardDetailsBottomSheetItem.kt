/*
 * Describes one entry in the post details bottom sheet: its text, title and image resource ids,
 * kind, and the listener for it.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.model

import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.ItemClickedListener

class PinboardDetailsBottomSheetItem(
    val id: Int = 0,
    val text: String? = null,
    val titleResourceId: Int,
    val imageResourceId:Int,
    val type: PinboardDetailsBottomSheetItemType,
    val clickListener:  ItemClickedListener)
