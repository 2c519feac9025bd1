package de.zenvevan.utils

/**
 * Listener with empty callbacks, so users override only the state changes they need.
 */
open class BaseApplicationStateListener : ApplicationLifecycleHandler.OnApplicationStateChangeListener {
    override fun onApplicationDidDestroyed() {}

    override fun onApplicationDidEnterBackground() {}

    override fun onApplicationWillEnterForeground() {}
}
