package de.zenvevan.data

import java.io.Serializable

/**
 * URLs of one image in the aspect ratios and sizes the server renders.
 */
class ImageSet(

    var oneToOne_M: String? = null,

    var twoToOne_L: String? = null,

    var oneToOne_S: String? = null
) : Serializable
