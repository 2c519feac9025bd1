package de.zenvevan.presentation.components.model

import java.io.Serializable

/**
 * One image of a full-screen gallery, by its url.
 */
class ImageWrapper(val imageUrl: String) : Serializable
