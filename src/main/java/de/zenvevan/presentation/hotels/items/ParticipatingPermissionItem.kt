/*
 * Wraps a PermissionCardItem as a list entry. Binding passes it to the card view's update, so the
 * card view decides what appears.
 */
package de.zenvevan.presentation.hotels.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.ParticipatingPermissionItemBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.views.PermissionCardItem
import de.zenvevan.presentation.hotels.ParticipatingItem

class ParticipatingPermissionItem(
    var permissionItem: PermissionCardItem
) : ParticipatingItem() {
    override fun getViewHolderType() = ViewHolderType.PERMISSION_VIEW

    class ViewHolder(var parent: ViewGroup) : GenericViewHolder<ParticipatingPermissionItem, ParticipatingPermissionItemBinding>(parent, R.layout.participating_permission_item) {
        override fun bind(item: ParticipatingPermissionItem, clickListener: ((ParticipatingPermissionItem) -> Unit)?) {
            // Safe calls skip the update when the binding or the card view is null. The
            // clickListener argument is not used for this entry.
            binding?.permissionCardView?.update(item.permissionItem)
        }
    }
}
