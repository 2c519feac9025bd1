package de.zenvevan.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import de.zenvevan.managers.PreferencesManager
import java.util.Locale

object LocaleUtils {
    /**
     * This also changes the process-wide default Locale. Only the returned context carries the new
     * configuration, and the passed one is left unchanged.
     */
    fun setupCustomLocale(context: Context, languageIdentifier: String): Context {
        val locale = Locale(languageIdentifier)
        Locale.setDefault(locale)
        val resources = context.resources;
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration)
    }

    /**
     * Without a picked language the context keeps the device's, which also becomes the default
     * Locale again after an earlier pick. The application's context, which outlives the restart
     * of a language switch, is given the same language.
     */
    fun updateContextLocaleIfNecessary(context: Context): Context {
        val preferenceCustomLanguageIdentifier =
            PreferencesManager.instance().getPreferenceCustomLanguageIdentifier()
        val locale = preferenceCustomLanguageIdentifier?.let { Locale(it) } ?: Resources.getSystem().configuration.locales[0]
        context.applicationContext.resources.run {
            updateConfiguration(Configuration(configuration).apply { setLocale(locale) }, displayMetrics)
        }
        preferenceCustomLanguageIdentifier ?: return context.also { Locale.setDefault(locale) }

        return setupCustomLocale(context, preferenceCustomLanguageIdentifier)
    }

    fun localeToEmoji(locale: Locale): String {
        // This holds a language code, which is converted to a country code below.
        val countryCode = locale.language
        //a check could be performed for the validity of *language* (ISO 639)
        return countryToEmoji(
            findCountryIdentifierFromLocaleIdentifier(countryCode)
        )
    }

    //this method produce locale emoji
    fun countryToEmoji(countryCode: String?): String {
        if (countryCode == null) return ""
        // Only the first two characters are used.
        if (countryCode.length < 2) return ""

        val flagOffset = 0x1F1E6
        val asciiOffset = 0x41

        // Maps 'A' (0x41) to the regional indicator U+1F1E6, so "DE" becomes U+1F1E9 U+1F1EA,
        // shown as a flag. Only uppercase A–Z give valid indicators.
        val firstChar = Character.codePointAt(countryCode, 0) - asciiOffset + flagOffset
        val secondChar = Character.codePointAt(countryCode, 1) - asciiOffset + flagOffset

        return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }

    //this method produce country identifier from language locale: the country of the first available locale whose country and language both start with it, f.e. "de" will fetch "DE"
    private fun findCountryIdentifierFromLocaleIdentifier(localeIdentifier: String): String {
        val localeIdentifierUppercase = localeIdentifier.uppercase()

        // The result depends on the order of the available locales. A language with no matching
        // country yields "", and so no flag.
        val locale: java.util.Locale? = Locale.getAvailableLocales().firstOrNull {
            it.country.uppercase().startsWith(localeIdentifierUppercase) && it.language.uppercase()
                .startsWith(localeIdentifierUppercase)
        }

        return locale?.country ?: ""
    }

    fun getStringByLocal(context: Context, id: Int, locale: Locale): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Reads the string in the given locale without touching the default locale or the passed
        // context.
        return context.createConfigurationContext(configuration).resources.getString(id)
    }
}
