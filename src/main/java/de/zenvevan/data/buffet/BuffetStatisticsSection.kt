package de.zenvevan.data.buffet

import de.zenvevan.data.ImageSet
import java.io.Serializable

/**
 * A titled group of voting results.
 */
class BuffetStatisticsSection(

    var section: String? = null,

    var items: ArrayList<BuffetStatisticsItem> = arrayListOf()
) : Serializable

/**
 * One dish's share of the votes; percentage is a fraction (0.25 is 25 %).
 */
class BuffetStatisticsItem(var title: String? = null, var description: String? = null, var percentage: Double = 0.0, var images: ArrayList<ImageSet?> = arrayListOf()) : Serializable
