/*
 * A date-time form field built in code: a label, a button showing the chosen value, a progress
 * bar, a column of suggestion buttons and an error line. Picking through the dialogs and tapping a
 * suggestion both go through choose, which shows the value, writes it into the field as an ISO
 * string and notifies the listener. update copies a server field back in. The progress bar shown
 * by showLoadingDialog stays until updateOptionsLayout hides it.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Field
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * A date and time form field: its label, the chosen date and time (a tap picks them) and, below,
 * the suggestions the server makes for it, each of which can be taken with a tap. The value is
 * sent in ISO 8601.
 */
@SuppressLint("ViewConstructor")
class FieldDateTimeView(
    context: Context,
    field: Field,
    override val onValueUpdatedListener: FieldValueUpdatedListener?
) : LinearLayout(context), FieldViewCreator.FieldView {

    override var field: Field = field

    /**
     * Null until a value is parsed or chosen; getTypedValue then returns null.
     */
    private var dateTime: DateTime? = null

    private val labelTextView = TextView(context)
    private val valueButton = Button(context)
    private val progressBar = ProgressBar(context)
    private val suggestionsLayout = LinearLayout(context)
    private val errorTextView = TextView(context)

    init {
        orientation = VERTICAL
        suggestionsLayout.orientation = VERTICAL
        errorTextView.setTextColor(ContextCompat.getColor(context, R.color.color_primary_darker))
        progressBar.visibility = GONE
        addView(labelTextView)
        addView(valueButton)
        addView(progressBar)
        addView(suggestionsLayout)
        addView(errorTextView)
        valueButton.setOnClickListener { pickDate() }
        update(field)
    }

    override fun getTypedValue(): String? = dateTime?.toString()

    override fun getView(): View = this

    override fun update(field: Field) {
        this.field = field
        labelTextView.text = field.label
        valueButton.isEnabled = !field.disabled
        // A null or unparseable value leaves the previous date and button text in place rather
        // than clearing them.
        field.value?.let { value -> parse(value)?.let { showDateTime(it) } }
        val errors = field.errors
        errorTextView.text = if (errors.isNullOrEmpty()) "" else TextUtils.join(",", errors)
        errorTextView.visibility = if (errors.isNullOrEmpty()) GONE else VISIBLE
    }

    override fun hasErrorsDisplayed(): Boolean = errorTextView.visibility == VISIBLE

    /**
     * Shows that suggestions are being loaded for the chosen time.
     */
    fun showLoadingDialog() {
        // Posted, so a call made off the UI thread still changes the view on the UI thread.
        post { progressBar.visibility = VISIBLE }
    }

    /**
     * Lists the suggestions of the answer; without an answer (the request failed) the list is
     * emptied. The booked content is not needed to show them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateOptionsLayout(bookingSuggestions: BookingSuggestionsRestResponse?, bookableContent: BookableContent? = null) {
        progressBar.visibility = GONE
        suggestionsLayout.removeAllViews()
        bookingSuggestions?.suggestions?.forEach { suggestion ->
            val time = suggestion.time?.let { parse(it) } ?: return@forEach
            val button = Button(context)
            // The title and the time are joined by a middle dot; a missing title leaves just the
            // formatted time.
            button.text = listOfNotNull(suggestion.title, format(time)).joinToString(" · ")
            button.setOnClickListener { choose(time) }
            suggestionsLayout.addView(button)
        }
    }

    private fun pickDate() {
        val start = dateTime ?: DateTime.now()
        // DatePickerDialog counts months from 0 and Joda counts from 1, hence the -1 here and the
        // +1 on the way back; the time dialog opens only after a date is set, so cancelling either
        // dialog keeps the old value.
        DatePickerDialog(context, { _, year, month, day ->
            TimePickerDialog(context, { _, hour, minute ->
                choose(DateTime(year, month + 1, day, hour, minute))
            }, start.hourOfDay, start.minuteOfHour, DateFormat.is24HourFormat(context)).show()
        }, start.year, start.monthOfYear - 1, start.dayOfMonth).show()
    }

    private fun choose(chosen: DateTime) {
        showDateTime(chosen)
        field.value = getTypedValue()
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)
    }

    private fun showDateTime(value: DateTime) {
        dateTime = value
        valueButton.text = format(value)
    }

    /**
     * shortDateTime follows the default locale, so the button text differs by locale while the
     * stored value stays ISO.
     */
    private fun format(value: DateTime): String = DateTimeFormat.shortDateTime().print(value)

    /**
     * Malformed input yields null instead of throwing, so a bad server value or suggestion is
     * simply ignored.
     */
    private fun parse(value: String): DateTime? = try {
        DateTime.parse(value)
    } catch (e: IllegalArgumentException) {
        null
    }
}
