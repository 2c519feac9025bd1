/*
 * Groups hotels under a nullable title and subtitle; the venues list starts empty rather than
 * null.
 */
package de.zenvevan.data.hotel

data class HotelsGroup(
    var title: String? = null,
    var subtitle: String? = null,
    var venues: ArrayList<Hotel> = arrayListOf()
)
