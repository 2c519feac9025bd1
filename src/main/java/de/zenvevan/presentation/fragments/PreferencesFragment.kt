/*
 * Shows a settings screen as an expandable list whose sections come from the navigation state in
 * an activity-scoped shared view model, and sends each tapped row to a navigation target,
 * activity, dialog or email according to its action type. onCreateView wires the adapter and click
 * listeners and starts a checked-hotel web request. Both onResume and that request's success
 * callback rebuild the list through updatePreferencesItems, so the rows refresh on every resume
 * and again when the hotel response arrives. A tap counter on the version row is fragment state
 * that opens a user information dialog every fifth tap.
 */
package de.zenvevan.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ExpandableListView.OnChildClickListener

import androidx.fragment.app.activityViewModels

import de.zenvevan.databinding.ScreenPreferencesBinding
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.CaddieRegistrationActivity
import de.zenvevan.presentation.LanguageSwitchActivity
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.components.adapters.PreferencesListAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.components.model.preferences.PreferenceItemsFactory
import de.zenvevan.presentation.components.model.preferences.model.PreferenceActionType
import de.zenvevan.presentation.components.model.preferences.model.PreferenceSection
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationGroupsSharedViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.brandConfig.BrandParametrizedStrings

import java.util.ArrayList

class PreferencesFragment : BaseFragment(), OnChildClickListener, FragmentBackHandlerInterface {
    companion object {
        /**
         * Number of version-row taps at which the user information dialog appears; the counter
         * then starts again from zero.
         */
        const val MIN_NUMBER_OF_CLICKS_TO_ENABLE_SECRET_ALERT_DIALOG: Int = 5
    }

    private lateinit var binding: ScreenPreferencesBinding

    /**
     * Held only in memory, so a newly created fragment instance starts counting from zero again.
     */
    private var numberOfClicksToEnableHiddenAlertOfUserInfo: Int = 0

    private lateinit var preferencesListAdapter: PreferencesListAdapter
    /**
     * activityViewModels shares one instance with the host activity, so the navigation groups read
     * here are whatever the activity-scoped model currently holds.
     */
    private val navigationGroupsSharedViewModel: NavigationGroupsSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenPreferencesBinding.inflate(inflater)

        val context: Context = binding.expandableListView.context

        // set adapter
        preferencesListAdapter = PreferencesListAdapter(context)
        binding.expandableListView.setAdapter(preferencesListAdapter)
        // Returning true consumes every group click, so sections cannot be collapsed; together
        // with expanding all groups after each update, every row stays visible.
        binding.expandableListView.setOnGroupClickListener { _, _, _, _ -> true }
        binding.expandableListView.setOnChildClickListener(this)

        // load checked hotel
        HotelManager.loadCheckedHotelFromWebService(
            PreferencesFragmentResponseHandler(
                CallbackType.HOTEL_CHECKED
            )
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName(
            "Preferences",
            PreferencesFragment::class.java.simpleName
        )
        // Rebuilt on each resume so the rows match the shared view model's current navigation
        // state whenever the screen returns to the foreground.
        updatePreferencesItems()
    }

    override fun onChildClick(
        parent: ExpandableListView,
        v: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // The tapped child's action type picks the target. The CHECKOUT and CONVENTIONS branches
        // cast the host to BaseNavigationActivity, so a different host activity would throw a
        // ClassCastException there.
        when (preferencesListAdapter.getChild(groupPosition, childPosition).actionType) {
            PreferenceActionType.CHECKOUT -> (activity as BaseNavigationActivity).navigateToItemByType(
                NavigationItemType.CHECK_OUT
            )

            PreferenceActionType.PINBOARD -> choosePinboardProfileScreen()

            PreferenceActionType.CONVENTIONS -> (activity as BaseNavigationActivity).navigateToItemByType(
                NavigationItemType.CONVENTION
            )

            PreferenceActionType.PC_CADDIE -> Utils.startClassActivity(
                activity, CaddieRegistrationActivity::class.java, false
            )

            PreferenceActionType.LANGUAGE_SWITCH -> {
                // The current activity is handed to Utils.setActivityToClearLatter before the
                // language screen is started.
                Utils.setActivityToClearLatter(activity)
                Utils.startClassActivity(
                    activity, LanguageSwitchActivity::class.java, false
                )
            }

            PreferenceActionType.RATE_APP -> Utils.rateAppOnGooglePlay(activity)

            PreferenceActionType.RECOMMEND_APP -> recommendButtonClicked()

            PreferenceActionType.PRIVACY_STATEMENT -> PrivacyStatementUtils.displayPrivacyScreen(
                activity, PrivacyStatementUtils.PrivacyAnchor.APP_GENERAL
            )

            PreferenceActionType.VERSION -> enableAlertDialogOfUserInformation()
            else -> Unit
        }
        // False is returned for every child click, including ones whose action ran above.
        return false
    }

    override fun couldHandleOnBackPressed(): Boolean {
        (activity as BaseNavigationActivity).backPressedFromFragment()
        // Always reports the back press as handled here, after passing it to the host activity's
        // backPressedFromFragment.
        return true
    }

    /********************************************************************
     * private methods
     */
    private fun updatePreferencesItems() {
        // The factory gets both the current navigation groups and the enabled types, and the list
        // shows exactly the sections it returns.
        val preferencesList: ArrayList<PreferenceSection> = PreferenceItemsFactory().buildPreferenceKeys(
            navigationGroupsSharedViewModel.currentNavigationGroups,
            navigationGroupsSharedViewModel.currentNavigationEnabledTypes
        )
        preferencesListAdapter.updateDataSet(preferencesList)
        // Expansion is repeated after every data update, because group clicks are consumed and the
        // user could not reopen a collapsed group.
        UtilsGUI.expandAllItemsOnExpendableListView(
            binding.expandableListView, preferencesListAdapter
        )
    }

    private fun enableAlertDialogOfUserInformation() {
        // Example: taps one to four only increment the counter. Tap five equals the threshold, so
        // it resets the counter to zero and shows the dialog, and the next dialog needs five more
        // taps.
        numberOfClicksToEnableHiddenAlertOfUserInfo++
        if (numberOfClicksToEnableHiddenAlertOfUserInfo == MIN_NUMBER_OF_CLICKS_TO_ENABLE_SECRET_ALERT_DIALOG) {
            numberOfClicksToEnableHiddenAlertOfUserInfo = 0
            // The dialog text joins the stored user token and the push registration id read from
            // PreferencesManager.
            val information: String = ("User:  " + PreferencesManager.instance().userToken + "\n\n"
                    + "Push:  " + PreferencesManager.instance().preferenceCloudMessageRegistrationId)
            Utils.showOkAlertDialog(context, "User information", information, null)
        }
    }

    private fun recommendButtonClicked() {
        // Subject and message come from brand-parametrized translations, and the email is started
        // from the current activity.
        val message: String = BrandParametrizedStrings.recommendMessageTranslation()
        val subject: String = BrandParametrizedStrings.recommendSubjectTranslation()
        Utils.sendEmail(activity, null, subject, message)
    }

    private fun choosePinboardProfileScreen() {
        Utils.startClassActivity(
            activity, PinboardProfileActivity::class.java, true
        )
    }

    /********************************************************************
     * inner classes
     */
    private inner class PreferencesFragmentResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<BaseRestResponse>(requestType) {
        override fun handleSuccess(hotelBaseRestResponse: BaseRestResponse): Boolean {
            // Refreshes the list only for HOTEL_CHECKED, the type this handler is created with in
            // onCreateView; responses of any other type change nothing.
            if (callbackType === CallbackType.HOTEL_CHECKED) {
                updatePreferencesItems()
            }
            return false
        }
    }
}
