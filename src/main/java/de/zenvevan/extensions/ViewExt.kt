package de.zenvevan.extensions

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * VISIBLE when visible is true, hiddenState (GONE unless given) otherwise.
 */
fun View.updateVisibility(visible: Boolean, hiddenState: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else hiddenState
}

/**
 * The activity the view lives in, found through the context's wrappers; null when there is none.
 */
fun View.getActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
