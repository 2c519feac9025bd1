/*
 * String helpers for search that ignores accents, for stripping characters, for casing and for URL
 * encoding. Removing diacritics splits characters into base letters and combining marks (NFD) and
 * then drops the marks; the search helper does this to both strings before lowercasing them.
 */
package de.zenvevan.extensions

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

import timber.log.Timber

fun String.containsTextExcludingDiacritics(query: String): Boolean {
    // Both sides are stripped and lowercased, so "Café" matches the query "cafe".
    return excludeDiacritics().lowercase(Locale.getDefault()).contains(query.excludeDiacritics().lowercase(Locale.getDefault()))
}

fun String.excludeDiacritics(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)

    return normalized.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}

fun String.getOnlyStrings(): String {
    // Keeps only ASCII letters and spaces, without NFD first, so "Zoë 2" becomes "Zo ".
    val pattern = Pattern.compile("[^a-z A-Z]")
    val matcher = pattern.matcher(this)

    return matcher.replaceAll("")
}

fun String.getOnlyAscii(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)

    return normalized.replace("[^\\p{ASCII}]".toRegex(), "")
}

fun String.formatStringWithTitleCaseFormat(): String {
    return lowercase(Locale.getDefault()).capitalize()
}

fun String.capitalizeWords(): String {
    return split(" ").joinToString(" ", transform = { it.capitalize() })
}

fun String.formatStringWithCapitalizedWords(): String {
    return lowercase(Locale.getDefault()).capitalizeWords()
}

fun String.encodeUTF8(): String {
    return try {
        URLEncoder.encode(this, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        Timber.e("UTF8 encoding failed:$e")
        ""
    }
}
