/*
 * Shows a coloured tile with an icon and a title in the home list. HomeItemTile holds the tile's
 * colours, icon URL and text; its ViewHolder applies them to the inflated card when bound. A
 * single content colour tints both the icon and the title, and a click reports the tile back to
 * the listener.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import de.zenvevan.R
import de.zenvevan.databinding.HomeTabItemBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.utils.ApplicationProvider

open class HomeItemTile : HomeItem() {

    override fun getViewHolderType() = HomeItem.ViewHolderType.ITEM_TILE

    /**
     * Already a resolved colour value, read from the application context when the tile is built,
     * so building a tile needs that context.
     */
    @ColorInt var colorBackground : Int = ContextCompat.getColor(ApplicationProvider.context(), R.color.color_primary)
    /**
     * A colour resource id, not a colour; bind turns it into a colour through the view's context.
     */
    @ColorRes var colorContentId : Int = R.color.color_on_primary
    var iconUrl : String? = null
    var textString = ""

    open class ViewHolder constructor(parentView: ViewGroup) :
            GenericViewHolder<HomeItemTile, HomeTabItemBinding>(parentView, R.layout.home_tab_item) {

        override fun bind(item: HomeItemTile, clickListener: ((HomeItemTile) -> Unit)?) {
            with(itemView) {
                if (binding != null) {
                    // One colour serves both the icon tint and the title text, so changing
                    // colorContentId changes both.
                    val textColor = ContextCompat.getColor(context, item.colorContentId)
                    binding.welcomeCardView.setCardBackgroundColor(item.colorBackground)
                    binding.welcomeTabImage.setColorFilter(textColor)
                    binding.welcomeTabImage.loadUrlImage(item.iconUrl)
                    binding.welcomeTabTitle.text = item.textString
                    binding.welcomeTabTitle.setTextColor(textColor)
                    // Each bind replaces the previous listener, so a recycled view always reports
                    // the item it now shows; a null listener turns clicks into no-ops.
                    setOnClickListener { clickListener?.invoke(item) }
                }
            }
        }
    }
}
