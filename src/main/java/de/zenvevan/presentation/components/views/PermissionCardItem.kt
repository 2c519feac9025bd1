/*
 * Base type for permission cards: an icon resource, a text resource and the action a tap runs.
 */
package de.zenvevan.presentation.components.views

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class PermissionCardItem(@DrawableRes val drawableId: Int, @StringRes val textId: Int) {
    abstract fun performAction(context: Context)
}
