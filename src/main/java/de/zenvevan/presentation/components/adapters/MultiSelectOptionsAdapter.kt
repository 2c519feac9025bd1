/*
 * Shows a list of FieldOption entries as checkbox rows and keeps two flags per option, selected
 * and typedOption. updateDataSet replaces the list and the disabled state, then rebinds every row.
 * Each bound row passes its click to the StatusChangedListener. changeOptionStatus flips one
 * option and rebinds only that row. The two set methods copy one flag onto the other across all
 * options.
 */
package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.inflate

class MultiSelectOptionsAdapter(
    val statusChangedListener: StatusChangedListener,
) : RecyclerView.Adapter<MultiSelectOptionsViewHolder>() {

    private var fieldOptions: ArrayList<FieldOption> = arrayListOf()
    /**
     * Passed unchanged to every row on bind; it is null whenever updateDataSet is called without
     * the argument.
     */
    private var disabled: Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectOptionsViewHolder =
        MultiSelectOptionsViewHolder(parent.inflate(R.layout.checkbox_list_item))

    override fun getItemCount(): Int = fieldOptions.size

    override fun onBindViewHolder(holder: MultiSelectOptionsViewHolder, position: Int) =
        holder.bind(fieldOptions[position], disabled, statusChangedListener)

    fun updateDataSet(newFieldOptions: ArrayList<FieldOption>?, disabled: Boolean? = null) {
        // A null list becomes empty, so getItemCount returns 0.
        this.fieldOptions = newFieldOptions ?: arrayListOf()
        this.disabled = disabled
        notifyAdapterDataSetChanged()
    }

    /**
     * A new list, but it holds the same FieldOption objects, so flag changes made through it show
     * in the adapter.
     */
    fun getSelectedOptions(): ArrayList<FieldOption> =
        arrayListOf<FieldOption>().apply { addAll(fieldOptions.filter { it.selected }) }

    /**
     * Returns the adapter's own list, so edits to it change the shown data without a notify.
     */
    fun getItems(): ArrayList<FieldOption> = fieldOptions

    fun setTypedOptionsToSelected() {
        fieldOptions.forEach { it.selected = it.typedOption }
        notifyAdapterDataSetChanged()
    }

    fun setSelectedToTypedOptions() {
        fieldOptions.forEach { it.typedOption = it.selected }
        notifyAdapterDataSetChanged()
    }

    fun changeOptionStatus(fieldOption: FieldOption) {
        fieldOption.selected = !fieldOption.selected
        // indexOf finds the option by equals.
        notifyItemChanged(fieldOptions.indexOf(fieldOption))
    }

    private fun notifyAdapterDataSetChanged() = notifyDataSetChanged()
}
