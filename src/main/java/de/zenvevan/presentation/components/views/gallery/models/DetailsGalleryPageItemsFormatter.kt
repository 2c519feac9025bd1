package de.zenvevan.presentation.components.views.gallery.models

import de.zenvevan.data.ImageSet
import de.zenvevan.data.VideoStream
import de.zenvevan.presentation.components.adapters.PageItem

/**
 * Turns the media of a details screen into gallery pages: the images (in their 2:1 size) first,
 * then the videos. Media without a url are left out.
 */
class DetailsGalleryPageItemsFormatter {

    fun create(images: ArrayList<ImageSet>?, videos: ArrayList<VideoStream>?): ArrayList<PageItem> {
        val pages = ArrayList<PageItem>()
        images?.forEach { image -> image.twoToOne_L?.let { pages.add(PageItem.ImagePage(it)) } }
        videos?.forEach { video -> video.url?.let { pages.add(PageItem.VideoPage(it)) } }
        return pages
    }
}
