package de.zenvevan.services.webservice.utils

import android.os.Handler
import android.os.Looper

import de.zenvevan.utils.Utils

/**
 * A small utility class for API Re-try mechanism
 */
class APIRetry(
    val retryType: Type,
    private val showLoadingBlock: () -> Unit,
    private val hideLoadingBlock: (() -> Unit)? = null
) {
    /**
     * Bound to the main looper, so the delayed completion runs on the main thread. stopRetry only
     * clears callbacks posted to this handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * If the response matches the retry type, shows the loading block and calls the completion block
     * with true after the interval; otherwise calls it with false right away.
     */
    fun retryCall(
        response: String?,
        retryMillisInterval: Long = DEFAULT_RETRY_MILLIS,
        completionBlock: (Boolean) -> Unit
    ) {
        // A null response never matches a type, so the caller gets false at once and no loading
        // block is shown.
        if (response == null || response != retryType.type) {
            completionBlock(false)
            return
        }
        showLoadingBlock()
        // The completion block runs first, and the loading block is hidden only after it.
        handler.postDelayed({
            completionBlock(true)
            Utils.runOnUIThread {
                hideLoadingBlock?.invoke()
            }
        }, retryMillisInterval)
    }

    fun stopRetry() {
        // Passing null drops every pending retry from this instance, so neither the completion
        // block nor the hide block runs.
        handler.removeCallbacksAndMessages(null)
    }

    enum class Type(
        val type: String
    ) {
        LOCKED_RETRY("locked_retry"),
        RETRY("retry")
    }

    companion object {
        const val DEFAULT_RETRY_MILLIS = 5000L
    }
}
