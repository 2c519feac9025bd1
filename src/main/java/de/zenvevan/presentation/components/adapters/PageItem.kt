package de.zenvevan.presentation.components.adapters

/**
 * One page of a details gallery: an image, or a video with its url.
 */
sealed class PageItem {
    class ImagePage(val imageUrl: String) : PageItem()
    class VideoPage(val videoUrl: String) : PageItem()
}
