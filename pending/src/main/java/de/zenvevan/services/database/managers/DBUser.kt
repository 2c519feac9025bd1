package de.zenvevan.services.database.managers

import de.zenvevan.data.user.Link
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.database.models.user.PinboardProfileRealm
import de.zenvevan.services.database.models.user.UserRealm
import io.realm.Realm

/**
 * Keeps the one user of the app: saving a user replaces the one stored before.
 */
class DBUser {

    fun loadUser(token: String?): User? {
        token ?: return null
        return Realm.getDefaultInstance().use { realm ->
            realm.where(UserRealm::class.java).equalTo("token", token).findFirst()?.detachRealmInstance()
        }
    }

    /**
     * Hands the stored user to [dataBaseCallback] as a successful answer, or null when there is
     * none.
     */
    fun loadUser(token: String?, dataBaseCallback: DataBaseCallback<UserResponse>) {
        val response = loadUser(token)?.let { user ->
            UserResponse().apply {
                this.user = user
                status = WSConstants.API_SUCCESS
            }
        }
        dataBaseCallback.onDataLoaded(response)
    }

    fun saveUser(user: User) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.delete(UserRealm::class.java)
                it.insertOrUpdate(UserRealm().createRealmInstance(user))
            }
        }
    }

    fun deleteUser() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.delete(UserRealm::class.java) }
        }
    }

    /**
     * Returns the stored user without a pinboard profile, or null if no user is stored.
     */
    fun deletePinboardProfile(): User? = updatePinboardProfile(null)

    /**
     * Returns the stored user with [pinboardProfile], or null if no user is stored.
     */
    fun updatePinboardProfile(pinboardProfile: PinboardProfile?): User? {
        var user: User? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.where(UserRealm::class.java).findFirst()?.let {
                    it.pinboardProfile = pinboardProfile?.let { profile -> PinboardProfileRealm().createRealmInstance(profile) }
                    user = it.detachRealmInstance()
                }
            }
        }
        return user
    }

    fun getLinkForKey(key: String): Link? = storedUser()?.links?.firstOrNull { it.key == key }

    fun getLoginProviderBySlug(slug: String): LoginProvider? = storedUser()?.loginProviders?.firstOrNull { it.slug == slug }

    private fun storedUser(): User? = Realm.getDefaultInstance().use { realm ->
        realm.where(UserRealm::class.java).findFirst()?.detachRealmInstance()
    }
}
