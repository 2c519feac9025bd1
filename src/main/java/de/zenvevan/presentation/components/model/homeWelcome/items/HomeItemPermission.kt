/*
 * Shows a permission prompt as one row of the home list: HomeItemPermission holds a
 * PermissionCardItem, and its ViewHolder passes that item to the card view in the inflated layout
 * when the row is bound.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.WelcomeHomePermissionItemBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.PermissionCardItem

class HomeItemPermission(var permissionItem: PermissionCardItem) : HomeItem() {

    override fun getViewHolderType() = HomeItem.ViewHolderType.PERMISSION_VIEW

    class ViewHolder(
        var parent: ViewGroup) : GenericViewHolder<HomeItemPermission, WelcomeHomePermissionItemBinding>(parent, R.layout.welcome_home_permission_item) {

        override fun bind(item: HomeItemPermission, clickListener: ((HomeItemPermission) -> Unit)?) {
            with(itemView) {
                if (binding != null) {
                    // The card view draws the permission item itself; this bind does not use the
                    // click listener it is given.
                    binding.permissionCardView.update(item.permissionItem)
                }
            }
        }
    }
}
