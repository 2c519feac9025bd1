package de.zenvevan.presentation.components.views.navigation.model

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/**
 * One entry of the app menu (the drawer), made from a server navigation.
 *
 * @param textColor colour of the entry's title; null keeps the menu's default.
 */
class NavigationItem(val navigationAction: ActionableNavigationItem, @ColorRes val textColor: Int? = null) {

    /**
     * The menu item id of this entry, unique in the running app.
     */
    val id: Int = View.generateViewId()

    /**
     * The screen this entry opens; null for entries that only run an action.
     */
    val navigationItemType: NavigationItemType?
        get() = navigationAction.appMenuNavigationConfig?.navigationAppMenuItemType

    fun appMenuNavigationConfig() = navigationAction.appMenuNavigationConfig

    fun performAction(context: Context) = navigationAction.performAction(context)

    fun addMenuItem(context: Context, menu: Menu) {
        val title = SpannableString(navigationAction.titleString)
        textColor?.let {
            title.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, it)), 0, title.length, 0)
        }
        menu.add(Menu.NONE, id, Menu.NONE, title).isCheckable = true
    }

    override fun toString(): String = "NavigationItem(${navigationAction.titleString}, $navigationItemType)"
}
