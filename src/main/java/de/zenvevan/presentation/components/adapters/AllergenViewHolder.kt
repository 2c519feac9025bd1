/*
 * Binds one buffet trait to a row of a RecyclerView by loading the trait's image into its icon.
 */
package de.zenvevan.presentation.components.adapters

import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.buffet.BuffetTrait
import de.zenvevan.databinding.BuffetTraitIconBinding
import de.zenvevan.extensions.loadUrlImage

class AllergenViewHolder(val binding: BuffetTraitIconBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(trait: BuffetTrait) {
        with(itemView) {
            binding.traitIcon.loadUrlImage(trait.image)
        }
    }
}
