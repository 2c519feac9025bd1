/*
 * Shows the activities list with a toggle between all activities and favorites, built on
 * BaseActivitiesFragment. In favorites mode it shows a switch for favorite reminders; changing the
 * switch stores the preference and reschedules local notifications. Loading starts activity and
 * interest downloads, whose handlers feed updateUI, which chooses between the empty message and
 * dismissing the loading dialogs. While resumed, the fragment is registered on EventBus and
 * reloads whenever an ActivitiesSavedEvent is posted.
 */
package de.zenvevan.presentation.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.InterestsManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.views.CustomSwitchView
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.events.ActivitiesSavedEvent
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ActivitiesFragment : BaseActivitiesFragment(), CustomSwitchView.CheckedListener {

    /**
     * Kept so the favorite icon can be refreshed after a toggle; null until the options menu has
     * been created.
     */
    private var favoriteMenuItem: MenuItem? = null

    /**
     * Registration here is paired with unregistration in onPause, so saved events are only handled
     * while the screen is visible.
     */
    override fun onResume() {
        super.onResume()

        // EventBus registering
        EventBus.getDefault().register(this)
        AnalyticsTrackingManager.trackScreenName("Activities List", ActivitiesFragment::class.java.simpleName)

        // Rebuilt on each resume so the switch shows the stored preference.
        loadSwitchView()

        updateVisibilityForFavoriteState(isFavorite)
    }

    override fun onPause() {
        super.onPause()

        // EventBus de-registering - clean-up
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)

        favoriteMenuItem = menu.findItem(R.id.action_list_favorite)

        if (favoriteMenuItem != null) {
            favoriteMenuItem!!.changeFavoriteIcon(isFavorite)
        }

        UtilsGUI.specialConfigurationOfMainMenu(context, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the favorite and search items and passes any other item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_list_favorite) {

            favoriteButtonClicked()

        } else if (id == R.id.action_search) {

            AnalyticsTrackingManager.trackEvent("Activities", "search_clicked", null, null)
            Utils.startClassActivity(activity, GlobalSearch::class.java, true)

        } else {
            return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * isFavorite is flipped before updateUI and the visibility change, so both see the new mode.
     */
    private fun favoriteButtonClicked() {
        showLoadingProgressBar()

        isFavorite = !isFavorite

        updateUI(updateFavoriteObjects())
        updateVisibilityForFavoriteState(isFavorite)

        // The menu may not exist yet, in which case only the list and switch are updated.
        if (favoriteMenuItem != null) {
            favoriteMenuItem!!.changeFavoriteIcon(isFavorite)
        }
    }

    /**
     * The empty message appears only when a cached response exists and the list is null or empty.
     * Loading dialogs stay open only when there is no cache, favorites mode is off and the list is
     * empty. Example: on a first launch with no cache, activities null and favorites off, the
     * message stays hidden and the dialogs stay open until data arrives.
     */
    override fun updateUI(activities: ArrayList<Activity>?) {
        val activitiesCacheExists = VolleyManager.instance()
                .hasCacheForCallbackType(CallbackType.ACTIVITIES_GET)
        val activitiesEmpty = activities?.isEmpty() ?: true

        displayEmptyInfoMessage(activitiesCacheExists && activitiesEmpty)

        if (activitiesCacheExists || isFavorite || !activitiesEmpty) {
            dismissAllLoadingDialogs()
        }

        super.updateUI(activities)

        handleDeepLinking(CallbackType.ACTIVITIES_GET)
    }

    /**
     * In favorites mode the empty state is shown right away from the current data, before the
     * network requests return.
     */
    override fun loadActivities() {
        val emptyActivities = hasEmptyActivities()

        if (isFavorite) {
            displayEmptyInfoMessage(emptyActivities)
        }

        ActivitiesManager.loadActivities(ActivitiesResponseHandler(CallbackType.ACTIVITIES_GET))
        InterestsManager.downloadAllInterests(InterestsResponseHandler(CallbackType.INTERESTS_GET_ALL))

        super.loadActivities()
    }

    /**
     * Reloads after the superclass has handled its own retry steps.
     */
    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()

        loadActivities()
    }

    // MARK: - CheckedListener

    override fun onSwitchCheckedChanged(value: Boolean) {
        // The analytics action name depends on the new switch value.
        val action =
                if (value) "remind_me_about_favorites_selected"
                else "remind_me_about_favorites_unselected"

        AnalyticsTrackingManager.trackEvent("Activities List", action, null, null)

        // The preference is stored before notifications are rescheduled, so loadSwitchView shows
        // the same value on the next resume.
        PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled = value

        FavoriteLocalNotificationsManager.scheduleFavoriteActivitiesNotifications(value)
    }

    // UI methods

    private fun updateVisibilityForFavoriteState(isFavorite: Boolean) {
        if (isFavorite) {
            displayFavoriteNotificationsSwitchView()
        } else {
            hideFavoriteNotificationsSwitchView()
        }
    }

    private fun hideFavoriteNotificationsSwitchView() {
        // GONE removes the switch from the layout, so the list gets its space outside favorites
        // mode.
        binding.notificationSwitchView.visibility = View.GONE
    }

    private fun displayFavoriteNotificationsSwitchView() {
        binding.notificationSwitchView.visibility = View.VISIBLE
    }

    private fun loadSwitchView() {
        val switchTitle = getString(R.string.favorites_notification_reminder)
        val switchSubtitle = getString(R.string.favorites_notification_reminder_subtitle)
        val switchValue = PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled

        binding.notificationSwitchView.loadView(switchTitle, switchSubtitle, switchValue, this)
    }

    // EventBus

    @Subscribe
    fun onEvent(event: ActivitiesSavedEvent) {
        loadActivities()
    }
}
