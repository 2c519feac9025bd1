/*
 * Lists the kinds of entry the post details bottom sheet can show.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.model

enum class PinboardDetailsBottomSheetItemType {
    COPY,
    REPORT,
    OPEN,
    CLOSE,
}
