/*
 * Defines the entry that separates one hotel group from the next. Its view holder inflates the
 * divider layout and binds no data, so every divider looks the same.
 */
package de.zenvevan.presentation.hotels.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.ParticipatingGroupDividerBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.hotels.ParticipatingItem

class ParticipatingGroupDividerItem : ParticipatingItem() {
    override fun getViewHolderType() = ViewHolderType.GROUP_DIVIDER

    class ViewHolder(parent: ViewGroup) : GenericViewHolder<ParticipatingGroupDividerItem, ParticipatingGroupDividerBinding>(parent, R.layout.participating_group_divider) {
        override fun bind(item: ParticipatingGroupDividerItem, clickListener: ((ParticipatingGroupDividerItem) -> Unit)?) {
            // With no binding, bind returns at once; with a binding, there is still nothing to
            // set.
            binding ?: return
            // Divider doesn't have any content
        }
    }
}
