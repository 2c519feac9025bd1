/*
 * Binds a HomeItemDailyListViewModel into one card. The title and show-all labels come from string
 * resource ids, and each dailyList entry becomes an inflated row in the container. A tapped row
 * writes its index into the item before the listener runs. The listener then reads
 * item.selectedIndex to know which entry was chosen.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.databinding.WelcomeHomeDailyListBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.HomeItemDailyViewModel

/**
 * Today's starred activities and bookings. A tap on an entry sets selectedIndex and reports the
 * item to the click listener; the show-all label runs showAllAction.
 */
class HomeItemDailyList(
    val viewModel: HomeItemDailyListViewModel,
    val showAllAction: (HomeItemDailyListViewModel) -> Unit
) : HomeItem() {

    /**
     * Null until an entry is tapped. After that it holds the index into viewModel.dailyList, and
     * it keeps the last tap until another tap changes it.
     */
    var selectedIndex: Int? = null

    override fun getViewHolderType() = HomeItem.ViewHolderType.DAILY_LIST

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<HomeItemDailyList, WelcomeHomeDailyListBinding>(parent, R.layout.welcome_home_daily_list) {

        override fun bind(item: HomeItemDailyList, clickListener: ((HomeItemDailyList) -> Unit)?) {
            val viewModel = item.viewModel
            itemView.findViewById<TextView>(R.id.dailyListTitle).setText(viewModel.dailyListTitleResId)
            itemView.findViewById<TextView>(R.id.dailyListShowAll).apply {
                setText(viewModel.dailyListShowAllResId)
                setOnClickListener { item.showAllAction(viewModel) }
            }
            val container = itemView.findViewById<LinearLayout>(R.id.dailyListContainer)
            // Clearing first stops a recycled holder from keeping the previous item's rows.
            container.removeAllViews()
            viewModel.dailyList.forEachIndexed { index, entry ->
                container.addView(createEntryView(container, entry).apply {
                    setOnClickListener {
                        // Tapping the third row sets 2, and this happens before the listener is
                        // called, so the listener sees it.
                        item.selectedIndex = index
                        clickListener?.invoke(item)
                    }
                })
            }
        }

        private fun createEntryView(container: ViewGroup, entry: HomeItemDailyViewModel): View =
            LayoutInflater.from(container.context).inflate(R.layout.welcome_home_daily_view, container, false).apply {
                findViewById<TextView>(R.id.dailyItemTime).text = entry.startDateFormatted
                findViewById<TextView>(R.id.dailyItemTitle).text = entry.title
                findViewById<TextView>(R.id.dailyItemPlace).apply {
                    text = entry.placeName
                    // An empty place name hides the place line.
                    visibility = if (entry.placeName.isEmpty()) View.GONE else View.VISIBLE
                }
                findViewById<TextView>(R.id.dailyItemType).setText(
                    if (entry.type == HomeItemDailyViewModel.Type.BOOKED) R.string.daily_item_booked else R.string.daily_item_starred
                )
                // The convention code view is only shown or hidden here, and nothing sets its
                // content.
                findViewById<View>(R.id.dailyItemConventionCode).visibility =
                    if (entry.hasConventionCode) View.VISIBLE else View.GONE
            }
    }
}
