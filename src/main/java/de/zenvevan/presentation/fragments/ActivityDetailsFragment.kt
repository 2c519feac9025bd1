/*
 * Shows the details of one activity loaded by id and lets the user favourite it, share it or
 * register for it. Each resume or retry asks ActivitiesManager for the activity; the response
 * handler stores the result in the view model and rebuilds the screen through updateUI. updateUI
 * fills in the title, media, HTML text, map, time and booking info, then a stack of action
 * buttons. A favourite toggle writes a FavoriteActivityTransaction on a worker thread and waits
 * for it, then delegates the change and handles notifications. The register button makes sure an
 * external account is configured first, then requests an external URL and opens it in
 * WebBrowserActivity.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.extensions.addValid
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.WebBrowserActivity
import de.zenvevan.presentation.components.adapters.ShareHelper
import de.zenvevan.presentation.components.model.ActivityDetailsLifecycleViewModel
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonBooking
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonEmail
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory.DetailsButtonWebsiteFactory
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.PCCaddieUserResponse
import de.zenvevan.utils.StringUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager
import io.realm.Realm
import kotlin.concurrent.thread

/**
 * A fragment representing a single activity detail screen.
 */
class ActivityDetailsFragment : BaseDetailsFragment<Activity>() {

    /*******************************************************************************************
     * ViewModels
     *******************************************************************************************/

    private val activityDetailsLifecycleViewModel by lazy { ViewModelProvider(this).get(ActivityDetailsLifecycleViewModel::class.java) }

    /*******************************************************************************************
     * Object Callbacks
     *******************************************************************************************/

    override val selectedObject: Activity? get() {
        // Backed by the view model, which ViewModelProvider(this) scopes to this fragment. It
        // stays null until the first successful load, and every action method checks for that.
        return this.activityDetailsLifecycleViewModel.activity
    }

    /*******************************************************************************************
     * Lifecycle Callbacks
     *******************************************************************************************/

    override fun onResume() {
        super.onResume()
        // The details are reloaded on every resume, so coming back to this screen refreshes the
        // data and shows the loading bar again.
        this.loadActivityDetails()
    }

    /*******************************************************************************************
     * Networking
     *******************************************************************************************/

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // A retry repeats the same request with the same id and the same handler.
        this.loadActivityDetails()
    }

    private fun loadActivityDetails() {
        showLoadingProgressBar()
        // The id is read from the view model rather than straight from the fragment arguments.
        val itemId = this.activityDetailsLifecycleViewModel.activityId
        ActivitiesManager.getActivity(
            itemId,
            ActivityDetailsResponseHandler(CallbackType.ACTIVITY_GET)
        )
    }

    /*******************************************************************************************
     * Display
     *******************************************************************************************/

    override fun updateUI(selectedObject: Activity?) {
        // A null activity leaves whatever is already on screen untouched.
        if (selectedObject == null) {
            return
        }
        defaultAnalyticsTracking()

        setFavoriteState(selectedObject.isFavorite)
        setTitle(selectedObject.title)
        setMediaOnGalleryView(selectedObject.images, selectedObject.videos, selectedObject.title)

        loadDetailsHtmlTextOnWebView(selectedObject.text)

        val detailsButtonBooking = DetailsButtonBooking(selectedObject)
        setBottomBookingButton(detailsButtonBooking)

        // The info view is cleared first because updateUI runs after every reload. Without this,
        // repeated resumes could leave earlier content in place.
        binding.detailsInfoView.removeAllViews()
        binding.detailsInfoView.setMapInfo(
            selectedObject.latitude,
            selectedObject.longitude,
            StringUtils.formatPlaceNameString(selectedObject.place, selectedObject.placeName)
        )
        binding.detailsInfoView.setTimeText(UtilsDate.formatActivityDateAndTime(selectedObject))
        binding.detailsInfoView.setBookingInfo(selectedObject)

        // Each candidate button goes through addValid, so the check on a missing phone, email,
        // website or external id happens there and not here.
        val actions = arrayListOf<DetailsButton<*>>()

        // Call
        actions.addValid(
            DetailsButtonCall(
                PhoneNumber(
                    selectedObject.title, selectedObject.phone
                )
            )
        )

        // Email
        actions.addValid(
            DetailsButtonEmail(selectedObject.email)
        )

        // Website
        actions.addValid(
            DetailsButtonWebsiteFactory.create(selectedObject.website)
        )

        // PCCaddie register
        actions.addValid(
            RegisterButtonDetails(
                this, selectedObject.externalId, this.getString(R.string.register)
            )
        )

        // Only the buttons that got through addValid reach the stack, in the order call, email,
        // website, register.
        this.binding.detailsButtonsView.addStackActions(
            DetailsButtonStackActions.create(actions)
        )
    }

    private inner class ActivityDetailsResponseHandler(requestType: CallbackType) :
        BaseFragment.BaseResponseHandler<ActivityDetailsRestResponse>(requestType) {
        /**
         * A response without an activity keeps the old model and UI, but loading dialogs are still
         * dismissed below.
         */
        override fun handleSuccess(response: ActivityDetailsRestResponse): Boolean {
            val activity = response.activity

            if (activity != null) {
                // update model
                activityDetailsLifecycleViewModel.activity = activity

                // update UI
                updateUI(activity)
            }

            // Dismissed in both branches, so a reply with no activity still ends the loading
            // state.
            dismissAllLoadingDialogs()

            return false
        }
    }

    /*******************************************************************************************
     * Favorites handling
     *******************************************************************************************/

    override fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: Activity) {
        // Do the actual transaction to update favorites state on a background thread
        val favorite = FavoriteActivity()
        // The Realm instance is opened inside the thread that uses it and closed by use when the
        // transaction ends. The delegation below waits for the write, so the list reads the new
        // favourites.
        thread {
            // The transaction stores the activity and then adds or removes its favourite marker,
            // as FavoriteActivityTransaction.execute does.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(FavoriteActivityTransaction(favorite, targetObject, newFavoriteState))
            }
        }.join()

        // Delegate favorite state changes
        this.shouldDelegateFavoriteChanges(newFavoriteState, targetObject)

        // Handle favorites local notifications
        FavoriteLocalNotificationsManager.scheduleFavoriteActivityNotificationIfNecessary(targetObject, newFavoriteState)
    }

    /*******************************************************************************************
     * Registration button Handling
     *******************************************************************************************/

    internal fun registerButtonClicked() {
        // Taps that arrive before the activity has loaded are ignored.
        if (this.selectedObject == null) {
            return
        }

        val preferences = PreferencesManager.instance()
        // Without a configured account, the registration dialog runs first. The URL is requested
        // only when registration finishes, and cancelling does nothing.
        if (!preferences.isPCCaddieConfigured) {
            // Register User
            val dialog = CaddieRegistrationDialogFragment()
            dialog.show(childFragmentManager, CaddieRegistrationDialogFragment::class.java.name)
            dialog.setCaddieRegistrationDialogListener(object : CaddieRegistrationDialogFragment.CaddieRegistrationDialogListener {
                override fun onCaddieRegistrationFinished() {
                    requestPCCaddieExternalUrl()
                }

                override fun onCaddieRegistrationCanceled() {}
            })
        } else {
            // The account is already configured, so the URL is requested at once.
            requestPCCaddieExternalUrl()
        }
    }

    /*******************************************************************************************
     * Registration button Handling
     *******************************************************************************************/

    private inner class PCCaddieResponseHandler(requestType: CallbackType) :
        BaseFragment.BaseResponseHandler<PCCaddieUserResponse>(requestType) {
        override fun handleSuccess(response: PCCaddieUserResponse): Boolean {
            // Only the external-URL request opens the browser. The URL is passed under the
            // "url.key" extra.
            if (callbackType == CallbackType.USER_PC_CADDIE_EXTERNAL_URL) {
                val bundle = Bundle()
                bundle.putString("url.key", response.externalUrl)
                Utils.startClassActivityWithExtra(activity, WebBrowserActivity::class.java, bundle, false)
            }
            return false
        }
    }

    /**
     * The URL is requested for the activity's externalId, the same value the register button was
     * built from.
     */
    private fun requestPCCaddieExternalUrl() {
        showLoadingProgressBar()

        val selectedObject = this.selectedObject
        if (selectedObject != null) {
            UserManager.requestExternalUrlForUser(
                selectedObject.externalId,
                PCCaddieResponseHandler(CallbackType.USER_PC_CADDIE_EXTERNAL_URL)
            )
        }
    }

    /*******************************************************************************************
     * ACTION PROTOCOLS
     *******************************************************************************************/

    /*******************************************************************************************
     * Share Action
     *******************************************************************************************/

    override fun customizeShareActionsIfNecessary(shareHelper: ShareHelper) {
        super.customizeShareActionsIfNecessary(shareHelper)
        // A calendar option is offered only when the activity has both a start and an end. If
        // either is missing, only the base share actions remain.
        val selectedObject = this.selectedObject ?: return
        val start = selectedObject.start ?: return
        val end = selectedObject.end ?: return
        shareHelper.addCalendarOption(start.millis, end.millis)
    }

    /*******************************************************************************************
     * STATIC
     *******************************************************************************************/

    companion object {

        /**
         * A new [ActivityDetailsFragment] instance
         */
        @JvmStatic
        fun newInstance(activityId: Long): ActivityDetailsFragment {
            // The id travels in the fragment arguments under "extra.activity.id", so the fragment
            // can be rebuilt with the same id.
            val bundle =
                    Bundle().apply {
                        putLong("extra.activity.id", activityId)
                    }

            return ActivityDetailsFragment().apply {
                arguments = bundle
            }
        }

    }

}
