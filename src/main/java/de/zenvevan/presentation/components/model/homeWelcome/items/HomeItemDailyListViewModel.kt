package de.zenvevan.presentation.components.model.homeWelcome.items

import androidx.annotation.StringRes
import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The daily list's content: its entries, its title and show-all labels, and the screen that
 * show-all opens.
 */
class HomeItemDailyListViewModel {
    var dailyList: ArrayList<HomeItemDailyViewModel> = arrayListOf()
    @StringRes var dailyListTitleResId: Int = 0
    @StringRes var dailyListShowAllResId: Int = 0
    var navigationType: NavigationItemType = NavigationItemType.ACTIVITIES
}
