package de.zenvevan.utils

import android.content.Intent
import de.zenvevan.utils.deepLinks.DeepLinkValidatorSpecificPathFormat

object ActivityIntentUtils {

    /**
     * A deep link of the specific-path format reaches the main navigation as extras: its type in
     * "child.id" and its url in "child.url". When both are there and the type is one of the
     * specific paths, onFound gets the url and the type.
     */
    @JvmStatic
    fun searchForSpecificFormatDeeplink(intent: Intent?, onFound: (url: String, deeplinkType: String) -> Unit) {
        val deeplinkType = intent?.getStringExtra("child.id") ?: return
        val url = intent.getStringExtra("child.url") ?: return
        val isSpecificPath = DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.values().any { it.name == deeplinkType }
        if (isSpecificPath) {
            onFound(url, deeplinkType)
        }
    }
}
