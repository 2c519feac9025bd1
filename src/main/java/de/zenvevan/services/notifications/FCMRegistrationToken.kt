/*
 * Fetches the current FCM token asynchronously and stores it in preferences when it differs from
 * the saved one. It then passes it to the optional listener.
 */
package de.zenvevan.services.notifications

import com.google.firebase.messaging.FirebaseMessaging
import de.zenvevan.managers.PreferencesManager
import timber.log.Timber

class FCMRegistrationToken {
  fun registerOnCloudMessage(tokenUpdatedCompletionListener: ((refreshedToken: String) -> Unit)?) {
    FirebaseMessaging.getInstance().token
      .addOnCompleteListener( {
                                // On failure it only logs, and the listener is not called.
                                if (!it.isSuccessful) {
                                    Timber.e("getInstanceId failed" + it.exception)
                                    return@addOnCompleteListener
                                }

                                // Get the new FCM registration token
                                val newToken = it.result
                                // The comparison ignores case, so a token that differs only in
                                // letter case counts as unchanged and is neither saved nor
                                // reported.
                                if (newToken != null && !newToken.equals(PreferencesManager.instance().preferenceCloudMessageRegistrationId, true)) {
                                    // Save the new cloud message registration id
                                    PreferencesManager.instance().preferenceCloudMessageRegistrationId = newToken

                                    // This runs only on a change and after saving, so the listener
                                    // already sees the updated preference.
                                    tokenUpdatedCompletionListener?.invoke(newToken)

                                    Timber.d("+++ FCM Registration Token was updated")

                                }
      })

  }
}
