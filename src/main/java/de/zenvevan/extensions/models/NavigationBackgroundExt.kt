package de.zenvevan.extensions.models

import de.zenvevan.data.navigation.Navigation

/**
 * True when the navigation's payload names a background image, so its home tile shows the image.
 */
fun Navigation.hasBackgroundImage(): Boolean = !payload?.imageUrl.isNullOrEmpty()
