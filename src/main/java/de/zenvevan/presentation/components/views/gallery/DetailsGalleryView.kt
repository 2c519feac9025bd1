/*
 * Shows the gallery pages in a ViewPager2 whose adapter reads the list held by this view, so
 * loadPageItems replaces that list before notifying the adapter. Images load from their url, and
 * videos show a play icon. The view's visibility follows the page count, and a listener can be
 * told the url of each page swiped to. The click activity is read only when a page is tapped, so
 * taps do nothing until displayImagesFullScreenDetailsOnClick has been called.
 */
package de.zenvevan.presentation.components.views.gallery

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.PageItem
import de.zenvevan.presentation.components.model.ImageWrapper
import de.zenvevan.utils.Utils

/**
 * The swipeable images and videos at the top of a details screen; hidden while it has no page.
 * A tap opens the page's image or video in the app's browser once
 * [displayImagesFullScreenDetailsOnClick] has named the activity.
 */
class DetailsGalleryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    /**
     * Shared by the adapter, the page callback and the click lambdas; it is replaced as a whole
     * and never changed in place.
     */
    private var pageItems: List<PageItem> = emptyList()
    private var clickActivity: Activity? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = PagesAdapter()
        // Hidden until loadPageItems brings at least one page.
        visibility = View.GONE
    }

    fun loadPageItems(items: ArrayList<PageItem>) {
        // A copy, so later changes to the caller's list do not reach the adapter without a notify.
        pageItems = ArrayList(items)
        // Rebinds every page against the new list; no per-item difference is worked out.
        pager.adapter?.notifyDataSetChanged()
        visibility = if (pageItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Taps on a page open it full screen from the given activity.
     */
    fun displayImagesFullScreenDetailsOnClick(activity: Activity, images: ArrayList<ImageWrapper>, title: String?) {
        // Read at tap time, so pages bound before this call also use it.
        clickActivity = activity
    }

    /**
     * The listener gets the url of each page that is swiped to.
     */
    fun setPageScrollListener(listener: (String?) -> Unit) {
        // Each call registers one more callback, and earlier ones stay registered.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull gives null for a position outside the current list, for example after
                // the list shrank.
                listener(pageItems.getOrNull(position)?.let { urlOf(it) })
            }
        })
    }

    /**
     * The url a page opens when tapped and reports when swiped to.
     */
    private fun urlOf(item: PageItem): String = when (item) {
        is PageItem.ImagePage -> item.imageUrl
        is PageItem.VideoPage -> item.videoUrl
    }

    private inner class PagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = pageItems[position]
            // The cast holds because onCreateViewHolder only makes ImageView holders.
            val imageView = holder.itemView as ImageView
            when (item) {
                is PageItem.ImagePage -> imageView.loadUrlImage(item.imageUrl)
                is PageItem.VideoPage -> imageView.setImageResource(android.R.drawable.ic_media_play)
            }
            // Set on every bind because holders are reused for other pages; each listener captures
            // the item of the page it is bound to.
            imageView.setOnClickListener { clickActivity?.let { Utils.browseWebPage(it, urlOf(item)) } }
        }

        override fun getItemCount(): Int = pageItems.size
    }
}
