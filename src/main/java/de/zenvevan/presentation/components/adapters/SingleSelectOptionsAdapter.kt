/*
 * Shows a single-choice list of field options as radio rows, with one shared disabled flag for
 * every row. Row taps go to the listener. Selection and the typedOption marker live as flags on
 * the options themselves, and the methods here flip them in place and notify only the rows they
 * touch.
 */
package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.booking.FieldOption
import de.zenvevan.databinding.RadioButtonListItemBinding

class SingleSelectOptionsAdapter(
  var selectionChangedListener: SelectionChangedListener
) : RecyclerView.Adapter<SingleSelectOptionsViewHolder>() {

  private var fieldOptions: ArrayList<FieldOption> = arrayListOf()
  private var disabled: Boolean? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectOptionsViewHolder {
    return SingleSelectOptionsViewHolder(
      binding = RadioButtonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun getItemCount(): Int {
    return fieldOptions.size
  }

  override fun onBindViewHolder(holder: SingleSelectOptionsViewHolder, position: Int) {
    val fieldOption = fieldOptions[position]
    holder.bind(fieldOption, disabled, selectionChangedListener)
  }

  fun updateDataSet(newFieldOptions: ArrayList<FieldOption>?, disabled: Boolean? = null) {
    // A null list clears the rows instead of failing.
    fieldOptions = newFieldOptions ?: arrayListOf()
    this.disabled = disabled
    notifyDataSetChanged()
  }

  /**
   * Throws NoSuchElementException when no option is selected; getTypedValueItem does the same when
   * no option is marked as typed.
   */
  fun getSelectedItem() =
    fieldOptions.first { it.selected }

  fun getItems() =
    fieldOptions

  fun getTypedValueItem() =
    fieldOptions.first { it.typedOption }

  fun changeSelectedOption(fieldOption: FieldOption) {

    // Unselects the first other selected option before marking the match; for example, with option
    // 0 selected and option 2 chosen, rows 0 and 2 are refreshed.
    fieldOptions.firstOrNull { fOption -> fOption.selected && fOption.id != fieldOption.id}?.let {
      it.selected = false
      notifyItemChanged(fieldOptions.indexOf(it))
    }

    fieldOptions.first { it.id == fieldOption.id }.also { fOption ->
      fOption.selected = true
      notifyItemChanged(fieldOptions.indexOf(fieldOption))
    }
  }

  /**
   * Moves the typedOption marker onto the selected option; setTypedOptionToSelected does the
   * reverse and moves the selection onto the marked option.
   */
  fun setSelectedToTypedOption() {
    fieldOptions.firstOrNull { it.typedOption }?.let {
      it.typedOption = false
      notifyItemChanged(fieldOptions.indexOf(it))
    }

    fieldOptions.firstOrNull { it.selected}?.let {
      it.typedOption = true
      notifyItemChanged(fieldOptions.indexOf(it))
    }
  }

  fun setTypedOptionToSelected() {
    fieldOptions.firstOrNull { it.selected }?.let {
      it.selected = false
      notifyItemChanged(fieldOptions.indexOf(it))
    }

    fieldOptions.firstOrNull { it.typedOption }?.let {
      it.selected = true
      notifyItemChanged(fieldOptions.indexOf(it))
    }

  }

}
