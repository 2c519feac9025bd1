/*
 * Stores the theme part of ApplicationInfo, its colour tile strings and logo URL, and converts it
 * to and from the plain ApplicationInfoTheme in the same way as its parent model.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.ApplicationInfoTheme
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmListString

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Marked embedded, so it has no primary key and is stored only inside the object that references
 * it, such as ApplicationInfoRealm.theme.
 */
@RealmClass(embedded = true)
open class ApplicationInfoThemeRealm(
        @RealmField("colorTiles")
        var colorTiles: RealmList<String>? = null,
        @RealmField("logoUrl")
        var logoUrl: String? = null
) : RealmObject(), RealmPersistable<ApplicationInfoTheme, ApplicationInfoThemeRealm> {
    override fun createRealmInstance(referenceObject: ApplicationInfoTheme): ApplicationInfoThemeRealm {
        // A null colorTiles list maps to null in both directions.
        this.colorTiles = referenceObject.colorTiles?.convertToRealmList()
        this.logoUrl = referenceObject.logoUrl
        return this
    }

    override fun detachRealmInstance(): ApplicationInfoTheme {
        val applicationInfoTheme = ApplicationInfoTheme()
        applicationInfoTheme.colorTiles = this.colorTiles?.detachRealmListString()
        applicationInfoTheme.logoUrl = this.logoUrl
        return applicationInfoTheme
    }
}
