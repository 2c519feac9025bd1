package de.zenvevan.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setTextOrHide(text: String?) {
    this.text = text
    updateVisibility(!text.isNullOrEmpty())
}

/**
 * Shows the HTML text; a click on one of its links hands the link's url to onLinkClicked instead
 * of opening it.
 */
fun TextView.setHtmlText(html: String?, onLinkClicked: (String) -> Unit) {
    val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
    for (urlSpan in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
        val start = spanned.getSpanStart(urlSpan)
        val end = spanned.getSpanEnd(urlSpan)
        spanned.removeSpan(urlSpan)
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onLinkClicked(urlSpan.url)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spanned
    movementMethod = LinkMovementMethod.getInstance()
}
