/*
 * Drives the app's side navigation drawer. setUp must run before anything else, since it binds the
 * lateinit drawer, navigation view and header from the activity layout and builds the toolbar
 * toggle that the other methods use. updateNavigationItems rebuilds the menu and keeps the list in
 * navigationItems, which menu taps, type lookups and first-item lookups then search. Every
 * selection path ends in itemSelected, which records the item, notifies the listener and marks the
 * menu entry checked.
 */
package de.zenvevan.presentation.components.views.navigation

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.github.johnpersano.supertoasts.SuperActivityToast
import com.google.android.material.navigation.NavigationView
import de.zenvevan.R
import de.zenvevan.extensions.models.getFirstItemEnabled
import de.zenvevan.extensions.models.getNavigationItemById
import de.zenvevan.extensions.models.getNavigationItemByNavigationType
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

class ApplicationNavigationImpl(var listener: NavigationCallbacks) : ApplicationNavigation, NavigationView.OnNavigationItemSelectedListener {

  companion object {
    /**
     * Delay in milliseconds before the drawer opens or closes; it is converted with toLong when
     * posted.
     */
    private const val DELAY_DRAWER = 100
  }

  private lateinit var drawerLayout: DrawerLayout
  private var drawerToggle: ActionBarDrawerToggle? = null
  private lateinit var navigationView: NavigationView
  private var checkedNavigationItem: NavigationItem? = null
  private lateinit var navigationHeaderAccount: NavigationAccountHeaderView
  private var navigationItems = arrayListOf<NavigationItem>()

  fun setUp(toolbar: Toolbar, activity: AppCompatActivity) {
    drawerLayout = activity.findViewById<View>(R.id.drawer_layout) as DrawerLayout
    navigationView = activity.findViewById<View>(R.id.nav_view) as NavigationView
    // The first header view must be a NavigationAccountHeaderView, or this cast throws
    // ClassCastException.
    navigationHeaderAccount = navigationView.getHeaderView(0) as NavigationAccountHeaderView
    // Null tint and text color lists let icons and labels keep their own colors instead of the
    // NavigationView defaults.
    navigationView.itemIconTintList = null
    navigationView.itemTextColor = null
    drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START)
    navigationView.setNavigationItemSelectedListener(this)
    drawerToggle = configureDrawerToggle(toolbar, activity)
  }

  fun configureDrawerToggle(toolbar: Toolbar, activity: AppCompatActivity): ActionBarDrawerToggle {
    val drawerToggle = object : ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

      override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        // Opening the drawer dismisses any SuperActivityToast still on screen.
        SuperActivityToast.cancelAllSuperActivityToasts()
      }
    }
    // When the drawer indicator is turned off by displayHomeUp, a tap on the toolbar icon comes
    // here and is routed to the activity's up navigation.
    drawerToggle.setToolbarNavigationClickListener { activity.onSupportNavigateUp() }
    drawerLayout.addDrawerListener(drawerToggle)
    // Posting syncState defers it until after the pending layout pass, so the indicator matches
    // the drawer's real state.
    drawerLayout.post { drawerToggle.syncState() }
    return drawerToggle
  }

  fun closeDrawer() {
    drawerLayout.postDelayed({
      drawerLayout.closeDrawer(GravityCompat.START)
    }, DELAY_DRAWER.toLong())
  }

  fun openDrawer() {
    drawerLayout.postDelayed({
      drawerLayout.openDrawer(GravityCompat.START)
    }, DELAY_DRAWER.toLong())
  }

  fun onHomeMenuSelected(item: MenuItem): Boolean {
    // Returns false if setUp has not run yet, because the toggle is still null.
    return drawerToggle?.onOptionsItemSelected(item) ?: false
  }

  fun displayHomeUp(actionBar: ActionBar, enableUpButton: Boolean) {
    actionBar.setHomeButtonEnabled(true)
    actionBar.setDisplayHomeAsUpEnabled(enableUpButton)
    // Showing the up arrow hides the hamburger, and showing the hamburger hides the up arrow;
    // syncState then redraws the icon.
    drawerToggle?.isDrawerIndicatorEnabled = !enableUpButton
    drawerToggle?.syncState()
  }

  override fun updateNavigationItems(items: ArrayList<NavigationItem>) {
    this.navigationItems = items
    val menu = navigationView.menu
    val context = navigationView.context
    // The menu is cleared first so that repeated calls replace the entries rather than add
    // duplicates.
    menu.clear()
    for (item in navigationItems) {
      item.addMenuItem(context, menu)
    }
  }

  override fun itemSelected(navigationItem: NavigationItem) {
    checkedNavigationItem = navigationItem
    // The listener is notified before the menu entry is marked checked.
    listener.onNavigationItemSelected(navigationItem)
    navigationView.setCheckedItem(navigationItem.id)
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    // An id with no matching item returns false, so NavigationView does not show that entry as
    // selected.
    val item = navigationItems.getNavigationItemById(item.itemId)
    return if (item != null) {
      itemSelected(item)
      true
    } else {
      false
    }
  }

  fun navigateToFirstItem() {
    navigationItems.getFirstItemEnabled()?.let { itemSelected(it) }
  }

  fun navigateToStartIfPossible() {
    val appMenuItem = navigationItems.getFirstItemEnabled()
    // Selects nothing unless the first enabled item has the HOME type.
    if (appMenuItem != null && appMenuItem.navigationItemType == NavigationItemType.HOME) {
      itemSelected(appMenuItem)
    }
  }

  fun navigateToItemByType(navigationItemType: NavigationItemType) {
    // If no item has the given type, the current selection stays as it is.
    val item = navigationItems.getNavigationItemByNavigationType(navigationItemType)
    if (item != null) {
      itemSelected(item)
    }
  }

  fun updateHeaderView() {
    navigationHeaderAccount.updateUI()
  }

  interface NavigationCallbacks {

    fun onNavigationItemSelected(navigationItem: NavigationItem)
  }
}
