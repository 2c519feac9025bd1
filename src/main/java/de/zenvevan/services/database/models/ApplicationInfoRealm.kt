/*
 * Maps the app-level ApplicationInfo settings to and from a Realm row. createRealmInstance fills
 * this object's fields from a plain ApplicationInfo and returns it, and detachRealmInstance builds
 * a new plain ApplicationInfo from the stored fields. Nested data goes through its own mappers:
 * images use the list extensions and theme is delegated to ApplicationInfoThemeRealm. A new field
 * must be added to both directions.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * The class is open and every constructor parameter has a default, which gives it the no-argument
 * constructor Realm needs to build instances.
 */
open class ApplicationInfoRealm(
        @PrimaryKey
        var id: Int = 1,
        var brandName: String? = null,
        var brandSlug: String? = null,
        var showBrandInfo: Boolean = false,
        var autocheckin: String? = null,
        var privacyStatementUrl: String? = null,
        var showConventionLoginAtStartup: Boolean = false,
        var imprintUrl: String? = null,
        var images: RealmList<ImageSetRealm>? = null,
        @RealmField("theme")
        var theme: ApplicationInfoThemeRealm? = null,
        @RealmField("uxCamApiKey")
        var uxCamApiKey: String? = null
) : RealmObject(), RealmPersistable<ApplicationInfo, ApplicationInfoRealm> {
    /**
     * Writes into this instance and returns it, so a fresh object can be built and filled in one
     * expression. id is not set here, so it keeps its current value, which is 1 on a default-built
     * instance.
     */
    override fun createRealmInstance(referenceObject: ApplicationInfo): ApplicationInfoRealm {
        this.brandName = referenceObject.brandName
        this.brandSlug = referenceObject.brandSlug
        this.showBrandInfo = referenceObject.showBrandInfo
        this.autocheckin = referenceObject.autocheckin
        this.privacyStatementUrl = referenceObject.privacyStatementUrl
        this.showConventionLoginAtStartup = referenceObject.showConventionLoginAtStartup
        this.imprintUrl = referenceObject.imprintUrl
        this.showBrandInfo = referenceObject.showBrandInfo
        // A null images list or theme stays null, and only present values are converted into their
        // Realm forms.
        this.images = referenceObject.images?.convertToRealmList(ImageSetRealm::class.java)
        this.theme = referenceObject.theme?.let { ApplicationInfoThemeRealm().createRealmInstance(it) }
        this.uxCamApiKey = referenceObject.uxCamApiKey
        return this
    }

    override fun detachRealmInstance(): ApplicationInfo {
        val applicationInfo = ApplicationInfo()
        applicationInfo.brandName = this.brandName
        applicationInfo.brandSlug = this.brandSlug
        applicationInfo.showBrandInfo = this.showBrandInfo
        applicationInfo.autocheckin = this.autocheckin
        applicationInfo.privacyStatementUrl = this.privacyStatementUrl
        applicationInfo.showConventionLoginAtStartup = this.showConventionLoginAtStartup
        applicationInfo.imprintUrl = this.imprintUrl
        applicationInfo.showBrandInfo = this.showBrandInfo
        applicationInfo.images = this.images?.detachRealmList()
        applicationInfo.theme = this.theme?.detachRealmInstance()
        applicationInfo.uxCamApiKey = this.uxCamApiKey

        return applicationInfo
    }


}
