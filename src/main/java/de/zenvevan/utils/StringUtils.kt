package de.zenvevan.utils

object StringUtils {
    /**
     * The place line of an activity, offer or page: its place and the place's name, joined by a
     * comma, leaving out empty parts. Null when both are empty.
     */
    @JvmStatic
    fun formatPlaceNameString(place: String?, placeName: String?): String? {
        return listOf(place, placeName)
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ") { it!!.trim() }
            .ifEmpty { null }
    }
}
