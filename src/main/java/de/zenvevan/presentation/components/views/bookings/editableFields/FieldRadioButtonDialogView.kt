/*
 * Shows one choice field as a read-only text input and lets the user pick an option in a dialog.
 * The constructor that takes a Field calls init and then update. update picks a default option,
 * loads the shared SingleSelectOptionsAdapter and fills the text input. Taps in the dialog go back
 * to the adapter through onSelectionChange. OK then calls updateSelectedOptions, which writes the
 * new label, tells the listener and checks errors again. Cancel calls setTypedOptionToSelected.
 * The listener only hears of a change after OK.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.databinding.FieldDetailOptionsBinding
import de.zenvevan.extensions.getFieldDisabledColorOrDefault
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.presentation.components.adapters.SelectionChangedListener
import de.zenvevan.presentation.components.adapters.SingleSelectOptionsAdapter

/**
 * Single-select field whose options are picked in a dialog; the chosen option is
 * shown in a read-only text input.
 */
class FieldRadioButtonDialogView : FrameLayout, FieldViewCreator.FieldView, SelectionChangedListener {

    override var onValueUpdatedListener: FieldValueUpdatedListener? = null
    override lateinit var field: Field
    /**
     * The view passes itself to the adapter as its SelectionChangedListener, so one adapter holds
     * the options and is reused by every dialog this view opens.
     */
    private var optionsAdapter =  SingleSelectOptionsAdapter(this)

    private lateinit var binding: FieldDetailOptionsBinding

    /**
     * The XML constructors only inflate the layout. The lateinit field stays unset until update
     * runs.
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

    constructor(
        context: Context,
        field: Field,
        listener: FieldValueUpdatedListener?
    ) : super(context) {
        // init must run before update, because update uses binding straight away.
        init()
        this.field = field
        this.onValueUpdatedListener = listener
        update(field)
    }

    /**
     * Returns the id of the adapter's typed item. This is the value checked against "-1" in
     * setErrors.
     */
    override fun getTypedValue(): String? {
        return optionsAdapter.getTypedValueItem().id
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
            R.layout.field_detail_options,
            this,
            true
        )
    }

    override fun update(field: Field) {
        this.field = field
        binding.editText.markDisabledStatus(field.disabled)
        binding.textInputLayout.setEndIconTintList(ColorStateList.valueOf(context.getFieldDisabledColorOrDefault(field.disabled)))
        val options = field.options ?: ArrayList()
        // If no option is selected, the first one is marked selected, and this changes the field's
        // option objects in place. For example, [A(false), B(false)] becomes A selected, and the
        // input shows "A". With no options, selectedOption stays null and the text is set to null.
        var selectedOption = options.firstOrNull { it.selected }
        if (options.isNotEmpty() && selectedOption == null) {
            options[0].selected = true
            selectedOption = options[0]
        }

        selectedOption?.typedOption = true
        optionsAdapter.updateDataSet(field.options)
        binding.editText.setText(selectedOption?.label)
        binding.textInputLayout.hint = field.label

        // The listener is set again on each update, so the dialog always gets the latest Field
        // passed in.
        binding.editText.setOnClickListener { showOptionsDialog(field) }
        setErrors(field.errors)

    }

    /**
     * Errors count as shown exactly when the layout's error text is not null.
     */
    override fun hasErrorsDisplayed(): Boolean {
        return binding.textInputLayout.error != null
    }


    /**
     * A new dialog is built on every click, but it shows the same optionsAdapter instance.
     */
    private fun showOptionsDialog(field: Field) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        dialogBuilder.setTitle(field.label)
        dialogBuilder.setPositiveButton(R.string.details_ok) { _, _ -> updateSelectedOptions() }
        dialogBuilder.setNegativeButton(R.string.cancel) { _, _ -> optionsAdapter.setTypedOptionToSelected() }
        // The root is null because AlertDialog gives the view its parent through setView.
        val modalView = LayoutInflater.from(context).inflate(R.layout.dialog_detail_options, null)
        dialogBuilder.setView(modalView)

        val optionsRecyclerView = modalView.findViewById<RecyclerView>(R.id.options_recyclerview)
        optionsRecyclerView.layoutManager = LinearLayoutManager(context)
        optionsRecyclerView.adapter = optionsAdapter
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * The adapter commits first, so the label, the listener and setErrors all see the new value.
     */
    private fun updateSelectedOptions() {
        optionsAdapter.setSelectedToTypedOption()
        binding.editText.setText(optionsAdapter.getTypedValueItem().label)
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)
        setErrors(field.errors)
    }

    private fun setErrors(errors: ArrayList<String>?) {
        val noErrors = errors.isNullOrEmpty()
        // The error is shown only when the list is not empty and the typed value is "-1". For
        // example, errors ["a","b"] are shown as "a,b".
        if (!noErrors && getTypedValue() == "-1") {
            binding.textInputLayout.error = TextUtils.join(",", errors)
        } else {
            binding.textInputLayout.error = null
        }
    }

    /**
     * This only changes the adapter's state inside the open dialog. No listener is told until OK
     * is pressed.
     */
    override fun onSelectionChange(fieldOption: FieldOption) {
        optionsAdapter.changeSelectedOption(fieldOption)
    }
}
