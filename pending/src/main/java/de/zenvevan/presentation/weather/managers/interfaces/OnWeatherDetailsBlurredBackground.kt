package de.zenvevan.presentation.weather.managers.interfaces

import android.widget.ImageView

/**
 * Blurs the background of the weather details screen, e.g. with the screen that opened it.
 */
interface OnWeatherDetailsBlurredBackground {
    fun applyBlurEffectOnBackground(backgroundImageView: ImageView)
}
