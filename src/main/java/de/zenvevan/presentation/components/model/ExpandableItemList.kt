package de.zenvevan.presentation.components.model

/**
 * A row of a details list: a title with its value, an optional subtitle and an optional link.
 */
class ExpandableItemList(
    val title: String?,
    val subTitle: String?,
    val value: String?,
    val url: String?
) {
    companion object {
        @JvmStatic
        fun create(title: String?, value: String?): ExpandableItemList = ExpandableItemList(title, null, value, null)

        @JvmStatic
        fun create(title: String?, subTitle: String?, value: String?, url: String?): ExpandableItemList =
            ExpandableItemList(title, subTitle, value, url)
    }
}
