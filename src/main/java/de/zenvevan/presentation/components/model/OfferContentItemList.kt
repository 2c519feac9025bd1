/*
 * Wraps one offer content item so a list can hand it to an OfferListItemView for display.
 */
package de.zenvevan.presentation.components.model

import android.view.View
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.presentation.components.interfaces.ItemList
import de.zenvevan.presentation.components.views.OfferListItemView

class OfferContentItemList<U>(var offerContent: BaseOfferContent) : ItemList<BaseOfferContent> {
    /**
     * Renders the content passed in, not the stored offerContent. A null view or any view that is
     * not an OfferListItemView makes the cast throw.
     */
    override fun updateView(view: View?, baseOfferContent: BaseOfferContent) {
        (view as OfferListItemView).updateView(baseOfferContent)
    }

    override fun getObject(): BaseOfferContent {
        return offerContent
    }
}
