/*
 * Builds the share-recommendation subject and message by loading a format string resource and
 * filling its placeholders. Integer arguments are first looked up as string resources in the
 * application context, and string arguments pass through unchanged.
 */
package de.zenvevan.utils.brandConfig

import android.content.Context

import de.zenvevan.R
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Constants

object BrandParametrizedStrings {

    fun recommendSubjectTranslation(): String = format(
            R.string.recommend_subject_parametrized,
            R.string.app_name,
    )

    /**
     * The app name is passed twice, so the message format is filled with the name, the store link
     * and the name again, in that order.
     */
    fun recommendMessageTranslation(): String = format(
            R.string.recommend_message_parametrized,
            R.string.app_name,
            Constants.APP_GOOGLE_PLAY_LINK,
            R.string.app_name,
    )

    /**
     * Resolves Int arguments as string resources, keeps String arguments as they are
     * and replaces any other argument with Unit before formatting.
     */
    private fun format(parametrisedStringKey: Int, vararg argumentsStringsKeys: Any): String {
        val context: Context = ApplicationProvider.context()
        // Arguments are resolved against the same context as the format string.
        val constructedArgumentsStringsKeys = argumentsStringsKeys.map {
            when (it) {
                is Int -> context.getString(it)
                is String -> it
                else -> Unit
            }
        }
        val sourceString = context.getString(parametrisedStringKey)
        val formatParameters = constructedArgumentsStringsKeys.toTypedArray()
        return String.format(sourceString, *formatParameters)
    }
}
