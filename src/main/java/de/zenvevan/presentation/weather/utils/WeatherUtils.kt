package de.zenvevan.presentation.weather.utils

import android.content.Context
import de.zenvevan.utils.LocaleUtils

/**
 * The language of the context's configuration, e.g. "de".
 */
fun currentLanguageOfApplicationContext(context: Context): String =
    context.resources.configuration.locales[0].language

/**
 * The context in the given language, see [LocaleUtils.setupCustomLocale].
 */
fun setupCustomLocale(context: Context, language: String): Context =
    LocaleUtils.setupCustomLocale(context, language)
