package de.zenvevan.utils

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Blurs a bitmap by shrinking it and scaling it back up with filtering, and shows the result.
 */
object BlurEffect {

    private const val DOWNSCALE_FACTOR = 8

    fun apply(bitmap: Bitmap, imageView: ImageView) {
        val small = Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, bitmap.width / DOWNSCALE_FACTOR),
            maxOf(1, bitmap.height / DOWNSCALE_FACTOR),
            true
        )
        imageView.setImageBitmap(Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true))
    }
}
