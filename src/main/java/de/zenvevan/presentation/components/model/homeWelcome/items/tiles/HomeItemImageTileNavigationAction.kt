/*
 * A home tile with a background image for a navigation action. getViewHolderType maps it to the
 * image-tile holder, whose bind fills the image from imageUrl and the title from textString, then
 * passes the item to the click listener on a tap.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.databinding.HomeImageTabItemBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/**
 * A home tile for a navigation with a background image: the image fills the tile under its title.
 */
class HomeItemImageTileNavigationAction(val navigationAction: ActionableNavigationItem) : HomeItemTile() {

    /**
     * Not set by the constructor; it stays null until a caller assigns it, and bind passes
     * whatever it holds to loadUrlImage.
     */
    var imageUrl: String? = null

    override fun getViewHolderType() = HomeItem.ViewHolderType.ITEM_IMAGE_TILE

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<HomeItemImageTileNavigationAction, HomeImageTabItemBinding>(parent, R.layout.home_image_tab_item) {

        override fun bind(item: HomeItemImageTileNavigationAction, clickListener: ((HomeItemImageTileNavigationAction) -> Unit)?) {
            itemView.findViewById<ImageView>(R.id.homeImageTabImage).loadUrlImage(item.imageUrl)
            itemView.findViewById<TextView>(R.id.homeImageTabTitle).text = item.textString
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
