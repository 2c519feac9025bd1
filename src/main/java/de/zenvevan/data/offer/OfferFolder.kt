/*
 * A folder in an offer tree whose children may be further folders; it can flatten that tree into
 * its non-folder items, in depth-first order.
 */
package de.zenvevan.data.offer

import de.zenvevan.data.BaseObjects

class OfferFolder : BaseOfferContent() {

    var children: ArrayList<BaseOfferContent> = ArrayList()

    init {
        objectType = BaseObjects.OBJECT_TYPE.OFFER_FOLDER
    }

    companion object {
        /**
         * flatten all the children recursively
         */
        fun getFlattenedChildren(children: ArrayList<BaseOfferContent>?): List<BaseOfferContent>? {
            // Null input gives null, while an empty list gives an empty list.
            if (children == null) return null

            val result = ArrayList<BaseOfferContent>()
            for (offer in children) {
                // Folders are recognised by the objectType that init sets, then cast; [A,
                // Folder[B, Folder[]]] flattens to [A, B].
                if (offer.objectType == BaseObjects.OBJECT_TYPE.OFFER_FOLDER) {
                    val flattenedChild = getFlattenedChildren((offer as OfferFolder).children)
                    if(flattenedChild != null) {
                        result.addAll(flattenedChild)
                    }
                } else {
                    result.add(offer)
                }
            }
            return result
        }
    }
}
