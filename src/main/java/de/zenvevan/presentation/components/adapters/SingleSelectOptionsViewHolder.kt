/*
 * Binds one field option to a radio row: disabled styling, label, checked state and hint, with a
 * tap reporting the option.
 */
package de.zenvevan.presentation.components.adapters

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.booking.FieldOption
import de.zenvevan.databinding.RadioButtonListItemBinding
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.extensions.setTextOrHide

class SingleSelectOptionsViewHolder(val binding: RadioButtonListItemBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bind(
    fieldOption: FieldOption,
    disabled: Boolean?,
    selectionChangedListener: SelectionChangedListener,
  ) {
    itemView.run {
      binding.optionTextView.setFieldDisabledColorOrDefault(disabled)
      binding.optionRadioButton.markDisabledStatus(disabled)
      binding.optionTextView.text = fieldOption.label
      binding.optionRadioButton.isChecked = fieldOption.selected
      binding.optionHintTextView.setTextOrHide(fieldOption.hint)
      // The listener is set on the whole row and replaced on each bind, so a recycled row reports
      // the option it now shows.
      setOnClickListener {
        selectionChangedListener.onSelectionChange(fieldOption)
      }
    }
  }
}
