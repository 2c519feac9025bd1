/*
 * Builds the row models for the main lists from activities, directory content, offers and offer
 * websites. Each companion factory wraps the source object, which stays reachable through
 * referenceObject, and copies display fields from it. Booking text and color come only through
 * setBookableState. They stay null when the source is not bookable or yields no state. The array
 * factories map each input item through the single-item factories.
 */
package de.zenvevan.presentation.components.model

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.Page
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.extensions.models.getBookingStateTextAndColor
import de.zenvevan.utils.StringUtils
import de.zenvevan.utils.UtilsDate

class MainListItemViewModel(
    var referenceObject: BaseObjects, //Corresponding object (activity, directory_content, offer or offer_website) for the UI field.
    var placeName: String? = null,
    var time: String? = null,
    var title: String? = null,
    var bookingStateDisplayText: String? = null,
    var bookingStateDisplayColor: Int? = null,
    var isFavorite: Boolean = false,
    var isConvention: Boolean = false,
    var icon: ImageSet? = null,
) {

    companion object {

        /**
         * Only activity rows get a time and can get the convention flag. Rows from the other
         * factories keep null time and a false flag.
         */
        fun createForActivity(activity: Activity): MainListItemViewModel {
            val viewModel = MainListItemViewModel(activity)
            viewModel.placeName = StringUtils.formatPlaceNameString(activity.place, activity.placeName)
            viewModel.time = UtilsDate.formatActivityTime(activity)
            viewModel.title = activity.title
            setBookableState(viewModel, activity)
            viewModel.isFavorite = activity.isFavorite
            // True only when the type equals convention_activity exactly. A null or different type
            // gives false.
            viewModel.isConvention = "convention_activity" == activity.type
            viewModel.icon = activity.icon
            return viewModel
        }

        /**
         * Yields one row per directory item, in input order.
         */
        fun createForBaseDirectoryContentArray(directoryContentArray: ArrayList<BaseDirectoryContent>): ArrayList<MainListItemViewModel> {
            val viewModelArray = ArrayList<MainListItemViewModel>()
            for (directoryContent: BaseDirectoryContent in directoryContentArray) {
                viewModelArray.add(createForDirectoryContent(directoryContent))
            }
            return viewModelArray
        }

        /**
         * Directory rows take the preformatted place name directly, without going through
         * StringUtils.
         */
        fun createForDirectoryContent(directoryContent: BaseDirectoryContent): MainListItemViewModel {
            val viewModel = MainListItemViewModel(directoryContent)
            viewModel.placeName = directoryContent.placeNameFormatted
            viewModel.title = directoryContent.title
            // Only a Page is passed on. For other directory content the as? cast gives null, and
            // the booking fields stay null.
            setBookableState(viewModel, directoryContent as? Page)
            viewModel.isFavorite = directoryContent.isFavorite
            viewModel.icon = directoryContent.icon
            return viewModel
        }

        /**
         * Only offers and offer websites produce rows. Items of any other object type are dropped,
         * so the result can be shorter than the input.
         */
        fun createForBaseOfferContentArray(offerContents: ArrayList<BaseObjects>): ArrayList<MainListItemViewModel> {
            val viewModelArray = ArrayList<MainListItemViewModel>()
            for (offerContent: BaseObjects in offerContents) {
                // The cast that follows relies on objectType matching the runtime class. If they
                // differ, the cast throws ClassCastException.
                if (offerContent.objectType === BaseObjects.OBJECT_TYPE.OFFER) {
                    val offer = offerContent as Offer
                    viewModelArray.add(createForOffer(offer))
                } else if (offerContent.objectType === BaseObjects.OBJECT_TYPE.OFFER_WEBSITE) {
                    val offerWebsite = offerContent as OfferWebsite
                    viewModelArray.add(createForOfferWebsite(offerWebsite))
                }
            }
            return viewModelArray
        }

        /**
         * Builds the place name the same way as for activities, from both place and placeName.
         */
        fun createForOffer(offer: Offer): MainListItemViewModel {
            val viewModel = MainListItemViewModel(offer)
            viewModel.placeName = StringUtils.formatPlaceNameString(offer.place, offer.placeName)
            viewModel.title = offer.title
            setBookableState(viewModel, offer)
            viewModel.isFavorite = offer.isFavorite
            viewModel.icon = offer.icon
            return viewModel
        }

        /**
         * Offer websites get no place name, time or booking state. They get only the title,
         * favorite flag and icon.
         */
        fun createForOfferWebsite(offerWebsite: OfferWebsite): MainListItemViewModel {
            val viewModel = MainListItemViewModel(offerWebsite)
            viewModel.title = offerWebsite.title
            viewModel.isFavorite = offerWebsite.isFavorite
            viewModel.icon = offerWebsite.icon
            return viewModel
        }

        /**
         * Copies the pair's first value into the text and its second into the color. If the
         * content or the pair is null, both fields keep their current values.
         */
        fun setBookableState(
            mainListItemViewModel: MainListItemViewModel,
            bookableContent: BookableContent?,
        ) {
            bookableContent?.getBookingStateTextAndColor()?.let {
                mainListItemViewModel.bookingStateDisplayText = it.first
                mainListItemViewModel.bookingStateDisplayColor = it.second
            }
        }
    }
}
