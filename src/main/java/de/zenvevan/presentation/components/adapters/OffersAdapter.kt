/*
 * Sectioned grid adapter for offers, with a single section built from the root folder. Column
 * counts sit in companion vars that construction fills from the is_tablet resource.
 * numberOfHorizontalItems then picks a count on each call by the current orientation.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import de.zenvevan.R
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.presentation.components.interfaces.ItemList
import de.zenvevan.presentation.components.interfaces.SectionItemList
import de.zenvevan.presentation.components.model.OfferGroupSectionItemList
import de.zenvevan.utils.Utils

class OffersAdapter(context: Context) : CustomSectionedGridAdapter<BaseOfferContent>(context) {

    companion object {
        const val COLUMNS_PHONE_PORTRAIT = 2
        const val COLUMNS_PHONE_LANDSCAPE = 3
        const val COLUMNS_TABLET_PORTRAIT = 4
        const val COLUMNS_TABLET_LANDSCAPE = 6

        /**
         * Companion vars shared by every instance; they stay 0 until an instance is constructed,
         * and each construction overwrites them.
         */
        var COLUMNS_LANDSCAPE = 0
        var COLUMNS_PORTRAIT = 0
    }

    /**
     * For example, a tablet in landscape gives 6 and a phone in portrait gives 2.
     */
    override fun numberOfHorizontalItems(): Int = if(Utils.isDeviceOrientationLandscape()) {
        COLUMNS_LANDSCAPE
    } else {
        COLUMNS_PORTRAIT
    }

    override fun layoutResourceIdForHorizontalItem(): Int = R.layout.offer_list_view_horizontal_item

    fun setupColumnsAccordingToDeviceConfiguration() {
        if (mContext.resources.getBoolean(R.bool.is_tablet)) {
            COLUMNS_LANDSCAPE = COLUMNS_TABLET_LANDSCAPE
            COLUMNS_PORTRAIT = COLUMNS_TABLET_PORTRAIT
        } else {
            COLUMNS_LANDSCAPE = COLUMNS_PHONE_LANDSCAPE
            COLUMNS_PORTRAIT = COLUMNS_PHONE_PORTRAIT
        }
    }

    fun updateDataSet(rootOfferFolder: OfferFolder?) {
        // A null folder leaves the current data untouched.
        if(rootOfferFolder == null) return

        // Holds at most one section; if the safe cast yields null, an empty list is passed on.
        val folders = arrayListOf<SectionItemList<ItemList<BaseOfferContent>>>()
        (OfferGroupSectionItemList<BaseOfferContent>(rootOfferFolder) as? SectionItemList<ItemList<BaseOfferContent>>)
                ?.let { folders.add(it) }

        mObjectsArrayGrouped = folders
        super.updateBaseDataSet(mObjectsArrayGrouped)
    }

    /**
     * Runs at construction, so the column counts match this context's is_tablet value from then
     * on.
     */
    init {
        setupColumnsAccordingToDeviceConfiguration()
    }
}
