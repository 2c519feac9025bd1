/*
 * Keeps the current user in memory and drives the user-related web calls, database writes and
 * preference updates around it. The user property starts from the database record for the stored
 * user token when the object is first used. The processors for create, show and provider logout
 * replace it with the response's user, saving non-null users through DBUser. Pinboard profile
 * calls replace it with what DBUser returns after changing the profile. Other methods store login
 * credentials, activate the user for cloud messages, or read links and login providers from the
 * database, and clearUser resets database, token and memory together.
 */
package de.zenvevan.managers

import android.net.Uri
import java.security.MessageDigest

import de.zenvevan.data.user.Link
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBUser
import de.zenvevan.services.webservice.managers.WSUser
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.PCCaddieUserResponse
import de.zenvevan.services.webservice.response.UserPinboardProfileResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.UrbanAirshipUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

object UserManager : BaseManager() {

    // ******************************************************************
    //                      Variables
    // ******************************************************************

    var user: User? = DBUser().loadUser(PreferencesManager.instance().userToken)

    // ******************************************************************
    //                      Pipeline
    // ******************************************************************
    fun createUser(responseCallback: ResponseCallback<*>?) {
        val webService = WSUser()
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<UserResponse> { response ->
            val user = response.user
            // Only the user part of the response is handled; a null user still clears the
            // in-memory user in userCreateResponseHandling.
            userCreateResponseHandling(user)
        }
        webService.createUser(RestCallback(responseCallback))
    }

    fun showUser(responseCallback: ResponseCallback<*>?) {
        // The web request is started first and the database load second, and both are handed the
        // same callback, the stored user going through defaultNotModifiedHandling.
        loadUserFromWS(responseCallback)
        loadUserFromDataBase(DataBaseCallback<UserResponse> { response ->
            responseCallback?.defaultNotModifiedHandling(response)
        })
    }

    fun loadUserFromWS(responseCallback: ResponseCallback<*>?) {
        val webService = WSUser()
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<UserResponse> { response ->
            val user = response.user
            // this is needed because the local user shadows the property; the property is set even
            // when the response has no user, but only a non-null user is saved and pushed to
            // UrbanAirshipUtils.
            this.user = user
            if (user != null) {
                DBUser().saveUser(user)
                UrbanAirshipUtils.updateContactData(user)
            }
        }

        // hand the cached user to the callback when the server reports no changes
        webService.requestStatusListener = GsonVolleyRequest.RequestStatusListener<UserResponse> {
            val vol = VolleyManager.instance()
            val responseObject = vol.getCache(responseCallback?.callbackType, UserResponse::class.java) as UserResponse?
            if (responseObject != null) {
                // A cached response without a user skips the contact update but is still handed on
                // below.
                responseObject.user?.let { user ->
                    UrbanAirshipUtils.updateContactData(user)
                }
            }
            responseCallback?.defaultNotModifiedHandling(responseObject)
        }

        webService.showUser(RestCallback(responseCallback))
    }

    // ******************************************************************
    //                      Pinboard Profiles
    // ******************************************************************
    fun deleteProfile(responseCallback: ResponseCallback<*>?) {
        val webService = WSUser()
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<UserResponse> {
            // The response body is not read: the in-memory user becomes whatever
            // deletePinboardProfile returns, and PinboardManager's cache is cleared as well.
            user = DBUser().deletePinboardProfile()
            PinboardManager.clearCache()
        }
        webService.deleteUserPinboardProfile(RestCallback(responseCallback))
    }

    fun updatePinboardProfile(pinboardProfile: PinboardProfile?, fileUriToUpload: Uri?, responseCallback: ResponseCallback<*>?) {
        val webService = WSUser()
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<UserPinboardProfileResponse> { response ->
            user = DBUser().updatePinboardProfile(response.pinboardProfile)
        }
        // With a null profile no request is sent, so the callback is never called.
        if (pinboardProfile != null) {
            webService.updateUserPinboardProfile(pinboardProfile, fileUriToUpload, RestCallback(responseCallback))
        }
    }


    // ******************************************************************
    //                      Pipelines to DataBaseCallback
    // ******************************************************************
    private fun loadUserFromDataBase(dataBaseCallback: DataBaseCallback<UserResponse>) {
        DBUser().loadUser(PreferencesManager.instance().userToken, dataBaseCallback)
    }


    // ******************************************************************
    //                          Open External Url
    // ******************************************************************
    fun requestExternalUrlForUser(externalId: String?, responseCallback: ResponseCallback<*>?) {
        WSUser().getUserExternalUrl(externalId, RestCallback(responseCallback))
    }

    fun getUserLinkForKey(key: String): Link? {
        return DBUser().getLinkForKey(key)
    }

    // ******************************************************************
    //                          PCCaddie Login
    // ******************************************************************
    fun requestUserPcCaddieLogin(email: String?, password: String?, responseCallback: ResponseCallback<*>?) {
        val webService = WSUser()
        // On success the init vector and token from the response are stored in preferences; email
        // and password are only passed to the request here.
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<PCCaddieUserResponse> { response ->
            val preferencesManager = PreferencesManager.instance()
            val initVector = response.initVector
            val token = response.token
            preferencesManager.savePCCaddieCredentials(initVector, token)
        }

        webService.logOnPcCaddie(email, password, RestCallback(responseCallback))
    }


    // ******************************************************************
    //                 activate User // Cloud Messages
    // ******************************************************************
    fun requestActivateUser() {
        val webService = WSUser()
        val callbackType = CallbackType.USER_ACTIVATE
        // No caller observes the result; the anonymous callback only carries the USER_ACTIVATE
        // type.
        val responseCallback = object : ResponseCallbackSimpleImpl<BaseRestResponse>(callbackType) {}
        webService.activateUser(RestCallback(responseCallback))
    }

    fun requestActivateUserIfNecessary() {
        // Activation is skipped when Utils.isNullOrEmpty reports no stored cloud-message
        // registration id.
        if (Utils.isNullOrEmpty(PreferencesManager.instance().preferenceCloudMessageRegistrationId)) {
            return
        }
        requestActivateUser()
    }

    // ******************************************************************
    //                          Login Provider
    // ******************************************************************
    fun requestUserLoginProviderLogout(responseCallback: ResponseCallback<*>?, loginProvider: LoginProvider?) {
        val webService = WSUser()
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<UserResponse> { response ->
            val user = response.user
            // The label is needed because the local user shadows the property; a null user in the
            // response still clears the in-memory user but is not saved.
            this@UserManager.user = user
            if (user != null) {
                DBUser().saveUser(user)
            }
        }
        // With a null login provider no request is sent and the callback is never called.
        if (loginProvider != null) {
            webService.logoutUserFromProvider(RestCallback(responseCallback), loginProvider)
        }
    }

    fun getLoginProviderBySlug(slug: String): LoginProvider? {
        return DBUser().getLoginProviderBySlug(slug)
    }

    // ******************************************************************
    //                          Hilfsmethoden
    // ******************************************************************
    private fun userCreateResponseHandling(userResponse: User?) {
        // The token is stored before the user is saved and registered, and the in-memory user is
        // set afterwards in either case, so a null response clears it without touching
        // preferences.
        if (userResponse != null) {
            // save userToken
            PreferencesManager.instance().userToken = userResponse.token

            // A one-way hash of the user token is used as the analytics user id.
            AnalyticsTrackingManager.setUserId(userResponse.token?.let { analyticsUserId(it) })

            DBUser().saveUser(userResponse)
            // registrates the user on urban airship to receive notifications
            UrbanAirshipUtils.setUserToken(userResponse.token)
        }
        // received user
        user = userResponse
    }

    private fun analyticsUserId(token: String): String {
        // SHA-256 always yields 32 bytes; each is formatted as two lowercase hex digits, a
        // negative byte as its unsigned value (-1 becomes ff), giving a 64-character string.
        val digest = MessageDigest.getInstance("SHA-256").digest(token.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun clearUser() {
        // Removes the database record, then the stored token, then the in-memory user; the
        // property's initial value is loaded by that token, so all three are cleared together.
        DBUser().deleteUser()
        PreferencesManager.instance().userToken = null
        user = null
    }
}
