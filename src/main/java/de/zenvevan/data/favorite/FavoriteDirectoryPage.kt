/*
 * Binds BaseFavorite's three type parameters to Page and its two Realm models, adding no members.
 */
package de.zenvevan.data.favorite

import de.zenvevan.data.directory.Page
import de.zenvevan.services.database.models.directory.PageRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryPageRealm

class FavoriteDirectoryPage : BaseFavorite<Page, PageRealm, FavoriteDirectoryPageRealm>()
