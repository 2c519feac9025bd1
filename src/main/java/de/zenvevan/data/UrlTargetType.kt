/*
 * Maps a target string to a constant whose decideNavigation either calls the caller's internal
 * handler or opens the URL in an external browser.
 */
package de.zenvevan.data

import android.content.Context

import de.zenvevan.utils.Utility

enum class UrlTargetType(val type: String) {
    INTERNAL("internal") {
        override fun decideNavigation(url: String?, context: Context, internalHandlingListener :() -> Unit) {
            internalHandlingListener()
        }
    },
    EXTERNAL("external") {
        override fun decideNavigation(url: String?, context: Context, internalHandlingListener :() -> Unit) {
            // A null URL makes EXTERNAL do nothing, and the internal handler is not called either.
            if (url != null) {
                Utility.browseWebPageInExternalBrowser(context, url)
            }
        }
    };

    abstract fun decideNavigation(url: String?, context: Context, internalHandlingListener :() -> Unit) : Unit

    companion object {
        fun create(typeString: String?): UrlTargetType {
            if (typeString != null) {
                for (it in UrlTargetType.values()) {
                    if (it.type == typeString) {
                        return it
                    }
                }
            }
            // A null or unmatched string, such as "popup", falls back to INTERNAL.
            return INTERNAL
        }
    }
}
