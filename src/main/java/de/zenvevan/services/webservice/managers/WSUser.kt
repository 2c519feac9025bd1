/*
 * Builds the user-account web requests: each method formats a relative path, fills VolleyParams
 * that always include layout=android, and passes them with a response class and the caller's
 * RestCallback to an inherited verb method, so results arrive through the callback. Every method
 * but createUser embeds the stored user token in its path and so needs a token already saved.
 */
package de.zenvevan.services.webservice.managers

import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.managers.LocationProvider
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.PCCaddieUserResponse
import de.zenvevan.services.webservice.response.UserPinboardProfileResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.ApplicationProvider
import java.io.File

class WSUser: WSBaseManager() {

    /**
     * Resolves to v3/users/new; only the stored cloud-messaging registration id and layout are
     * sent.
     */
    fun createUser(restCallback: RestCallback<*>?){
        var url: String = String.format("%s/%s/%s", "v3", "users", "new")

        var params: VolleyParams = VolleyParams()
        params.put("gcm_registration_id", PreferencesManager.instance().preferenceCloudMessageRegistrationId)
        params.put("layout", "android")

        this.POST(url, params, UserResponse::class.java, restCallback)
    }

    fun activateUser(restCallback: RestCallback<*>?) {
        // Unlike the v3 paths, this one ends in the current coordinates, e.g. token abc at 52.5,
        // 13.4 gives users/abc/activate/52.5/13.4; a null token is formatted as the text null.
        var url: String = String.format("%s/%s/%s/%s/%s", "users", PreferencesManager.instance().userToken, "activate", LocationProvider.latitude, LocationProvider.longitude)
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(ApplicationProvider.context())
        // Read at call time and sent as the string true or false.
        val areNotificationsEnabled: Boolean = notificationManager.areNotificationsEnabled()

        var params: VolleyParams = VolleyParams()
        params.put("gcm_registration_id", PreferencesManager.instance().preferenceCloudMessageRegistrationId)
        params.put("push_notifications_enabled", areNotificationsEnabled.toString())
        params.put("layout", "android")

        this.GET(url, params, UserResponse::class.java, restCallback)
    }

    fun showUser(restCallback: RestCallback<*>?) {
        var userToken: String? = PreferencesManager.instance().userToken
        var url: String = String.format("%s/%s/%s/%s", "v3", "users", userToken, "show")

        var params: VolleyParams = VolleyParams()
        params.put("layout", "android")

        this.GET(url, params, UserResponse::class.java, restCallback)
    }

    fun logoutUserFromProvider(restCallback: RestCallback<*>?, loginProvider: LoginProvider) {
        var userToken: String? = PreferencesManager.instance().userToken
        // The provider's slug is the last segment, e.g. v3/users/abc/logins/<slug>, so the DELETE
        // targets that one login.
        var url: String = String.format("%s/%s/%s/%s/%s", "v3", "users", userToken, "logins", loginProvider.slug)

        var params: VolleyParams = VolleyParams()
        params.put("layout", "android")

        this.DELETE(url, params, UserResponse::class.java, restCallback)
    }

    fun updateUserPinboardProfile(pinboardProfile: PinboardProfile, imageUri: Uri?, restCallback: RestCallback<*>?){
        var userToken: String? = PreferencesManager.instance().userToken
        var url: String = String.format("%s/%s/%s", "users", userToken, "update")

        var params: VolleyParams = VolleyParams()
        params.put("user[name]", pinboardProfile.name)
        params.put("user[email]", pinboardProfile.email)
        params.put("layout", "android")

        // The image part is added only when both the Uri and its path are non-null, and it is
        // always labelled image/jpg whatever the file holds.
        if (imageUri != null){
            imageUri.path?.let {
                params.putFile(
                    "user[image]",
                    File(it),
                    "image/jpg"
                )
            }
        }

        // Uses the upload variant of PUT and parses the reply as UserPinboardProfileResponse.
        this.PUT_UPLOAD(url, params, UserPinboardProfileResponse::class.java, restCallback)
    }

    fun deleteUserPinboardProfile(restCallback: RestCallback<*>?){
        var userToken: String? = PreferencesManager.instance().userToken
        // Path is v3/posts/<token>/all, under posts rather than users, though the reply is parsed
        // as UserResponse.
        var url: String = String.format("%s/%s/%s/%s", "v3", "posts", userToken, "all")

        var params: VolleyParams = VolleyParams()
        params.put("layout", "android")

        this.DELETE(url, params, UserResponse::class.java, restCallback)
    }

    fun getUserExternalUrl(externalId: String?, restCallback: RestCallback<*>?){
        var userToken: String? = PreferencesManager.instance().userToken
        var url: String = String.format("%s/%s/%s", "users", userToken, "external_url")

        var params: VolleyParams = VolleyParams()
        params.put("ext_id", externalId)
        // The stored init vector and token are read fresh from preferences on every call and sent
        // as nested options keys.
        params.put("options[iv]", PreferencesManager.instance().pcCaddieLoginInitVector)
        params.put("options[token]", PreferencesManager.instance().pcCaddieLoginToken)
        params.put("layout", "android")

        // Set before the GET is issued; nothing in this class sets it back to false.
        mShouldDisableRequestCaching = true

        this.GET(url, params, PCCaddieUserResponse::class.java, restCallback)
    }

    fun logOnPcCaddie(email:String?, password:String?, restCallback: RestCallback<*>?){
        var userToken: String? = PreferencesManager.instance().userToken
        var url: String = String.format("%s/%s/%s", "users", userToken, "pc_caddie_login")

        var params: VolleyParams = VolleyParams()
        params.put("email", email)
        params.put("password", password)
        params.put("layout", "android")

        mShouldDisableRequestCaching = true

        this.GET(url, params, PCCaddieUserResponse::class.java, restCallback)
    }

}
