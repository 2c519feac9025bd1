/*
 * Tracks the latest activity lifecycle event and an app-wide foreground or background flag, and
 * notifies listeners when the app enters the foreground, goes to the background, or is left with a
 * destroyed activity. Entering the foreground is detected in onActivityStarted. Going to the
 * background and being destroyed are detected only in onTrimMemory, which the owner must forward,
 * since it is not among the activity callbacks. Listeners are held weakly, and those already
 * collected are skipped.
 */
package de.zenvevan.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Bundle

import java.lang.ref.WeakReference

class ApplicationLifecycleHandler : Application.ActivityLifecycleCallbacks {
    /**
     * Weak references keep registration from holding listeners in memory; cleared entries stay in
     * the list and are ignored when notifying.
     */
    private val listeners = ArrayList<WeakReference<OnApplicationStateChangeListener>>()
    private var mActivityCurrentState = ActivityState.UNKNOWN
    /**
     * Starts as BACKGROUND so that the first activity start counts as entering the foreground.
     */
    private var mAppCurrentState = AppState.BACKGROUND

    override fun onActivityPaused(activity: Activity) {
        mActivityCurrentState = ActivityState.PAUSED
    }

    override fun onActivityResumed(activity: Activity) {
        mActivityCurrentState = ActivityState.RESUMED
    }

    override fun onActivityStarted(activity: Activity) {
        // Foreground fires only after a create or a stop, or on the first start, and only while the
        // app is marked BACKGROUND, so switching activities does not fire it again.
        if ((mActivityCurrentState == ActivityState.UNKNOWN || mActivityCurrentState == ActivityState.CREATED || mActivityCurrentState == ActivityState.STOPPED) && mAppCurrentState == AppState.BACKGROUND) {
            applicationWillEnterForeground()
            mAppCurrentState = AppState.FOREGROUND
        }
        mActivityCurrentState = ActivityState.STARTED
    }

    override fun onActivityDestroyed(activity: Activity) {
        mActivityCurrentState = ActivityState.DESTROYED
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {
        mActivityCurrentState = ActivityState.STOPPED
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivityCurrentState = ActivityState.CREATED
    }

    fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN and higher levels mean the UI is no longer visible; lower levels,
        // sent while the UI is still shown, change nothing.
        val isAppInBackground = level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        if ((mActivityCurrentState == ActivityState.STOPPED || mActivityCurrentState == ActivityState.PAUSED) && isAppInBackground) {
            applicationDidEnterBackground()
            mAppCurrentState = AppState.BACKGROUND
        } else if (mActivityCurrentState == ActivityState.DESTROYED && isAppInBackground) {
            applicationDidDestroyed()
            mAppCurrentState = AppState.BACKGROUND
        }
    }

    private fun applicationDidDestroyed() {
        for (listener in listeners) {
            listener.get()?.onApplicationDidDestroyed()
        }
    }

    private fun applicationDidEnterBackground() {
        for (listener in listeners) {
            listener.get()?.onApplicationDidEnterBackground()
        }
    }

    private fun applicationWillEnterForeground() {
        for (listener in listeners) {
            listener.get()?.onApplicationWillEnterForeground()
        }
    }

    fun addApplicationStateListener(listener: OnApplicationStateChangeListener) {
        listeners.add(WeakReference(listener))
    }

    private enum class ActivityState {
        UNKNOWN, CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    private enum class AppState {
        FOREGROUND, BACKGROUND
    }

    interface OnApplicationStateChangeListener {
        fun onApplicationDidDestroyed()
        fun onApplicationDidEnterBackground()
        fun onApplicationWillEnterForeground()
    }
}
