package de.zenvevan.presentation.components.views.navigation.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationGroupsExtras
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.extensions.models.getFirstItemEnabled
import de.zenvevan.extensions.models.getNavigationItemByNavigationType
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.components.model.eventLiveData.VoidEvent
import de.zenvevan.presentation.components.views.navigation.NavigationItemsFactory
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSNavigations
import de.zenvevan.services.webservice.response.NavigationsRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * Which of the screens that other screens link to are in the app menu.
 */
class NavigationEnabledTypes(val activitiesEnabled: Boolean = false, val bookingsEnabled: Boolean = false)

/**
 * The navigations of the checked hotel, shared by the main navigation and its fragments: the app
 * menu, the home tiles and the home call to action. The main navigation's intent extras reach it
 * through the saved state; its "tab.key" names the screen to open once the menu is loaded.
 */
class NavigationGroupsSharedViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    val navigationsAppMenu = MutableLiveData<ArrayList<NavigationItem>>()
    val navigationsHomePage = MutableLiveData<ArrayList<Navigation>>()
    val navigationExtras = MutableLiveData<NavigationGroupsExtras?>()

    val customNavigationTypeAppMenu = MutableLiveData<Event<NavigationItemType>>()
    val customNavigationTypeInvalid = MutableLiveData<VoidEvent>()
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String>>()
    val dataLoadedInOfflineMode = MutableLiveData<Event<Boolean>>()

    /**
     * Every navigation of the last answer, menu entries and tiles alike.
     */
    val currentNavigationGroups: ArrayList<Navigation>
        get() = currentHomePageItems

    var currentNavigationEnabledTypes = NavigationEnabledTypes()
        private set

    val currentHomePageItems: ArrayList<Navigation>
        get() = navigationsHomePage.value ?: arrayListOf()

    val currentExtras: NavigationGroupsExtras?
        get() = navigationExtras.value

    /**
     * Set once a first screen was opened, so that later reloads keep the screen shown.
     */
    private var firstScreenOpened = false

    fun hasEmptyAppMenuAfterSavedState(): Boolean = navigationsAppMenu.value.isNullOrEmpty()

    fun removeTabTypeExtra() {
        savedStateHandle.remove<String>(TAB_KEY)
    }

    fun startLoading() {
        dataLoading.value = Event(true)
        val responseCallback = NavigationsResponseHandler()
        val wsNavigations = WSNavigations()
        wsNavigations.setRequestStatusListener(object : GsonVolleyRequest.RequestStatusListener<NavigationsRestResponse> {
            override fun notModifiedStatus() {
                cachedResponse()?.let { responseCallback.defaultNotModifiedHandling(it) }
            }
        })
        wsNavigations.getNavigations(RestCallback(responseCallback))
    }

    private fun cachedResponse(): NavigationsRestResponse? =
        VolleyManager.instance().getCache(CallbackType.NAVIGATIONS, NavigationsRestResponse::class.java)

    private fun applyNavigations(response: NavigationsRestResponse) {
        val navigations = response.navigations ?: arrayListOf()
        // The drawer lists the items it opens a screen or runs an action for; the home keeps them all.
        val menuItems = NavigationItemsFactory().createNavigationItems(navigations).filterTo(arrayListOf()) { it.appMenuNavigationConfig() != null }
        val menuTypes = menuItems.mapNotNull { it.navigationItemType }
        currentNavigationEnabledTypes = NavigationEnabledTypes(
            activitiesEnabled = NavigationItemType.ACTIVITIES in menuTypes,
            bookingsEnabled = NavigationItemType.BOOKINGS in menuTypes
        )
        navigationExtras.value = NavigationGroupsExtras(response.homeBottomCTA)
        navigationsHomePage.value = navigations
        navigationsAppMenu.value = menuItems
        openRequestedScreen(menuItems)
    }

    /**
     * Opens the screen the intent names, once, else the first screen of the menu on the first load.
     */
    private fun openRequestedScreen(menuItems: ArrayList<NavigationItem>) {
        val tabKey = savedStateHandle.get<String>(TAB_KEY)
        if (tabKey != null) {
            removeTabTypeExtra()
            val type = NavigationItemType.values().firstOrNull { it.name == tabKey }
            if (type == null || menuItems.getNavigationItemByNavigationType(type) == null) {
                customNavigationTypeInvalid.value = VoidEvent()
                return
            }
            firstScreenOpened = true
            customNavigationTypeAppMenu.value = Event(type)
        } else if (!firstScreenOpened) {
            val type = menuItems.getFirstItemEnabled()?.navigationItemType ?: return
            firstScreenOpened = true
            customNavigationTypeAppMenu.value = Event(type)
        }
    }

    private inner class NavigationsResponseHandler : ResponseCallback<NavigationsRestResponse>(CallbackType.NAVIGATIONS) {

        override fun onSuccess(response: NavigationsRestResponse) {
            dataLoading.value = Event(false)
            dataErrorMessage.value = Event("")
            dataLoadedInOfflineMode.value = Event(false)
            applyNavigations(response)
        }

        override fun onError(response: NavigationsRestResponse, errorType: CustomErrorType?) {
            dataLoading.value = Event(false)
            dataErrorMessage.value = Event(response.message ?: "")
        }

        /**
         * Offline, the last answer kept by the request cache is shown, marked as offline; without
         * one, the error message with its retry button.
         */
        override fun onFailure(errorMessage: String) {
            dataLoading.value = Event(false)
            val cached = cachedResponse()
            if (cached != null) {
                applyNavigations(cached)
                dataLoadedInOfflineMode.value = Event(true)
            } else {
                dataErrorMessage.value = Event(errorMessage)
            }
        }
    }

    companion object {
        const val TAB_KEY = "tab.key"
    }
}
