/*
 * Builds the items of the home welcome screen from hotel, user, navigation, activity and booking
 * data. Each create method returns one item, or null when its source data is missing, so callers
 * can skip that item. createHomeItemsTiles turns navigation entries into tiles through the
 * HomeItemTileTypes variants and then colours them from the app theme. The daily-list path has two
 * steps: a caller builds HomeItemDailyViewModel rows from activities or bookings, wraps them in
 * createDailyListViewModel, and passes that to createDailyListItem.
 */
package de.zenvevan.presentation.components.model.homeWelcome

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.user.User
import de.zenvevan.extensions.parseHexColor
import de.zenvevan.extensions.models.hasBackgroundImage
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyListViewModel
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile
import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.utils.UserStayCountDownFormatter
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.mediaServices.RadioStreamService
import de.zenvevan.utils.permissionCard.PermissionCardConfigurator
import de.zenvevan.utils.permissionCard.PermissionRequestContainer
import org.joda.time.DateTime

class HomeItemFactory {

    /**
     * Returns null unless both hotel and user are present. The image URL comes from the hotel's
     * first image and is null when there are no images.
     */
    fun createHeaderItem(hotel: Hotel?, user: User?): HomeItemHotelImage? =
        if (hotel != null && user != null) {
            val infoDescription = UserStayCountDownFormatter().formatUserStay(user, hotel.slug)
            val imageUrl = hotel.images?.firstOrNull()?.twoToOne_L
            HomeItemHotelImage(imageUrl, hotel.title, hotel.showWeather, infoDescription)
        } else {
            null
        }

    /**
     * Yields null when the configurator has no permission item to show, so no permission card is
     * added.
     */
    fun createPermissionItem(permissionRequestUtils: PermissionRequestContainer) =
        PermissionCardConfigurator(permissionRequestUtils, "Venue Start")
            .retrieveDisplayedPermissionItem()?.let(::HomeItemPermission)

    fun createDailyListItem(
        dailyListViewModel: HomeItemDailyListViewModel?, showAllAction: (HomeItemDailyListViewModel) -> Unit
    ) =
        dailyListViewModel?.let { vM -> HomeItemDailyList(vM, showAllAction) }

    /**
     * Entries that createHomeItem cannot turn into a tile are dropped, so the result can be
     * shorter than the input. Tiles keep the input order.
     */
    fun createHomeItemsTiles(navigationsHomePage: ArrayList<Navigation>): ArrayList<HomeItemTile> {
        val homeItemTiles = ArrayList<HomeItemTile>()
        navigationsHomePage.mapNotNull { createHomeItem(it) }.also { homeItemTiles.addAll(it) }
        // A missing application info or theme gives an empty list, and then no tile background is
        // set here.
        val colors: List<String> = ApplicationInfoManager.loadApplicationInfo()?.theme?.colorTiles ?: listOf()

        // the color index only advances past tiles that have an icon
        var colorIndex = 0
        // Example with colors [A, B] and tiles (icon, no icon, icon): index 0 gives A and advances
        // to 1, index 1 gives B and stays at 1, index 1 gives B again. So an icon-less tile shares
        // its colour with the next tile that has an icon.
        homeItemTiles.forEach { homeTileItem ->
            if (colors.isNotEmpty()) {
                homeTileItem.colorBackground = colors[colorIndex % colors.size].parseHexColor()
            }
            if (!homeTileItem.iconUrl.isNullOrEmpty()) {
                colorIndex++
            }
        }

        return homeItemTiles
    }

    /**
     * Returns null when ActionableNavigationItem.create yields none. A "radio" entry gets a radio
     * tile whose selected state reflects whether the stream is playing now. Other entries become
     * image tiles or default tiles, depending on hasBackgroundImage.
     */
    private fun createHomeItem(navigationAction: Navigation): HomeItemTile? {
        return ActionableNavigationItem.create(navigationAction)?.let { navItem ->
            when (navigationAction.type) {
                "radio" -> HomeItemTileTypes.RadioPlayerTile(
                    navItem, RadioStreamService.isRadioPlaying()
                ).createTile()

                else ->
                    if (navigationAction.hasBackgroundImage()) {
                        HomeItemTileTypes.ImageTileNavigationAction(navItem).createTile()
                    } else {
                        HomeItemTileTypes.DefaultTileNavigationAction(navItem).createTile()
                    }
            }
        }
    }

    /**
     * Null when no imprint URL is configured.
     */
    fun createImprintItem(): HomeItemImprint? =
        ApplicationInfoManager.loadApplicationInfo()?.imprintUrl?.let(::HomeItemImprint)

    fun createDailyListViewModel(items: ArrayList<HomeItemDailyViewModel>, hasBookings: Boolean) =
        HomeItemDailyListViewModel().also {
            it.dailyList = items
            it.dailyListTitleResId = R.string.daily_list_title
            // hasBookings picks both the show-all label and the navigation target, so the two
            // always point to the same list.
            it.dailyListShowAllResId =
                if (hasBookings) R.string.daily_list_show_all_bookings else R.string.daily_list_show_all_activities
            it.navigationType = if (hasBookings) NavigationItemType.BOOKINGS else NavigationItemType.ACTIVITIES
        }

    fun createDailyListItemsOfActivities(activities: List<Activity>) = arrayListOf<HomeItemDailyViewModel>().apply {
        activities.forEach { activity ->
            this.add(HomeItemDailyViewModel(activity, activity.start ?: DateTime.now()).apply {
                placeName = activity.placeName ?: ""
                startDateFormatted = UtilsDate.formatActivityTime(activity)
                type = HomeItemDailyViewModel.Type.STARRED
                title = activity.title ?: ""
                // True for any non-null convention code.
                hasConventionCode = activity.conventionCode != null
            })


        }
    }

    fun createDailyListItemsOfBookings(activities: List<Booking<BookableContent>>) = arrayListOf<HomeItemDailyViewModel>().apply {
        activities.forEach { activity ->
            val typedStartDate = activity.timeForDisplay?:DateTime.now()
            this.add(HomeItemDailyViewModel(activity, typedStartDate).apply {
                startDateFormatted = UtilsDate.formatStartTime(typedStartDate)
                type = HomeItemDailyViewModel.Type.BOOKED
                title = activity.bookable.title ?: ""
                hasConventionCode = activity.conventionCode != null
            })


        }
    }
}
