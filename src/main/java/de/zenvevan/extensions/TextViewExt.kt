package de.zenvevan.extensions

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows [text], or hides the view when it is null or empty.
 */
fun TextView.setTextOrHide(text: String?) {
    this.text = text
    updateVisibility(!text.isNullOrEmpty())
}

/**
 * Shows [html] with its links clickable; a tapped link's URL goes to [linkHandler].
 */
fun TextView.setHtmlText(html: String?, linkHandler: (String) -> Unit) {
    val text = SpannableString(HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
    for (link in text.getSpans(0, text.length, URLSpan::class.java)) {
        val start = text.getSpanStart(link)
        val end = text.getSpanEnd(link)
        val flags = text.getSpanFlags(link)
        text.removeSpan(link)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = linkHandler(link.url)
        }, start, end, flags)
    }
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
}
