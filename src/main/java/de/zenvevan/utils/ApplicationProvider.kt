package de.zenvevan.utils

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants.AnalyticsServiceType
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.notification.NotificationUtils
import timber.log.Timber

/**
 * The app's Application: gives the rest of the code its context and package name, and tells
 * listeners when the app goes to the background or comes back. WorkManager starts on first use
 * with the default configuration.
 */
class ApplicationProvider : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    private val lifecycleHandler = ApplicationLifecycleHandler()

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(Timber.DebugTree())
        initializeFirebase()
        NotificationUtils.createNotificationsChannels(this)
        AnalyticsTrackingManager.addTracker(AnalyticsServiceType.FIREBASE)
        registerActivityLifecycleCallbacks(lifecycleHandler)
        lifecycleHandler.addApplicationStateListener(applicationStateListener)
    }

    /**
     * Firebase's options come from the string resources google_app_id, google_api_key, project_id
     * and gcm_defaultSenderId.
     */
    private fun initializeFirebase() {
        if (FirebaseApp.getApps(this).isNotEmpty()) return
        val options = FirebaseOptions.fromResource(this) ?: return
        FirebaseApp.initializeApp(this, options)
    }

    /**
     * Kept in a field: the handler holds its listeners weakly.
     */
    private val applicationStateListener = object : ApplicationLifecycleHandler.OnApplicationStateChangeListener {
        override fun onApplicationDidDestroyed() {
            isAppInBackground = true
        }

        override fun onApplicationDidEnterBackground() {
            isAppInBackground = true
        }

        override fun onApplicationWillEnterForeground() {
            isAppInBackground = false
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        lifecycleHandler.onTrimMemory(level)
    }

    companion object {
        private lateinit var instance: ApplicationProvider

        var isAppInBackground = false

        @JvmStatic
        fun context(): Context = instance

        @JvmStatic
        fun appPackage(): String = instance.packageName

        /**
         * The handler keeps listeners weakly, so the caller must hold on to [listener].
         */
        @JvmStatic
        fun addApplicationStateChangeListener(listener: BaseApplicationStateListener) {
            instance.lifecycleHandler.addApplicationStateListener(listener)
        }
    }
}
