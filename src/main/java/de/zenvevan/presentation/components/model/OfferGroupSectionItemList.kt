/*
 * Presents an offer folder as a list section. The section title is the folder title, and the
 * children are the folder's contents, each wrapped in an OfferContentItemList.
 */
package de.zenvevan.presentation.components.model

import android.view.View
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.presentation.components.interfaces.SectionItemList

class OfferGroupSectionItemList<U>(private val offerFolder: OfferFolder) : SectionItemList<OfferContentItemList<BaseOfferContent>> {
    /**
     * Builds a new list on every call. Changes to the returned list do not affect the folder.
     */
    override fun getChildren(): ArrayList<OfferContentItemList<BaseOfferContent>> {
        val children = ArrayList<OfferContentItemList<BaseOfferContent>>()
        for (baseObject in offerFolder.children) {
            children.add(OfferContentItemList(baseObject))
        }
        return children
    }

    override fun getTitle(): String {
        return offerFolder.title
    }

    /**
     * Returns null, so this section supplies no view of its own.
     */
    override fun getView(): View? {
        return null
    }
}
