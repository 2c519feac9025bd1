/*
 * Draws a DetailsButton as a tinted title with its icon at the start and passes taps on to it.
 * setupViewModel must run before a tap does anything, since the listener set in init reads the
 * button stored there. A container that sets its own click listener replaces this one.
 */
package de.zenvevan.presentation.components.views.detailsButtons.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatTextView
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * One details button drawn as its icon and title. A tap runs the button's action, when it is
 * clickable, and then tells [clickedListener].
 */
class DetailsTextIconActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), DetailView {

    var clickedListener: OnDetailsButtonClickedListener? = null

    private var detailsButton: DetailsButton<*>? = null

    init {
        // 12dp converted to pixels and used both as padding on every side and as the gap between
        // icon and text; at density 2 that is 24 px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        compoundDrawablePadding = padding
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener {
            val button = detailsButton ?: return@setOnClickListener
            // A non-clickable button still tells clickedListener, but setupViewModel also disables
            // its view, so a touch does not reach this listener.
            if (button.isClickable()) button.performClickAction(this)
            clickedListener?.onDetailsButtonClicked(button)
        }
    }

    fun setupViewModel(detailsButton: DetailsButton<*>) {
        this.detailsButton = detailsButton
        text = detailsButton.title
        setTextColor(ContextCompat.getColor(context, detailsButton.color))
        // Passing 0 clears the start icon when the button has none, so a reused view does not keep
        // an earlier icon.
        setCompoundDrawablesRelativeWithIntrinsicBounds(detailsButton.imageResourceId ?: 0, 0, 0, 0)
        isEnabled = detailsButton.isClickable()
    }

    override fun getView(): View = this
}
