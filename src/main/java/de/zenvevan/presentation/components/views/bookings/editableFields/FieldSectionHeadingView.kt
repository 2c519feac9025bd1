/*
 * Shows a section heading among the editable fields. It has no input of its own. The Field
 * constructor stores the field, inflates the layout and then shows the label. update only
 * refreshes that label. The text shown also serves as the typed value. There is no listener and
 * errors are never reported.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.FieldHeaderViewBinding
import de.zenvevan.extensions.setTextOrHide

class FieldSectionHeadingView : FrameLayout, FieldViewCreator.FieldView {
    /**
     * field is set before init, but update only reads from the Field passed to it.
     */
    constructor(context: Context, field: Field) : super(context) {
        this.field = field
        init()
        update(field)
    }

    /**
     * The XML constructors leave the lateinit field unset.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }
    private lateinit var viewBinding: FieldHeaderViewBinding
    /**
     * Returns the text the heading currently shows, read straight from the TextView.
     */
    override fun getTypedValue(): String {
        return viewBinding.headerLabelTextView.text.toString()
    }

    override fun getView(): View {
        return this
    }

    override lateinit var field: Field

    // A heading has no editable value, so nobody is notified of updates.
    override val onValueUpdatedListener: FieldValueUpdatedListener?
        get() = null

    private fun init() {
        viewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.field_header_view, this, true)
    }

    override fun update(field: Field) {
        viewBinding.headerLabelTextView.setTextOrHide(field.label)
    }

    /**
     * A heading never shows errors, so this is always false.
     */
    override fun hasErrorsDisplayed(): Boolean {
        return false
    }
}
