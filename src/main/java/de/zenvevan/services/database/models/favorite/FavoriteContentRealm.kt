package de.zenvevan.services.database.models.favorite

/**
 * A favourite row: it holds only the id of the content that is marked.
 */
interface FavoriteContentRealm {
    var id: Long
}
