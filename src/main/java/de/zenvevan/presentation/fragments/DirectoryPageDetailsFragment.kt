/*
 * Shows the directory Page currently selected in DirectoryManager and saves changes to its
 * favorite flag. selectedObject reads the selection again on every access. updateUI then sets, in
 * order, the favorite state, title, media gallery, HTML text, booking button, info rows and a
 * stack of contact buttons. When the favorite flag changes, a Realm transaction runs on a worker
 * thread, while the change is passed on right away on the calling thread.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.directory.Page
import de.zenvevan.data.favorite.FavoriteDirectoryPage
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.extensions.addValid
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonBooking
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonEmail
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory.DetailsButtonWebsiteFactory
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.utils.StringUtils
import io.realm.Realm
import kotlin.concurrent.thread

/**
 * Details for Directory Content Elements
 */
class DirectoryPageDetailsFragment : BaseDetailsFragment<Page>() {

    /**
     * A selection that is not a Page gives null, and updateUI treats null as nothing to show.
     */
    override val selectedObject: Page? get() {
        return DirectoryManager.getSelectedBaseContent() as? Page
    }

    override fun updateUI(selectedObject: Page?) {
        // With null the method returns before touching any view, so the previous content stays on
        // screen.
        selectedObject ?: return

        // update favorite button, display before title
        setFavoriteState(selectedObject.isFavorite)

        // set title on top of fragment
        setTitle(selectedObject.title)
        // set main images gallery and bottom information text
        setMediaOnGalleryView(selectedObject.images, selectedObject.videos, selectedObject.title)
        // load the main text
        loadDetailsHtmlTextOnWebView(selectedObject.text)

        setBottomBookingButton(DetailsButtonBooking(selectedObject))

        // set up information
        binding.detailsInfoView.removeAllViews()
        // This runs after removeAllViews, so each update replaces the map and booking rows instead
        // of adding more of them.
        binding.detailsInfoView.setMapInfo(
            selectedObject.latitude,
            selectedObject.longitude,
            StringUtils.formatPlaceNameString(selectedObject.place, selectedObject.placeName)
        )
        binding.detailsInfoView.setBookingInfo(selectedObject)

        // Each candidate button goes through addValid in call, email, website order before the
        // list is handed to DetailsButtonStackActions.create.
        val detailsButtons = arrayListOf<DetailsButton<*>>()
        detailsButtons.addValid(DetailsButtonCall(PhoneNumber(selectedObject.title, selectedObject.phone)))
        detailsButtons.addValid(DetailsButtonEmail(selectedObject.email))
        detailsButtons.addValid(DetailsButtonWebsiteFactory.create(selectedObject.website))

        binding.detailsButtonsView.addStackActions(DetailsButtonStackActions.create(detailsButtons))
    }

    override fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: Page) {
        // persist the page and its favorite state in the background
        thread {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(
                    DirectoryPageFavoriteTransaction(FavoriteDirectoryPage(), targetObject, newFavoriteState)
                )
            }
        }
        // This call does not wait for the thread, so it can run before the Realm write has
        // committed.
        shouldDelegateFavoriteChanges(newFavoriteState, targetObject)
    }
}
