package de.zenvevan.presentation.fragments

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R

/**
 * Over a list that starts with a header image, the toolbar is see-through at the top and takes
 * the app bar colour as the image scrolls away.
 */
class RecyclerViewScrollListener(private val fragment: Fragment) : RecyclerView.OnScrollListener() {

    private var toolbar: Toolbar? = null

    fun setup(toolbar: Toolbar, recyclerView: RecyclerView) {
        this.toolbar = toolbar
        recyclerView.removeOnScrollListener(this)
        recyclerView.addOnScrollListener(this)
        updateToolbarBackground(recyclerView)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        updateToolbarBackground(recyclerView)
    }

    private fun updateToolbarBackground(recyclerView: RecyclerView) {
        val toolbar = toolbar ?: return
        val context = fragment.context ?: return
        val headerHeight = recyclerView.getChildAt(0)?.height ?: 0
        val scrolled = recyclerView.computeVerticalScrollOffset()
        // Fully coloured once the header has scrolled under the toolbar.
        val range = (headerHeight - toolbar.height).coerceAtLeast(1)
        val fraction = (scrolled.toFloat() / range).coerceIn(0f, 1f)
        val color = ContextCompat.getColor(context, R.color.color_app_bar)
        toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, (fraction * 255).toInt()))
    }
}
