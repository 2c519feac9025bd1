/*
 * Sends analytics calls to Firebase Analytics and ties Crashlytics collection to the same opt-out
 * switch. The FirebaseAnalytics instance is created in setUpAnalyticsTracking; until then every
 * analytics call does nothing, because each goes through a null-safe call.
 */
package de.zenvevan.utils.analyticsTracking

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.zenvevan.extensions.toBundle
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.ApplicationProvider

object FirebaseAnalyticsTrackingService : AnalyticsTrackingService {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun setUpAnalyticsTracking() {
        // Keeps an existing instance, so setting up again after re-adding the tracker does not
        // fetch a new one.
        firebaseAnalytics = firebaseAnalytics ?: FirebaseAnalytics.getInstance(ApplicationProvider.context())

        updateOptOutStatus(PreferencesManager.instance().isGATrackingDisabled)
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics?.setUserId(userId)
    }

    override fun updateOptOutStatus(disabled: Boolean) {
        // Crashlytics is toggled even when setup has not run and the analytics instance is still
        // null.
        firebaseAnalytics?.setAnalyticsCollectionEnabled(!disabled)

        // Firebase Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!disabled)
    }

    override fun trackEvent(name: String, params: HashMap<String, String>) {
        firebaseAnalytics?.logEvent(name, params.toBundle())
    }

    override fun trackScreenName(screenName: String, screenClass: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        // Screen views are logged as the standard screen view event, carrying the screen name and
        // class as parameters.
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun setCustomUserProperty(key: String, value: String?) {
        firebaseAnalytics?.setUserProperty(key, value)
    }
}
