/*
 * Writes each message both to the Crashlytics log and to Timber at error level.
 */
package de.zenvevan.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object LogPrinter {

    fun printLogsOnCrashlyticsAndConsoleDebug(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
        Timber.e(message)
    }
}
