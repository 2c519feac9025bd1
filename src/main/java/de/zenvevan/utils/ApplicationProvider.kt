package de.zenvevan.utils

import android.app.Application
import android.content.Context

/**
 * The app's Application: gives the rest of the code its context and package name, and tells
 * listeners when the app goes to the background or comes back.
 */
class ApplicationProvider : Application() {

    private val lifecycleHandler = ApplicationLifecycleHandler()

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(lifecycleHandler)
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
