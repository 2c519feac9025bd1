/*
 * Persists small pieces of user state in one private SharedPreferences file: tokens, stored
 * credentials, the last known location, consent and permission flags, database maintenance markers
 * and the last payment response. A single lazily created instance, obtained through instance(),
 * owns that file. Every property reads the file on each access and keeps no backing field. Setters
 * go through an editor and apply(), and methods that store several related keys put them in one
 * editor so they are applied together. utoken, reservationNumber, pcCaddieUserEmail and
 * pcCaddiePassword pass through Utils.encryptString on write and Utils.decryptString on read,
 * using the same CIPHER, KEY and SALT on both sides.
 */
package de.zenvevan.managers

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import de.zenvevan.data.guestJourney.paymentAdyen.GuestJourneyPaymentResult
import de.zenvevan.services.webservice.response.AdyenPaymentPostRestResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils
import java.util.Locale

/**
 * Manager used to work with [SharedPreferences].
 */
class PreferencesManager private constructor() {
    /**
     * Opened from ApplicationProvider.context() when the instance is constructed, so the first
     * instance() call needs that context to be available. The file name comes from
     * PREFERENCE_NAME, and changing it would start from an empty file.
     */
    private val preferenceManager: SharedPreferences = ApplicationProvider.context().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Stored as plain text, unlike utoken and reservationNumber. A missing key reads as null,
     * which hasInvalidUserToken treats as the invalid state.
     */
    var userToken: String?
        get() = preferenceManager.getString(PREFERENCE_USER_TOKEN, null)
        set(userToken) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a read right after this setter already sees the new token. Passing null removes
            // the key.
            preferenceManager.edit().putString(PREFERENCE_USER_TOKEN, userToken).apply()
        }

    /**
     * Encrypted on write and decrypted on read. Whatever decryptString returns for a missing key
     * is passed straight to the caller.
     */
    var utoken: String?
        get() = Utils.decryptString(CIPHER, KEY, preferenceManager.getString(PREFERENCE_UTOKEN, null), SALT)
        set(utoken) {
            preferenceManager.edit().putString(PREFERENCE_UTOKEN, Utils.encryptString(CIPHER, KEY, utoken, SALT)).apply()
        }

    var reservationNumber: String?
        get() = Utils.decryptString(CIPHER, KEY, preferenceManager.getString(PREFERENCE_RESERVATION_NUMBER, null), SALT)
        set(number) {
            preferenceManager.edit().putString(PREFERENCE_RESERVATION_NUMBER, Utils.encryptString(CIPHER, KEY, number, SALT)).apply()
        }

    /**
     * Not persisted: it reads the device's current default Locale on every access, e.g. "de" for a
     * German locale. It is independent of the identifier stored by
     * setPreferenceCustomLanguageIdentifier.
     */
    val userLanguage: String
        get() {
            return Locale.getDefault().language
        }

    /**
     * Encrypted like utoken. clearPCCaddieCredentials writes a raw empty string here and under the
     * password key, so after a clear this getter passes "" to decryptString instead of a value
     * produced by encryptString.
     */
    var pcCaddieUserEmail: String?
        get() = Utils.decryptString(CIPHER, KEY, preferenceManager.getString(PREFERENCE_PC_CADDIE_EMAIL, null), SALT)
        set(email) {
            preferenceManager.edit().putString(PREFERENCE_PC_CADDIE_EMAIL, Utils.encryptString(CIPHER, KEY, email, SALT)).apply()
        }

    var pcCaddiePassword: String?
        get() = Utils.decryptString(CIPHER, KEY, preferenceManager.getString(PREFERENCE_PC_CADDIE_PASS, null), SALT)
        set(password) {
            preferenceManager.edit().putString(PREFERENCE_PC_CADDIE_PASS, Utils.encryptString(CIPHER, KEY, password, SALT)).apply()
        }

    /**
     * Depends only on the login token and init vector, not on the stored email or password. Both
     * must pass Utils.isNullOrEmpty as non-empty, so savePCCaddieCredentials is what turns this
     * on.
     */
    val isPCCaddieConfigured: Boolean
        get() {
            val token = preferenceManager.getString(PREFERENCE_PC_CADDIE_LOGIN_TOKEN, null)
            val initVector = preferenceManager.getString(PREFERENCE_PC_CADDIE_LOGIN_INIT_VECTOR, null)

            return !Utils.isNullOrEmpty(token) && !Utils.isNullOrEmpty(initVector)
        }

    /**
     * Defaults to "" rather than null when no token was saved, while isPCCaddieConfigured reads
     * the same key with a null default.
     */
    val pcCaddieLoginToken: String?
        get() = preferenceManager.getString(PREFERENCE_PC_CADDIE_LOGIN_TOKEN, "")

    val pcCaddieLoginInitVector: String?
        get() = preferenceManager.getString(PREFERENCE_PC_CADDIE_LOGIN_INIT_VECTOR, "")

    /**
     * Returns "" when no registration id was stored. The setter accepts null, which removes the
     * key and brings back that "" default.
     */
    var preferenceCloudMessageRegistrationId: String?
        get() = preferenceManager.getString(PREFERENCE_GCM_REGISTRATION_ID, "")
        set(registrationId) {
            preferenceManager.edit().putString(PREFERENCE_GCM_REGISTRATION_ID, registrationId).apply()
        }

    /**
     * Returns null when no custom identifier is set. Passing null to the setter clears it again.
     */
    fun getPreferenceCustomLanguageIdentifier(): String? {
        return preferenceManager.getString(PREFERENCE_CUSTOM_LANGUAGE_IDENTIFIER, null)
    }

    fun setPreferenceCustomLanguageIdentifier(languageIdentifier: String?) {
        preferenceManager.edit().putString(PREFERENCE_CUSTOM_LANGUAGE_IDENTIFIER, languageIdentifier).apply()
    }

    /**
     * Rebuilds a Location from the two string keys on each access. Any coordinate for which
     * Utils.convertStringToDouble returns null becomes 0.0, so the getter returns a Location even
     * when nothing was saved.
     */
    val preferenceUserLocation: Location
        get() {
            val latString = preferenceManager.getString(PREFERENCE_USER_LOCATION_LAT, null)
            val lngString = preferenceManager.getString(PREFERENCE_USER_LOCATION_LNG, null)
            val location = Location("") //We do not really need provider to initialize Location here

            // Each coordinate falls back on its own, so a stored latitude "52.52" with a missing
            // longitude yields 52.52, 0.0.
            val doubleLat = Utils.convertStringToDouble(latString)
            location.latitude = doubleLat ?: 0.0
            val doubleLng = Utils.convertStringToDouble(lngString)
            location.longitude = doubleLng ?: 0.0

            return location
        }

    /**
     * Defaults to true, so scheduling stays enabled until false is stored.
     */
    var isScheduleFavoriteActivitiesEnabled: Boolean
        get() = preferenceManager.getBoolean(PREFERENCE_SCHEDULE_FAVORITE_ACTIVITIES_NOTIFICATION, true)
        set(schedule) {
            preferenceManager.edit().putBoolean(PREFERENCE_SCHEDULE_FAVORITE_ACTIVITIES_NOTIFICATION, schedule).apply()
        }

    /**
     * Defaults to true, so tracking counts as disabled until a value is stored. Together with
     * isGATrackingConfirmed, which defaults to false, a fresh file has tracking neither enabled
     * nor confirmed.
     */
    var isGATrackingDisabled: Boolean
        get() = preferenceManager.getBoolean(PREFERENCE_GA_TRACKING_DISABLED, true)
        set(disabled) {
            preferenceManager.edit().putBoolean(PREFERENCE_GA_TRACKING_DISABLED, disabled).apply()
        }

    var isGATrackingConfirmed: Boolean
        get() = preferenceManager.getBoolean(PREFERENCE_GA_TRACKING_CONFIRMED, false)
        set(confirmed) {
            preferenceManager.edit().putBoolean(PREFERENCE_GA_TRACKING_CONFIRMED, confirmed).apply()
        }

    /**
     * The "decided" flags default to false and record only that a choice was made, not what the
     * choice was.
     */
    var isLocationPermissionDecided: Boolean
        get() = preferenceManager.getBoolean(PREFERENCE_LOCATION_PERMISSION_DECIDED, false)
        set(decided) {
            preferenceManager.edit().putBoolean(PREFERENCE_LOCATION_PERMISSION_DECIDED, decided).apply()
        }

    var isNotificationsPermissionDecided: Boolean
        get() = preferenceManager.getBoolean(PREFERENCE_NOTIFICATIONS_PERMISSION_DECIDED, false)
        set(decided) {
            preferenceManager.edit().putBoolean(PREFERENCE_NOTIFICATIONS_PERMISSION_DECIDED, decided).apply()
        }

    // Semantic: `true` if user decided what to do with asking bluetooth to start
    var isBluetoothStartDecided: Boolean
        get() = preferenceManager.getBoolean(PREFERENCE_BLUETOOTH_START_DECIDED, false)
        set(decided) {
            preferenceManager.edit().putBoolean(PREFERENCE_BLUETOOTH_START_DECIDED, decided).apply()
        }

    /**
     * Defaults to false, so the introduction counts as not shown for a fresh or cleared
     * preferences file.
     */
    var wasPinboardIntroductionDisplayed: Boolean
        get() = preferenceManager.getBoolean(PREFERENCE_PINBOARD_INTRODUCTION_DISPLAYED, false)
        set(displayed) {
            preferenceManager.edit().putBoolean(PREFERENCE_PINBOARD_INTRODUCTION_DISPLAYED, displayed).apply()
        }

    /**
     * Controls whether the custom DB migration should be provided instead of the default one.
     * Defaults to `true`.
     */
    var provideCustomDBMigration: Boolean
        get() = preferenceManager.getBoolean(PREFERENCE_PROVIDE_CUSTOM_DB_MIGRATION, true)
        set(provideDefaultMigration) {
            // The value is stored exactly as passed, whatever the parameter name suggests, so
            // passing true keeps the getter returning true.
            preferenceManager.edit().putBoolean(PREFERENCE_PROVIDE_CUSTOM_DB_MIGRATION, provideDefaultMigration).apply()
        }

    /**
     * Last app build version in which full DB delete was performed, or `-1` if none is stored.
     */
    var lastKnownBuildVersionWhereFullDBDeleteWasPerformed: Int
        get() = preferenceManager.getInt(PREFERENCE_LAST_KNOWN_BUILD_VERSION_FULL_DB_DELETE, -1)
        set(dbVersion) {
            // Until this setter is first called, the getter returns -1, so comparisons against the
            // stored value must treat -1 as no recorded delete.
            preferenceManager.edit().putInt(PREFERENCE_LAST_KNOWN_BUILD_VERSION_FULL_DB_DELETE, dbVersion).apply()
        }

    /**
     * Returns `true` if there is invalid user token, `false` otherwise.
     * @return `true` if there is invalid user token, `false` otherwise.
     */
    fun hasInvalidUserToken(): Boolean {
        // Only null counts as invalid: an empty string or any other stored value makes this return
        // false, whatever its content.
        return userToken == null
    }

    /**
     * Clears all preferences keys holding PCCaddie login credentials.
     */
    fun clearPCCaddieCredentials() {
        // Overwrites the four keys with empty strings instead of removing them, all in one editor
        // so they are applied together. Getters then see "" rather than their missing-key
        // defaults.
        val prefEditor = preferenceManager.edit()
        prefEditor.putString(PREFERENCE_PC_CADDIE_EMAIL, "")
        prefEditor.putString(PREFERENCE_PC_CADDIE_PASS, "")
        prefEditor.putString(PREFERENCE_PC_CADDIE_LOGIN_INIT_VECTOR, "")
        prefEditor.putString(PREFERENCE_PC_CADDIE_LOGIN_TOKEN, "")
        prefEditor.apply()
    }

    /**
     * Stores PC caddie's initialization vector and login token preferences.
     *
     * @param initVector The PC caddie's init vector.
     * @param token      The PC caddie's login token.
     */
    fun savePCCaddieCredentials(initVector: String, token: String) {
        // Writes only the init vector and token, the pair checked by isPCCaddieConfigured. Email
        // and password are stored through their own encrypted setters.
        val prefEditor = preferenceManager.edit()
        prefEditor.putString(PREFERENCE_PC_CADDIE_LOGIN_INIT_VECTOR, initVector)
        prefEditor.putString(PREFERENCE_PC_CADDIE_LOGIN_TOKEN, token)
        prefEditor.apply()
    }

    /**
     * A null location stores null for both coordinates, which removes both keys.
     * preferenceUserLocation then returns latitude 0.0 and longitude 0.0.
     */
    fun savePreferenceUserLocation(currentLocation: Location?) {
        var latString: String? = null
        var lngString: String? = null

        if (currentLocation != null) {
            // Each coordinate is saved as the string from Double.toString, e.g. "52.520008", and
            // is read back through Utils.convertStringToDouble when the location is rebuilt.
            latString = java.lang.Double.toString(currentLocation.latitude)
            lngString = java.lang.Double.toString(currentLocation.longitude)
        }

        val editor = preferenceManager.edit()

        editor.putString(PREFERENCE_USER_LOCATION_LAT, latString)
        editor.putString(PREFERENCE_USER_LOCATION_LNG, lngString)

        editor.apply()
    }

    /**
     * Stores last `AdyenPaymentPostRestResponse` response information.
     *
     * @param response Last `AdyenPaymentPostRestResponse` response.
     */
    fun savePaymentAdyenResponse(response: AdyenPaymentPostRestResponse?) {
        // Saves only three fields of the response: the workflow type string, the payment reference
        // and the "paymentData" entry of the result's action. A null response, or a null anywhere
        // along one of those chains, removes the matching key.
        val prefEditor = preferenceManager.edit()

        prefEditor.putString(PREFERENCE_PAYMENT_ADYEN_RESPONSE_WORKFLOW,
                response?.nextWorkflowType?.type)
        prefEditor.putString(PREFERENCE_PAYMENT_ADYEN_RESPONSE_REFERENCE,
                response?.paymentReference)
        prefEditor.putString(PREFERENCE_PAYMENT_ADYEN_RESPONSE_ACTION_PAYMENT_DATA,
                response?.result?.action?.getString("paymentData"))

        prefEditor.apply()
    }

    /**
     * Returns stored last processed `AdyenPaymentPostRestResponse` response information.
     *
     * @return Stored last processed `AdyenPaymentPostRestResponse` response information.
     */
    val paymentAdyenResponse: AdyenPaymentPostRestResponse
        get() {
            // Each missing key reads as "", so before any save, or after
            // savePaymentAdyenResponse(null), the rebuilt response carries empty strings for
            // workflow, reference and payment data.
            val workflow = preferenceManager.getString(PREFERENCE_PAYMENT_ADYEN_RESPONSE_WORKFLOW, "")
            val reference = preferenceManager.getString(PREFERENCE_PAYMENT_ADYEN_RESPONSE_REFERENCE, "")
            val paymentData = preferenceManager.getString(PREFERENCE_PAYMENT_ADYEN_RESPONSE_ACTION_PAYMENT_DATA, "")

            // Arguments are passed in the order workflow, result, reference.
            // GuestJourneyPaymentResult receives only actionPaymentData, so the rest of that
            // result is whatever its constructor supplies by default.
            return AdyenPaymentPostRestResponse(
                    workflow,
                    GuestJourneyPaymentResult(actionPaymentData = paymentData),
                    reference)
        }

    companion object {
        /**
         * Holds the single PreferencesManager created by instance(). Once set, it is reused for
         * the life of the process.
         */
        private var instance: PreferencesManager? = null

        /**
         * Every key is built from ApplicationProvider.appPackage() when the companion is
         * initialized, so stored data is tied to these exact strings. Changing any suffix,
         * including a leading or trailing dot, makes earlier values unreachable.
         */
        private val PREFERENCE_NAME = ApplicationProvider.appPackage() + ".preferences"
        private val PREFERENCE_USER_TOKEN = ApplicationProvider.appPackage() + ".pref.user.token"
        private val PREFERENCE_UTOKEN = ApplicationProvider.appPackage() + ".pref.utoken"
        private val PREFERENCE_RESERVATION_NUMBER = ApplicationProvider.appPackage() + ".pref.reservation.number"

        /**
         * Unlike the private keys above, these keys are public and can be referenced from outside
         * the class, so their strings must stay the same wherever they are used.
         */
        val PREFERENCE_PC_CADDIE_EMAIL = ApplicationProvider.appPackage() + ".pc.caddie.email."
        val PREFERENCE_PC_CADDIE_PASS = ApplicationProvider.appPackage() + ".pc.caddie.pass"
        val PREFERENCE_PC_CADDIE_LOGIN_INIT_VECTOR = ApplicationProvider.appPackage() + ".pc.caddie.init.vector."
        val PREFERENCE_PC_CADDIE_LOGIN_TOKEN = ApplicationProvider.appPackage() + ".pc.caddie.token"
        val PREFERENCE_GCM_REGISTRATION_ID = ApplicationProvider.appPackage() + "gcm.registration.id"
        val PREFERENCE_CUSTOM_LANGUAGE_IDENTIFIER = ApplicationProvider.appPackage() + "custom.language.identifier"
        val PREFERENCE_USER_LOCATION_LAT = ApplicationProvider.appPackage() + "user.location.latitude"
        val PREFERENCE_USER_LOCATION_LNG = ApplicationProvider.appPackage() + "user.location.longitude"
        val PREFERENCE_SCHEDULE_FAVORITE_ACTIVITIES_NOTIFICATION = ApplicationProvider.appPackage() + "schedule.favorite.activities.local.notification"
        val PREFERENCE_GA_TRACKING_DISABLED = ApplicationProvider.appPackage() + "ga.tracking.disabled"
        val PREFERENCE_GA_TRACKING_CONFIRMED = ApplicationProvider.appPackage() + "ga.tracking.confirmed"
        val PREFERENCE_LOCATION_PERMISSION_DECIDED = ApplicationProvider.appPackage() + "location.permission.decided"
        val PREFERENCE_NOTIFICATIONS_PERMISSION_DECIDED = ApplicationProvider.appPackage() + "notifications.permission.decided"
        val PREFERENCE_BLUETOOTH_START_DECIDED = ApplicationProvider.appPackage() + "bluetooth.start.decided"
        val PREFERENCE_PINBOARD_INTRODUCTION_DISPLAYED = ApplicationProvider.appPackage() + "pinboard.introduction.displayed"
        private val PREFERENCE_PROVIDE_CUSTOM_DB_MIGRATION = ApplicationProvider.appPackage() + ".pref.provide.custom.db.migration"
        private val PREFERENCE_LAST_KNOWN_BUILD_VERSION_FULL_DB_DELETE = ApplicationProvider.appPackage() + ".pref.last.known.build.version.full.db.delete"
        private val PREFERENCE_PAYMENT_ADYEN_RESPONSE_WORKFLOW = ApplicationProvider.appPackage() + ".pref.payment.adyen.response.workflow"
        private val PREFERENCE_PAYMENT_ADYEN_RESPONSE_REFERENCE = ApplicationProvider.appPackage() + ".pref.payment.adyen.response.reference"
        private val PREFERENCE_PAYMENT_ADYEN_RESPONSE_ACTION_PAYMENT_DATA = ApplicationProvider.appPackage() + ".pref.payment.adyen.response.action"

        /**
         * Shared by all four encrypted properties. Changing the cipher string, KEY or SALT leaves
         * values already stored under the old parameters for decryptString to handle.
         */
        private const val CIPHER = "AES/ECB/PKCS5padding"
        private const val KEY = "<ENCRYPTION_KEY>"
        private const val SALT = "<ENCRYPTION_SALT>"

        /**
         * Creates the manager on the first call and returns the cached one afterwards. The cast is
         * needed because the backing field is nullable.
         */
        fun instance(): PreferencesManager {
            if (instance == null) {
                instance = PreferencesManager()
            }
            return instance as PreferencesManager
        }
    }
}
