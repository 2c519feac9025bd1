package de.zenvevan

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import de.zenvevan.utils.ApplicationLifecycleHandler
import de.zenvevan.utils.ApplicationProvider
import io.realm.Realm
import timber.log.Timber

/**
 * The app's Application, named in the manifest: sets up what the screens and managers need
 * before the first activity starts.
 */
class ZenvevanApplication : Application() {

    /**
     * Tells foreground and background from the activities' callbacks; listeners are added
     * through ApplicationProvider.addApplicationStateChangeListener.
     */
    val lifecycleHandler = ApplicationLifecycleHandler()

    override fun onCreate() {
        super.onCreate()
        ApplicationProvider.init(this)
        Realm.init(this)
        Timber.plant(Timber.DebugTree())
        initializeFirebase()

        registerActivityLifecycleCallbacks(lifecycleHandler)
        lifecycleHandler.addApplicationStateListener(applicationStateListener)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        lifecycleHandler.onTrimMemory(level)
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
            ApplicationProvider.isAppInBackground = true
        }

        override fun onApplicationDidEnterBackground() {
            ApplicationProvider.isAppInBackground = true
        }

        override fun onApplicationWillEnterForeground() {
            ApplicationProvider.isAppInBackground = false
        }
    }
}
