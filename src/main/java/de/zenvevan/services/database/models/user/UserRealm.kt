/*
 * Maps the app user between the plain User and a Realm row keyed by the user's token. The pinboard
 * profile, login providers and links are embedded objects defined here. createRealmInstance builds
 * the nested rows from the user's lists. detachRealmInstance rebuilds a User and turns each
 * missing list column into an empty list, so the User it returns always has non-null lists.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.Link
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The user row, keyed by the user's token; stays, profile, login providers and links are embedded.
 */
open class UserRealm(
    @PrimaryKey
    var token: String? = null,
    var stays: RealmList<UserStayRealm>? = null,
    var pinboardProfile: PinboardProfileRealm? = null,
    var loginProviders: RealmList<LoginProviderRealm>? = null,
    var links: RealmList<LinkRealm>? = null
) : RealmObject(), RealmPersistable<User, UserRealm> {
    /**
     * Sets the primary key token from the user. DBUser deletes every user row before inserting
     * this one, so a previous user's row does not remain beside it.
     */
    override fun createRealmInstance(referenceObject: User): UserRealm {
        token = referenceObject.token
        stays = referenceObject.stays.convertToRealmList(UserStayRealm::class.java)
        // A user without a pinboard profile is stored with a null profile rather than an empty
        // one.
        pinboardProfile = referenceObject.pinboardProfile?.let { PinboardProfileRealm().createRealmInstance(it) }
        loginProviders = referenceObject.loginProviders.convertToRealmList(LoginProviderRealm::class.java)
        links = referenceObject.links.convertToRealmList(LinkRealm::class.java)
        return this
    }

    /**
     * A null list column becomes an empty ArrayList. For example, a row whose links were never set
     * yields a User with no links instead of null.
     */
    override fun detachRealmInstance(): User = User(
        token = token,
        stays = stays?.detachRealmList() ?: arrayListOf(),
        pinboardProfile = pinboardProfile?.detachRealmInstance(),
        loginProviders = loginProviders?.detachRealmList() ?: arrayListOf(),
        links = links?.detachRealmList() ?: arrayListOf())
}

/**
 * Embedded in UserRealm. When DBUser assigns a new pinboardProfile, Realm replaces the old
 * embedded object instead of keeping it as a separate row.
 */
@RealmClass(embedded = true)
open class PinboardProfileRealm(
    var name: String? = null,
    var email: String? = null,
    var imageUrl: String? = null
) : RealmObject(), RealmPersistable<PinboardProfile, PinboardProfileRealm> {
    override fun createRealmInstance(referenceObject: PinboardProfile): PinboardProfileRealm {
        name = referenceObject.name
        email = referenceObject.email
        imageUrl = referenceObject.imageUrl
        return this
    }

    override fun detachRealmInstance(): PinboardProfile = PinboardProfile(name, email, imageUrl)
}

/**
 * One of the user's login providers, with its login url and whether the user is logged in there.
 * DBUser returns the first one whose slug matches.
 */
@RealmClass(embedded = true)
open class LoginProviderRealm(
    var slug: String? = null,
    var loginUrl: String? = null,
    var logged: Boolean = false
) : RealmObject(), RealmPersistable<LoginProvider, LoginProviderRealm> {
    override fun createRealmInstance(referenceObject: LoginProvider): LoginProviderRealm {
        slug = referenceObject.slug
        loginUrl = referenceObject.loginUrl
        logged = referenceObject.logged
        return this
    }

    override fun detachRealmInstance(): LoginProvider = LoginProvider(slug, loginUrl, logged)
}

/**
 * A keyed link of the user. DBUser.getLinkForKey returns the first stored link whose key equals
 * the one asked for.
 */
@RealmClass(embedded = true)
open class LinkRealm(
    var key: String? = null,
    var url: String? = null
) : RealmObject(), RealmPersistable<Link, LinkRealm> {
    override fun createRealmInstance(referenceObject: Link): LinkRealm {
        key = referenceObject.key
        url = referenceObject.url
        return this
    }

    override fun detachRealmInstance(): Link = Link(key, url)
}
