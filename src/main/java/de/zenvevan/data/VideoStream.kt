package de.zenvevan.data

import java.io.Serializable

/**
 * A video shown in a details gallery.
 */
class VideoStream(var url: String? = null) : Serializable
