/*
 * Plain text sharing is always offered. Calendar and PDF sharing are offered only once their add
 * methods have been called. displayShareMenuPane builds the option list at call time, so options
 * must be added before calling it. Each option pairs a label with an action. A single option runs
 * directly, and several options are shown in a dialog. Every intent goes through start, which
 * catches ActivityNotFoundException.
 */
package de.zenvevan.presentation.components.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import androidx.appcompat.app.AlertDialog
import de.zenvevan.R
import de.zenvevan.utils.Utils
import java.io.File

/**
 * Shares a details screen's object: its title, text and link as text, and, where added, as a
 * calendar event or as a PDF file. With more than one way, the user picks one from a list.
 */
class ShareHelper(private val title: String?, private val text: String?, private val url: String?) {

    /**
     * Start and end in milliseconds, as given. Nothing checks that the end follows the start.
     */
    private var calendarTimes: Pair<Long, Long>? = null
    private var pdfFile: File? = null

    fun addCalendarOption(startMillis: Long, endMillis: Long) {
        calendarTimes = Pair(startMillis, endMillis)
    }

    /**
     * Passing null removes the PDF option.
     */
    fun addPdfOption(file: File?) {
        pdfFile = file
    }

    fun displayShareMenuPane(context: Context?) {
        // With a null context nothing is shown.
        context ?: return
        val options = arrayListOf<Pair<String, () -> Unit>>()
        options.add(Pair(context.getString(R.string.share)) { shareText(context) })
        calendarTimes?.let { times ->
            options.add(Pair(context.getString(R.string.share_add_to_calendar)) { addToCalendar(context, times) })
        }
        pdfFile?.let { file ->
            options.add(Pair(context.getString(R.string.share_pdf)) { sharePdf(context, file) })
        }
        // Only the text option exists, so it runs without a menu.
        if (options.size == 1) {
            options[0].second()
            return
        }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(options.map { it.first }.toTypedArray()) { _, which -> options[which].second() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun shareText(context: Context) {
        // Nulls and empty strings are dropped, and the rest are joined with a blank line. With
        // only a title and a url set, the body is the title, a blank line, then the url.
        val body = listOfNotNull(title, text, url).filter { it.isNotEmpty() }.joinToString("\n\n")
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, body)
        start(context, Intent.createChooser(intent, context.getString(R.string.share)))
    }

    private fun addToCalendar(context: Context, times: Pair<Long, Long>) {
        // The event's description carries the url, not text.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, url)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, times.first)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, times.second)
        start(context, intent)
    }

    private fun sharePdf(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_STREAM, Utils.getFileProviderUriFromFile(context, file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, Intent.createChooser(intent, context.getString(R.string.share_pdf)))
    }

    private fun start(context: Context, intent: Intent) {
        // Only ActivityNotFoundException is caught here.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app takes it: nothing happens.
        }
    }
}
