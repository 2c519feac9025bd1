package de.zenvevan.utils

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Blurs a bitmap with a box blur (a horizontal then a vertical pass, done twice, which is close to
 * a Gaussian) and shows the result in an image view.
 */
object BlurEffect {

    private const val RADIUS = 8
    private const val PASSES = 2

    fun apply(bitmap: Bitmap, imageView: ImageView) {
        imageView.setImageBitmap(blur(bitmap))
    }

    fun blur(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        var pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(PASSES) {
            pixels = boxBlur(pixels, width, height, horizontal = true)
            pixels = boxBlur(pixels, width, height, horizontal = false)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Each pixel becomes the mean of the pixels within RADIUS along one axis, clamped at the edges.
     */
    private fun boxBlur(source: IntArray, width: Int, height: Int, horizontal: Boolean): IntArray {
        val result = IntArray(source.size)
        val lineCount = if (horizontal) height else width
        val lineLength = if (horizontal) width else height
        for (line in 0 until lineCount) {
            fun index(position: Int) = if (horizontal) line * width + position else position * width + line
            for (position in 0 until lineLength) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                var count = 0
                for (offset in -RADIUS..RADIUS) {
                    val color = source[index((position + offset).coerceIn(0, lineLength - 1))]
                    a += color ushr 24
                    r += (color shr 16) and 0xFF
                    g += (color shr 8) and 0xFF
                    b += color and 0xFF
                    count++
                }
                result[index(position)] = ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
        return result
    }
}
