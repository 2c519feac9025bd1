/*
 * Styles the SearchView's inner text field, found by the search_src_text id, with the app bar
 * color or the default font; if the field is missing, nothing happens.
 */
package de.zenvevan.extensions

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import de.zenvevan.R
import de.zenvevan.utils.customFont.FontLoader

fun SearchView.setTextColor() {
    this.let { searchView ->
        searchView.findViewById<EditText>(R.id.search_src_text)?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_on_app_bar
            )
        )
    }
}

fun SearchView.setupCustomFont() {
    this.let { searchView ->
        val fontKey = context.getString(R.string.font_default)
        searchView.findViewById<TextView>(R.id.search_src_text)?.let { searchText ->
            searchText.typeface = FontLoader.getTypefaceUsingFontKey(fontKey, 0)
        }
    }
}
