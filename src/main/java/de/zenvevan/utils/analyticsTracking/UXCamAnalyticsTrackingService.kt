/*
 * Routes analytics calls to UXCam session recording and links each verified recording to
 * Crashlytics reports. Setup reads the API key from the application info, occludes all text
 * fields, starts the session, registers the Crashlytics listener and then applies the stored
 * opt-out status. Events pass through with their parameter map, screens are tagged by name only,
 * and user ids are not forwarded.
 */
package de.zenvevan.utils.analyticsTracking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.uxcam.OnVerificationListener
import com.uxcam.UXCam
import com.uxcam.datamodel.UXCamOccludeAllTextFields
import com.uxcam.datamodel.UXConfig
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants.CRASHLYTICS_UX_CAM_RECORDING_LINK

object UXCamAnalyticsTrackingService : AnalyticsTrackingService {

    override fun setUpAnalyticsTracking() {
        val uxCamApiKey = ApplicationInfoManager.loadApplicationInfo()?.uxCamApiKey

        // Automatic screen tagging is off, so screen names come only from trackScreenName calls
        // made through the manager.
        val configuration = UXConfig.Builder(uxCamApiKey)
            .enableAutomaticScreenNameTagging(false)
            .enableImprovedScreenCapture(true)
            .build()

        // Occlude all text fields
        val uxCamOccludeAllTextFields = UXCamOccludeAllTextFields(UXCamOccludeAllTextFields.Builder())
        // Applied before startWithConfiguration so the setting is in place when recording begins.
        UXCam.applyOcclusion(uxCamOccludeAllTextFields)

        UXCam.startWithConfiguration(configuration)

        // Setup crashlytics
        setUpFirebaseCrashlytics()

        // Runs after the session is started, so a user who opted out is switched off right away.
        updateOptOutStatus(PreferencesManager.instance().isGATrackingDisabled)
    }

    override fun setUserId(userId: String?) {
    }

    override fun updateOptOutStatus(disabled: Boolean) {
        if (disabled) {
            UXCam.optOutOverall()
        } else {
            UXCam.optInOverall()
        }
    }

    override fun trackEvent(name: String, params: HashMap<String, String>) {
        UXCam.logEvent(name, params)
    }

    override fun trackScreenName(screenName: String, screenClass: String) {
        // UXCam takes only a name; screenClass is dropped.
        UXCam.tagScreenName(screenName)
    }

    override fun setCustomUserProperty(key: String, value: String?) {
        UXCam.setUserProperty(key, value)
    }

    // Attaches the UXCam session recording link to Crashlytics reports once the session is verified
    private fun setUpFirebaseCrashlytics() {
        UXCam.addVerificationListener(object : OnVerificationListener {
            override fun onVerificationSuccess() {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey(CRASHLYTICS_UX_CAM_RECORDING_LINK, UXCam.urlForCurrentSession())
            }

            override fun onVerificationFailed(errorMessage: String?) {
            }
        })
    }
}
