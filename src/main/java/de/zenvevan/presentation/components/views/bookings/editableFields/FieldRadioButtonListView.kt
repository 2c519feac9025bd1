/*
 * Shows one choice field as an inline radio list. The same SingleSelectOptionsAdapter is bound to
 * the view's RecyclerView. update picks a default selection, loads the options with the disabled
 * flag and checks errors. Each tap comes back through onSelectionChange, changes the adapter's
 * selection and tells the listener at once, with no confirm step.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.databinding.FieldInlineOptionsBinding
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.presentation.components.adapters.SelectionChangedListener
import de.zenvevan.presentation.components.adapters.SingleSelectOptionsAdapter

/**
 * Single-select field whose options are listed inline as radio buttons.
 */
class FieldRadioButtonListView : FrameLayout, FieldViewCreator.FieldView, SelectionChangedListener {

    override var onValueUpdatedListener: FieldValueUpdatedListener? = null
    override lateinit var field: Field
    private var optionsAdapter =  SingleSelectOptionsAdapter(this)

    private lateinit var binding: FieldInlineOptionsBinding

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

    constructor(
        context: Context,
        field: Field,
        listener: FieldValueUpdatedListener?
    ) : super(context) {
        init()
        this.field = field
        this.onValueUpdatedListener = listener
        update(field)
    }

    override fun getTypedValue(): String? {
        // Reads the adapter's selected item, not a typed item, because there is no dialog to
        // confirm the choice.
        return optionsAdapter.getSelectedItem().id
    }

    override fun getAllFieldOptions(): ArrayList<FieldOption> {
        return optionsAdapter.getItems()
    }

    override fun getView(): View {
        return this
    }

    fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.field_inline_options,
            this,
            true
        )
        // The layout manager is set once here. The adapter is attached on each update.
        binding.selectRecyclerview.layoutManager = LinearLayoutManager(context)
    }

    override fun update(field: Field) {
        this.field = field
        binding.optionsLabel.text = field.label
        binding.optionsLabel.setFieldDisabledColorOrDefault(field.disabled)
        val options = field.options ?: ArrayList()
        // If no option is selected, the first one becomes selected, for example [A, B] with none
        // selected gives A. An empty list is left as it is.
        if (options.isNotEmpty() && options.firstOrNull { it.selected } == null) {
            options[0].selected = true
        }
        // The disabled flag goes to the adapter, which is handed the option list on every update.
        optionsAdapter.updateDataSet(options, field.disabled)
        binding.selectRecyclerview.adapter = optionsAdapter
        setErrors(field.errors)
    }


    override fun hasErrorsDisplayed(): Boolean {
        // Visibility is what counts as shown, because setErrors switches the error view between
        // VISIBLE and GONE.
        return binding.errorTextView.visibility == VISIBLE
    }

    private fun setErrors(errors: ArrayList<String>?) {
        val noErrors = errors.isNullOrEmpty()
        // The rule matches the dialog field: the error appears only if errors exist and the
        // selected id is "-1", and the messages are joined with ",".
        if (!noErrors && getTypedValue() == "-1") {
            binding.errorTextView.visibility = VISIBLE
            binding.errorTextView.text = TextUtils.join(",", errors)
        } else {
            // GONE also takes away the error view's space in the layout.
            binding.errorTextView.visibility = GONE
        }
    }

    override fun onSelectionChange(fieldOption: FieldOption) {
        optionsAdapter.changeSelectedOption(fieldOption)
        // The listener is called after the adapter changes, so getTypedValue already returns the
        // new choice.
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)
    }
}
