package de.zenvevan.extensions.models

import de.zenvevan.data.hotel.HotelsGroup
import de.zenvevan.extensions.containsTextExcludingDiacritics

/**
 * The groups with only their hotels whose title or locality contains the query, ignoring case and
 * accents; groups left empty are dropped. A blank query keeps every group.
 */
fun List<HotelsGroup>.searchForQuery(query: String): ArrayList<HotelsGroup> {
    val text = query.trim()
    if (text.isEmpty()) return ArrayList(this)
    val result = ArrayList<HotelsGroup>()
    for (group in this) {
        val venues = group.venues.filter { hotel ->
            hotel.title?.containsTextExcludingDiacritics(text) == true ||
                    hotel.locality?.containsTextExcludingDiacritics(text) == true
        }
        if (venues.isNotEmpty()) {
            result.add(HotelsGroup(group.title, group.subtitle, ArrayList(venues)))
        }
    }
    return result
}
