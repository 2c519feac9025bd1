package de.zenvevan.presentation.components.views.gallery

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.PageItem
import de.zenvevan.presentation.components.model.ImageWrapper

/**
 * The swipeable media gallery of a details screen: images and videos, one per page. It hides
 * itself when there is nothing to show. A tap on a video, or on an image once full-screen display
 * is set, opens it in the app the system chooses.
 */
class ImagesGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private var pages: List<PageItem> = emptyList()
    private var fullScreenImages: List<ImageWrapper>? = null
    private var pageScrollListener: ((String) -> Unit)? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pages.getOrNull(position)?.let { pageScrollListener?.invoke(urlOf(it)) }
            }
        })
    }

    fun loadPageItems(pageItems: List<PageItem>) {
        pages = pageItems
        pager.adapter = PagesAdapter()
        visibility = if (pageItems.isEmpty()) GONE else VISIBLE
    }

    fun displayImagesFullScreenDetailsOnClick(activity: Activity, images: List<ImageWrapper>, title: String?) {
        fullScreenImages = images
        contentDescription = title
    }

    fun setPageScrollListener(listener: (String) -> Unit) {
        pageScrollListener = listener
    }

    private fun urlOf(page: PageItem): String = when (page) {
        is PageItem.ImagePage -> page.imageUrl
        is PageItem.VideoPage -> page.videoUrl
    }

    private fun open(page: PageItem) {
        val url = when (page) {
            is PageItem.VideoPage -> page.videoUrl
            is PageItem.ImagePage -> fullScreenImages?.firstOrNull { it.imageUrl == page.imageUrl }?.imageUrl ?: return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignore: ActivityNotFoundException) {
        }
    }

    private inner class PagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            when (val page = pages[position]) {
                is PageItem.ImagePage -> imageView.loadUrlImage(page.imageUrl)
                is PageItem.VideoPage -> imageView.setImageResource(android.R.drawable.ic_media_play)
            }
            imageView.setOnClickListener { open(pages[position]) }
        }

        override fun getItemCount(): Int = pages.size
    }
}
