/*
 * Builds the two sections of the preferences screen from the hotel's navigation groups and the
 * stored settings. buildPreferenceKeys reads titles from the application context, collects the
 * navigation types and fills an account section and then an app section in a fixed order. The
 * check-box rows carry lambdas that read and write PreferencesManager, so a box's state is read
 * when its row is drawn, not when the list is built.
 */
package de.zenvevan.presentation.components.model.preferences

import de.zenvevan.R
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.preferences.model.CheckBoxPreference
import de.zenvevan.presentation.components.model.preferences.model.Preference
import de.zenvevan.presentation.components.model.preferences.model.PreferenceActionType
import de.zenvevan.presentation.components.model.preferences.model.PreferenceSection
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationEnabledTypes
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager

/**
 * Builds the preferences list: the account section, with the check-out and the conventions only
 * when the hotel's navigation has them, then the app section with the settings kept as booleans.
 */
class PreferenceItemsFactory {

    fun buildPreferenceKeys(
        navigationGroups: ArrayList<Navigation>,
        @Suppress("UNUSED_PARAMETER") enabledTypes: NavigationEnabledTypes
    ): ArrayList<PreferenceSection> {
        val context = ApplicationProvider.context()
        // Groups without a type are dropped, and the checks below need an exact, case-sensitive
        // match, so a group typed "Checkout" adds no row.
        val types = navigationGroups.mapNotNull { it.type }

        val account = PreferenceSection(context.getString(R.string.preferences_section_account))
        if ("checkout" in types) {
            account.items.add(Preference(PreferenceActionType.CHECKOUT, context.getString(R.string.check_out_title)))
        }
        if ("conventions" in types) {
            account.items.add(Preference(PreferenceActionType.CONVENTIONS, context.getString(R.string.preferences_conventions)))
        }
        // The pinboard and PC caddie rows are added whatever the navigation holds.
        account.items.add(Preference(PreferenceActionType.PINBOARD, context.getString(R.string.pinboard_profile)))
        account.items.add(Preference(PreferenceActionType.PC_CADDIE, context.getString(R.string.pc_caddie_login)))

        val app = PreferenceSection(context.getString(R.string.preferences_section_app))
        app.items.add(Preference(PreferenceActionType.LANGUAGE_SWITCH, context.getString(R.string.preferences_language)))
        val preferences = PreferencesManager.instance()
        // The stored flag is a disabled flag, so the box shows its negation: a stored true draws
        // an unchecked box, and checking the box stores false and passes false on as the opt-out
        // status.
        app.items.add(CheckBoxPreference(PreferenceActionType.ANALYTICS, context.getString(R.string.preferences_analytics), { !preferences.isGATrackingDisabled }) {
            preferences.isGATrackingDisabled = !it
            AnalyticsTrackingManager.updateOptOutStatus(!it)
        })
        // A toggle stores the flag and passes the new value straight to the favourite
        // notifications scheduler.
        app.items.add(CheckBoxPreference(PreferenceActionType.FAVORITES_REMINDER, context.getString(R.string.favorites_notification_reminder), { preferences.isScheduleFavoriteActivitiesEnabled }) {
            preferences.isScheduleFavoriteActivitiesEnabled = it
            FavoriteLocalNotificationsManager.scheduleFavoriteActivitiesNotifications(it)
        })
        app.items.add(Preference(PreferenceActionType.RATE_APP, context.getString(R.string.preferences_rate_app)))
        app.items.add(Preference(PreferenceActionType.RECOMMEND_APP, context.getString(R.string.preferences_recommend_app)))
        app.items.add(Preference(PreferenceActionType.PRIVACY_STATEMENT, context.getString(R.string.privacy_statement_link)))
        // Reads the app's own package info; versionName may be null, and the row is then built
        // with no value.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        app.items.add(Preference(PreferenceActionType.VERSION, context.getString(R.string.preferences_version), version))

        return arrayListOf(account, app)
    }
}
