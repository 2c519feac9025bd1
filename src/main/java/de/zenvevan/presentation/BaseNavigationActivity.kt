/*
 * Hosts the app's main navigation screen: a sliding-pane activity that loads the app menu through
 * a shared view model and shows it through ApplicationNavigationImpl. It turns each selected item
 * into either a content fragment or a custom action. Activation does three things: it starts menu
 * loading, refreshes the user and checked hotel, and asks for location when permission exists but
 * no coordinates are known. Activation runs on first creation, on recreation with an empty menu,
 * and on each return to the foreground once a restart has registered a listener. Every menu
 * emission then checks the launch intent for a specific-format deeplink, which is either resolved
 * by a web service and routed to booking, walk-in or guest-journey flows, or mapped to the kids
 * club menu item. Back stack changes keep the up arrow and the content fragment's options menu in
 * sync.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.R
import de.zenvevan.databinding.AppBarMainTitleBinding
import de.zenvevan.databinding.MainNavigationBinding
import de.zenvevan.extensions.instantiate
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.shouldHandleUpNavigationInternally
import de.zenvevan.extensions.models.findElement
import de.zenvevan.extensions.models.getCurrentStayForHotel
import de.zenvevan.extensions.models.isAccountLogged
import de.zenvevan.managers.DeepLinksManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.LocationProvider
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForBooking
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForGuestJourney
import de.zenvevan.presentation.booking.BookingEditFormActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.navigation.ApplicationNavigationImpl
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationGroupsSharedViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.notifications.FCMRegistrationToken
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.DeeplinkRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.ActivityIntentUtils
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.BaseApplicationStateListener
import de.zenvevan.utils.BluetoothFeaturesUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.deepLinks.DeepLinkValidatorSpecificPathFormat
import timber.log.Timber

class BaseNavigationActivity :
  SlidingPaneActivity(),
  FragmentManager.OnBackStackChangedListener,
  SlidingPaneActivity.OnDetailsSlidingListener,
  ApplicationNavigationImpl.NavigationCallbacks,
  LocationProvider.OnLocationFound {

  /**
   * Taken from the plain app bar or from the sliding-pane app bar, whichever the inflated layout
   * has; when neither exists it stays null, and the toolbar, title and pane-toolbar calls do
   * nothing.
   */
  private var appBarMainTitleBinding: AppBarMainTitleBinding? = null

  /**
   * Built with this activity at construction, but only gets its toolbar in configureToolbar; it
   * calls back into this class through NavigationCallbacks.
   */
  val applicationNavigation: ApplicationNavigationImpl = ApplicationNavigationImpl(this)

  /**
   * Scoped to this activity through ViewModelProvider, so it keeps its data across recreation;
   * that is why onCreate can skip reloading when a saved state exists and the menu is not empty.
   */
  private val navigationGroupsSharedViewModel: NavigationGroupsSharedViewModel by lazy {
    ViewModelProvider(this)[NavigationGroupsSharedViewModel::class.java]
  }

  private lateinit var binding: MainNavigationBinding

  /**
   * Non-null once onRestart has registered the foreground listener; the check there keeps it to
   * one registration.
   */
  private var applicationStateListener: BaseApplicationStateListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = MainNavigationBinding.inflate(layoutInflater)
    setContentView(binding.root)

    configureToolbar()

    setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
    setOnDetailsSlidingListener(this)

    // The launcher must be registered during onCreate; location permission results that come back
    // through it are handled in handlePermissionActivityResult.
    permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      handlePermissionActivityResult(result)
    }

    // Observers are attached before activation starts loading, so loading, error and menu results
    // reach this screen.
    configureObserversForNavigationsGroupsSharedViewModel()

    // Example: a first launch always activates; after a rotation with a menu already loaded, the
    // retained view model data is reused and nothing is requested again.
    if (savedInstanceState == null || navigationGroupsSharedViewModel.hasEmptyAppMenuAfterSavedState()) {
      applicationBecomeActive()
    }

    supportFragmentManager.addOnBackStackChangedListener(this)

    registerOnFirebaseCloudMessage()
    BluetoothFeaturesUtils.setUpBeacons(this)
  }

  override fun onResume() {
    super.onResume()
    updateFragmentActionBar()
    applicationNavigation.updateHeaderView()

    // Marks the app as foreground on every resume.
    ApplicationProvider.isAppInBackground = false
  }

  override fun onRestart() {
    super.onRestart()
    // The first restart registers a single listener that reloads data whenever the application
    // comes back to the foreground.
    if (applicationStateListener != null) return
    val listener = object : BaseApplicationStateListener() {
      override fun onApplicationWillEnterForeground() {
        // Guards against reloading into an activity that has already been destroyed.
        if (!isDestroyed) applicationBecomeActive()
      }
    }
    applicationStateListener = listener
    ApplicationProvider.addApplicationStateChangeListener(listener)
  }

  override fun onDestroy() {
    // Stops the beacons that onCreate set up.
    BluetoothFeaturesUtils.stopBeacons()
    super.onDestroy()
  }

  override fun slidingPaneMainToolBar(): MaterialToolbar? {
    return appBarMainTitleBinding?.toolbarActionbarTitle
  }

  private fun configureObserversForNavigationsGroupsSharedViewModel() {
    // Each menu emission first refreshes the drawer and then looks for a deeplink. Deeplink
    // handling therefore waits for the menu, which the kids club lookup needs, and both deeplink
    // paths clear the intent extras before acting.
    navigationGroupsSharedViewModel.navigationsAppMenu.observe(this) { navigationsItems ->
      applicationNavigation.updateNavigationItems(navigationsItems)
      handleDeeplink()

      Timber.e("navigationsAppMenu")
    }
    // Custom navigation requests arrive as one-shot events and are routed by item type.
    navigationGroupsSharedViewModel.customNavigationTypeAppMenu.observeEvent(this) { navigationItemType ->
      applicationNavigation.navigateToItemByType(navigationItemType)
      Timber.e("------->>> customNavigationTypeAppMenu")
    }
    navigationGroupsSharedViewModel.customNavigationTypeInvalid.observeEvent(this) {
      displayAlertDialogNotFoundCustomNavigationFromDeepLinkAndRestartApp()
      Timber.e("------->>> customNavigationTypeInvalid")
    }

    // Shows or hides the shared loading dialog to match the view model's loading state.
    navigationGroupsSharedViewModel.dataLoading.observeEvent(this) { loading ->
      if (loading) Utils.showLoadingDialog(this) else Utils.hideLoadingDialog()

    }

    // An empty message hides the retry layout, and any other message shows it with that text. The
    // retry button restarts only the menu loading, not the user and hotel refresh.
    navigationGroupsSharedViewModel.dataErrorMessage.observeEvent(this) { errorMessage ->
      binding.retryLayout.root.visibility = when (errorMessage.isEmpty()) {
        true -> View.GONE
        false -> View.VISIBLE
      }
      binding.retryLayout.retryTextView.text = errorMessage
      binding.retryLayout.retryButton.setOnClickListener {
        navigationGroupsSharedViewModel.startLoading()
      }
    }

    // Offline-loaded data shows the network retry view tagged with the NAVIGATIONS callback type.
    navigationGroupsSharedViewModel.dataLoadedInOfflineMode.observeEvent(this) {
      showNetworkErrorRetryView(it, CallbackType.NAVIGATIONS)
    }
  }

  /**
   * Unlike the error layout's button, this retry reruns the full activation, including the user,
   * hotel and location steps.
   */
  override fun onRetryButtonTapped() {
    applicationBecomeActive()
  }

  private fun registerOnFirebaseCloudMessage() {
    // Registers for cloud messages with an empty completion callback.
    FCMRegistrationToken().registerOnCloudMessage { }
  }

  /**
   * Example: permission granted and no coordinates, so the location is loaded; coordinates already
   * known, so it is skipped; no permission, so nothing happens here, and a later granted result
   * can still arrive through handlePermissionActivityResult.
   */
  private fun applicationBecomeActive() {
    Timber.e("APP become active android")
    navigationGroupsSharedViewModel.startLoading()
    updateCurrentUserAndCheckedHotel()
    val locationPermissionNeeded = !LocationProvider.haveCoordinates
    if (LocationProvider.hasLocationPermissions() && locationPermissionNeeded) {
      locationPermissionWasGranted()
    }
  }

  private fun locationPermissionWasGranted() {
    LocationProvider.loadLocation(this)
  }

  override fun onLocationFound(location: Location?) {
    // Ignores the location value itself. It cancels pending requests tagged USER_ACTIVATE, such as
    // one started by requestActivateUserIfNecessary, and then requests activation again now that
    // location lookup has finished.
    VolleyManager.instance().cancelPendingRequests(CallbackType.USER_ACTIVATE)
    UserManager.requestActivateUser()
  }

  /**
   * A failed location lookup is deliberately ignored.
   */
  override fun onLocationNotFoundError(message: String?) = Unit

  /**
   * Only a result whose data carries permission_type "location" together with RESULT_OK loads the
   * location. Missing data gives an empty string, so nothing happens.
   */
  fun handlePermissionActivityResult(result: ActivityResult) {
    val resultCode = result.resultCode
    val data = result.data
    val permissionType = data?.getStringExtra("permission_type").orEmpty()
    if (permissionType == "location" && resultCode == Activity.RESULT_OK) {
      locationPermissionWasGranted()
    }
  }

  /**
   * Starts three independent requests. Of their handlers, only the USER_SHOW success triggers
   * further work.
   */
  private fun updateCurrentUserAndCheckedHotel() {
    UserManager.showUser(BaseNavigationResponseHandler(CallbackType.USER_SHOW))
    UserManager.requestActivateUserIfNecessary()
    HotelManager.loadCheckedHotelFromWebService(BaseNavigationResponseHandler(CallbackType.HOTEL_CHECKED))
  }

  /**
   * Needs a loaded user. A logged-in account with no current stay for the checked hotel is sent to
   * the "add_stay" link in the browser; if the link is missing, nothing opens.
   */
  private fun showAddStayIfNecessary() {
    val user = UserManager.user ?: return

    val checkedHotel = HotelManager.checkedHotel

    if (user.isAccountLogged && user.getCurrentStayForHotel(checkedHotel) == null) {
      UserManager.getUserLinkForKey("add_stay")?.let {
        Utils.browseWebPage(this, it.url)
      }
    }
  }

  /**
   * Shared handler for the user and hotel requests; it switches on the callback type it was built
   * with, and failures are swallowed.
   */
  private inner class BaseNavigationResponseHandler(requestType: CallbackType) :
    BaseResponseHandler<BaseRestResponse>(requestType) {

    override fun handleSuccess(response: BaseRestResponse): Boolean {
      when (callbackType) {
        CallbackType.USER_SHOW -> handleShowUserSuccessResponse()
        else -> {}
      }
      return false
    }

    override fun onFailure(messageError: String) {
    }
  }

  /**
   * Passes the resolved deeplink, which may be null, to decideSpecificDeeplinkNavigation when the
   * callback type is DEEPLINK_RESOLVE.
   */
  private inner class DeeplinkResolveResponseHandler(requestType: CallbackType) :
    BaseResponseHandler<DeeplinkRestResponse>(requestType) {

    override fun handleSuccess(response: DeeplinkRestResponse?): Boolean {
      when (callbackType) {
        CallbackType.DEEPLINK_RESOLVE -> decideSpecificDeeplinkNavigation(response)
        else -> {}
      }
      return false
    }
  }



  /**
   * Shown when the view model reports a custom navigation it cannot match. Confirming opens
   * StartScreen and finishes this activity, so the app starts over.
   */
  private fun displayAlertDialogNotFoundCustomNavigationFromDeepLinkAndRestartApp() {
    Utils.showOkAlertDialog(
      this,
      getString(R.string.not_found),
      getString(R.string.page_not_found),
    ) { _: DialogInterface?, _: Int ->
      val intent = Intent(this, StartScreen::class.java)
      startActivity(intent)
      finish()
    }
  }

  /**
   * A fragment's back press returns to the start item when the navigation allows it.
   */
  override fun backPressedFromFragment() {
    applicationNavigation.navigateToStartIfPossible()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Home or drawer-toggle taps are consumed first; any other item closes the drawer before
    // default handling.
    if (applicationNavigation.onHomeMenuSelected(item)) {
      return true
    }

    applicationNavigation.closeDrawer()

    return super.onOptionsItemSelected(item)
  }

  override fun changeRightContentIfExists(fragmentToDisplay: Fragment, addToBackStack: Boolean) {
    // The presence of right_frame tells the two-pane layout apart from the single-frame layout.
    if (findViewById<View?>(R.id.right_frame) == null) {
      changeScreenContent(fragmentToDisplay, addToBackStack)
    } else {
      changeRightContent(fragmentToDisplay, addToBackStack)
    }
  }

  fun closeMenu() {
    applicationNavigation.closeDrawer()
  }

  private fun configureToolbar() {
    appBarMainTitleBinding = binding.mainNavigationLayout.appBarLayout ?:
      binding.mainNavigationLayout.slidingPaneLayout?.appBarLayout
    // The action bar and navigation are set up only when a toolbar was found.
    appBarMainTitleBinding?.toolbarActionbarTitle?.let { toolbar ->
      setupCustomActionBar(toolbar)
      applicationNavigation.setUp(toolbar, this)
    }
  }

  fun displayTitleOnAppBar(title: String?) {
    appBarMainTitleBinding?.customTitleToolBar?.text = title
  }

  /**
   * The up arrow follows the back stack validation, and the fragment currently in content_frame
   * gets its options menu enabled.
   */
  private fun updateFragmentActionBar() {
    val validBackStackForUpNavigation = validateBackStackForUpNavigation()

    supportActionBar?.let {
      applicationNavigation.displayHomeUp(it, validBackStackForUpNavigation)
    }

    Timber.e("updateFragmentActionBar ${supportFragmentManager.findFragmentById(R.id.content_frame)}")
    enableFragmentOptionsMenu(supportFragmentManager.findFragmentById(R.id.content_frame), true)
  }

  override fun onBackStackChanged() {
    updateFragmentActionBar()
  }

  override fun onSupportNavigateUp(): Boolean {
    val fragments = supportFragmentManager.fragments
    // Returning false lets a fragment that handles up navigation itself keep control, so the
    // activity does not pop its back stack.
    if (fragments.shouldHandleUpNavigationInternally()) {
      return false
    }

    navigateUp()
    return true
  }

  fun navigateUp() {
    supportFragmentManager.popBackStack()
  }





  /**
   * Clears the child and tab extras, and the tab type held by the view model, so a deeplink or tab
   * request is not handled again on the next menu emission.
   */
  fun removeIntentExtras() {
    intent.removeExtra(CHILD_ID_KEY)
    intent.removeExtra(TAB_KEY)
    intent.removeExtra(CHILD_NAME_KEY)
    intent.removeExtra(CHILD_FILTER_KEY)
    intent.removeExtra(CHILD_URL_KEY)
    intent.removeExtra(CHILD_BASE_ID_KEY)
    navigationGroupsSharedViewModel.removeTabTypeExtra()
  }

  override fun onNavigationItemSelected(navigationItem: NavigationItem) {
    Timber.e("NAVIGATION CLICK $navigationItem")
    // Items without a menu navigation config are ignored.
    val navigationConfig = navigationItem.appMenuNavigationConfig() ?: return
    val targetFragmentClass = navigationConfig.fragmentClass
    if (targetFragmentClass != null) {
      val title = navigationItem.navigationAction.titleString
      val fragment = supportFragmentManager.instantiate(
        targetFragmentClass.name,
        navigationConfig.navigationBundleArguments,
      )
      // The fragment may have no arguments, so a new Bundle is created to carry the title under
      // the root title key.
      val arguments = fragment.arguments ?: Bundle()
      arguments.putString("root.fragment.navigation.title", title)
      fragment.arguments = arguments
      fragment.setHasOptionsMenu(true)

      // Visible fragments are removed first, and the new root is not added to the back stack, so
      // selecting a menu item starts a fresh stack.
      removeVisibleFragments()

      changeScreenContent(fragment, false)
      displayTitleOnAppBar(title)
      applicationNavigation.closeDrawer()
      openSlidingPaneLayoutWithDelay(true)
      adaptSlidingPaneFrames(navigationConfig.isWithoutSplitViewOnTablet)
    } else {
      // navigation item was handled, update parent activity navigation extras
      navigationItem.performAction(this)
      defaultHandlingCustomNavigationForDeepLinkShownInOtherActivity()
    }
  }

  private fun defaultHandlingCustomNavigationForDeepLinkShownInOtherActivity() {
    // we do not handle specific deeplink in this screen, navigation is handled and now we close the app navigation
    if (intent.getStringExtra(TAB_KEY) == null) {
      return
    }
    removeIntentExtras()
    applicationNavigation.navigateToFirstItem()
  }

  fun navigateToItemByType(navigationItemType: NavigationItemType) {
    applicationNavigation.navigateToItemByType(navigationItemType)
  }

  override fun onDetailsSlidingStateChanged(isDetailsPaneOpened: Boolean) {
    // Applies only when the layout is not a landscape tablet, the details pane has just closed and
    // a right fragment exists. Example: two back stack entries show the up arrow, while one entry
    // hides it.
    if (!resources
        .getBoolean(R.bool.is_tablet_landscape) && !isDetailsPaneOpened && isRightFragmentAvailable
    ) {
      // sliding pane details was hidden for stack changed
      val hasTwoOrMoreEntries = supportFragmentManager.backStackEntryCount >= 2
      supportActionBar?.let { actionBar: ActionBar ->
        applicationNavigation.displayHomeUp(actionBar, hasTwoOrMoreEntries)
      }
    }
  }

  private fun handleDeeplink() {
    ActivityIntentUtils.searchForSpecificFormatDeeplink(intent) { url, deeplinkType ->
      handleSpecificFormatDeeplink(url, deeplinkType)
    }
  }

  private fun handleSpecificFormatDeeplink(url: String, deeplinkType: String) {
    // Compares enum names. Walk-in, booking and guest-journey types need server resolution, kids
    // club is handled locally, and any other type is ignored.
    if (deeplinkType == DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.WALKIN_REGISTRATION.name ||
      deeplinkType == DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.BOOK.name ||
      deeplinkType == DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.GUEST_JOURNEY.name
    ) {
      handleDeeplinkResolve(url)
    } else if (deeplinkType == DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.KIDS_CLUB_REGISTRATION.name) {
      navigateToKidsClubRegistration()
    }
  }

  private fun handleDeeplinkResolve(url: String) {
    // Extras are cleared before the asynchronous resolve, so later menu emissions do not start it
    // again.
    removeIntentExtras()
    DeepLinksManager.getResolvedDeeplink(url, DeeplinkResolveResponseHandler(CallbackType.DEEPLINK_RESOLVE))
  }

  /**
   * The server type is compared with pathSegment values rather than enum names; a null response or
   * an unmatched type does nothing.
   */
  private fun decideSpecificDeeplinkNavigation(response: DeeplinkRestResponse?) {
    if (response == null) {
      return
    }

    if (response.deeplinkType == DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.WALKIN_REGISTRATION.pathSegment) {
      navigateToWalkinBooking(response)
    } else if (response.deeplinkType == DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.BOOK.pathSegment) {
      navigateToBooking(response)
    } else if (response.deeplinkType == DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.GUEST_JOURNEY_CHECKIN.pathSegment) {
      navigateToGuestJourney(response)
    }
  }

  private fun navigateToWalkinBooking(response: DeeplinkRestResponse) {
    // Needs an availability id; the form opens in walk-in mode without a login step.
    response.availabilityId ?: return
    val intent = BookingEditFormActivity.newIntent(
      this,
      BookingFormModel(
        availabilityId = response.availabilityId,
        walkinRegistration = true,
      )
    )
    startActivity(intent)
  }

  private fun navigateToBooking(response: DeeplinkRestResponse) {
    // Booking goes through the login validator, with a form model built from the whole response,
    // so the form opens only after login.
    response.availabilityId ?: return
    val booking = BookingFormModel(response)
    AccountLoginValidator().initiateUserLogin(this, ContextualLoginBehaviourForBooking(booking))
  }

  private fun navigateToKidsClubRegistration() {
    removeIntentExtras()
    // Looks up "kids_club" in the groups that are already loaded; if it is absent or yields no
    // actionable item, nothing happens.
    navigationGroupsSharedViewModel.currentNavigationGroups.findElement("kids_club")?.let { navigation ->
      val kidsClubAction = ActionableNavigationItem.create(navigation)
      kidsClubAction?.performAction(this)
    }
  }

  private fun navigateToGuestJourney(response: DeeplinkRestResponse) {
    // A response without a stay id is ignored; otherwise login is started with guest-journey
    // behaviour for that stay.
    val stayId = response.stayId ?: return
    val contextualLoginBehaviourForGuestJourney =
      ContextualLoginBehaviourForGuestJourney(stayId)
    AccountLoginValidator(contextualLoginBehaviourForGuestJourney).initiateUserLogin(this)
  }

  private fun handleShowUserSuccessResponse() {
    // Once the user is loaded, the drawer header is refreshed before the add-stay check.
    applicationNavigation.updateHeaderView()
    showAddStayIfNecessary()
  }

  /**
   * Intent extra keys shared with other screens to pass child navigation and tab requests into
   * this activity.
   */
  companion object {
    const val CHILD_ID_KEY = "child.id"
    const val CHILD_NAME_KEY = "child.key"
    const val CHILD_FILTER_KEY = "child.filter"
    const val CHILD_URL_KEY = "child.url"
    const val CHILD_ACTION_KEY = "child.action"
    const val CHILD_PARENT_ID_KEY = "child.parent.id"
    const val CHILD_BASE_ID_KEY = "child.base.id"
    const val TAB_KEY = "tab.key"
  }
}
