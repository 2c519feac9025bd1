/*
 * Builds the option rows for a post's bottom sheet from a PostItem. A list post always gets a copy
 * row, plus a report row only when the post is reportable. A root post gets those same rows first,
 * followed by an open or close row when the post is closable. Every row carries the post's id and
 * text, a string and icon resource, a type and the caller's click listener.
 */
package de.zenvevan.presentation.pinboard.postDetails.utils

import de.zenvevan.R
import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.ItemClickedListener
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItemType
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class BottomSheetItemsFactory {
    fun createForListPostItem(
        postItem: PostItem,
        clickListener: ItemClickedListener
    ): ArrayList<PinboardDetailsBottomSheetItem> {
        return ArrayList<PinboardDetailsBottomSheetItem>().apply {
            add(createCopyItem(postItem, clickListener))
            // The report row is appended only when createReportItem returns non-null, so a
            // non-reportable post yields a one-item list holding just the copy row.
            createReportItem(postItem, clickListener)?.let { add(it) }
        }
    }

    fun createForRootPostItem(
        postItem: PostItem,
        clickListener: ItemClickedListener
    ): ArrayList<PinboardDetailsBottomSheetItem> {
        return ArrayList<PinboardDetailsBottomSheetItem>().apply {
            // Reusing the list-post rows keeps copy and report in the same order on both sheets,
            // and the open/close row, when present, always comes last. For example, a reportable,
            // closable, open post gives COPY, REPORT, CLOSE.
            addAll(createForListPostItem(postItem, clickListener))
            createOpenCloseItem(postItem, clickListener)?.let { add(it) }
        }
    }

    private fun createCopyItem(
        postItem: PostItem,
        clickListener: ItemClickedListener
    ): PinboardDetailsBottomSheetItem {
        return PinboardDetailsBottomSheetItem(
            postItem.id,
            postItem.text,
            R.string.copy_pinboard,
            R.drawable.baseline_content_copy,
            PinboardDetailsBottomSheetItemType.COPY,
            clickListener
        )
    }

    private fun createReportItem(
        postItem: PostItem,
        clickListener: ItemClickedListener
    ): PinboardDetailsBottomSheetItem? {
        // A non-reportable post returns null here, which the caller skips instead of adding.
        return if (postItem.isReportable) {
            PinboardDetailsBottomSheetItem(
                postItem.id,
                postItem.text,
                R.string.report,
                R.drawable.baseline_report,
                PinboardDetailsBottomSheetItemType.REPORT,
                clickListener
            )
        } else {
            null
        }
    }

    private fun createOpenCloseItem(
        postItem: PostItem,
        clickListener: ItemClickedListener
    ): PinboardDetailsBottomSheetItem? {
        return if (postItem.isClosable) {
            // The row offers the opposite of the post's current state, so an open post shows CLOSE
            // and a closed post shows OPEN; isOpen is read only when isClosable is true.
            if (postItem.isOpen) {
                PinboardDetailsBottomSheetItem(
                    postItem.id,
                    postItem.text,
                    R.string.close_message_pinboard,
                    R.drawable.baseline_comments_disabled,
                    PinboardDetailsBottomSheetItemType.CLOSE,
                    clickListener
                )
            } else {
                PinboardDetailsBottomSheetItem(
                    postItem.id,
                    postItem.text,
                    R.string.open_message_pinboard,
                    R.drawable.baseline_insert_comment,
                    PinboardDetailsBottomSheetItemType.OPEN,
                    clickListener
                )
            }
        } else {
            null
        }
    }

}
