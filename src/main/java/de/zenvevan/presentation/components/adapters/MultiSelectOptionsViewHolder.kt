/*
 * Binds one FieldOption to a checkbox row. It applies the disabled styling to the text and the
 * checkbox, then shows the label and the selected state. A click anywhere on the row goes to the
 * listener with the option; the holder never changes the selected flag itself.
 */
package de.zenvevan.presentation.components.adapters

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.presentation.components.views.CustomFontTextView

class MultiSelectOptionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(fieldOption: FieldOption, disabled: Boolean?, statusChangedListener: StatusChangedListener) {
        val optionName: CustomFontTextView = itemView.findViewById(R.id.option_text_view)
        val optionCheckBox: CheckBox = itemView.findViewById(R.id.option_checkbox)

            optionName.setFieldDisabledColorOrDefault(disabled)
            optionCheckBox.markDisabledStatus(disabled)
            optionName.text = fieldOption.label
            optionCheckBox.isChecked = fieldOption.selected
            // Set again on each bind, so a recycled row reports the option it currently shows.
            itemView.setOnClickListener { statusChangedListener.onStatusChange(fieldOption) }

    }
}
