/*
 * Maps a directory recipe between the plain Recipe object and its Realm row keyed by id. The html,
 * the CSS and PDF urls and the cached CSS are read through the recipe's getters and written back
 * through its setters. The other fields are copied as properties, and detachRealmInstance builds a
 * new Recipe from the row.
 */
package de.zenvevan.services.database.models.directory

import de.zenvevan.data.directory.Recipe
import de.zenvevan.services.database.models.ImageSetRealm
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RecipeRealm(
        @PrimaryKey
        var id: Long = 0,
        var baseId: String? = null,
        var title: String? = null,
        var deeplink: String? = null,
        var isFavorite: Boolean = false,
        var icon: ImageSetRealm? = null,
        var html: String? = null,
        var cssUrl: String? = null,
        var pdfUrl: String? = null,
        var cssFileCache: String? = null
) : RealmObject(), RealmPersistable<Recipe, RecipeRealm> {

    /**
     * Call this on a fresh instance: it overwrites the primary key id and returns this.
     */
    override fun createRealmInstance(referenceObject: Recipe): RecipeRealm {
        id = referenceObject.id
        baseId = referenceObject.baseId
        title = referenceObject.title
        deeplink = referenceObject.deeplink
        isFavorite = referenceObject.isFavorite
        icon = referenceObject.icon?.let { ImageSetRealm().createRealmInstance(it) }
        html = referenceObject.getHtml()
        cssUrl = referenceObject.getCssUrl()
        pdfUrl = referenceObject.getPdfUrl()
        // The cached CSS is stored next to cssUrl and restored along with it on detach.
        cssFileCache = referenceObject.getCssFileCache()
        return this
    }

    override fun detachRealmInstance(): Recipe = Recipe().also {
        it.id = id
        it.baseId = baseId
        it.title = title
        it.deeplink = deeplink
        it.isFavorite = isFavorite
        it.icon = icon?.detachRealmInstance()
        it.setHtml(html)
        it.setCssUrl(cssUrl)
        it.setPdfUrl(pdfUrl)
        it.setCssFileCache(cssFileCache)
    }
}
