/*
 * Runs the startup sequence once a splash delay has passed. It requests application info. If the
 * stored user token is invalid, it creates a user and logs in. It then opens main navigation or a
 * screen chosen before hotel check-in. Each network step uses a StartScreenResponseHandler whose
 * callback type picks the next step on success. The flag wasAnalyticsScreenShown is saved across
 * recreation so the analytics permission screen is not launched again. The paused flag and the
 * main-looper handler tie the delayed start to the resumed state.
 */
package de.zenvevan.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import de.zenvevan.R
import de.zenvevan.extensions.findNotificationPayloadFromExtras
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForStartup
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForStartup.ContextualLoginBehaviourForStartupListener
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI

/**
 * StartScreen base class, which is shown while the application is loading.
 *
 * This handles the logic for making sure the user is logged into the backend,
 * as well as checking in at the hotel.
 */
open class StartScreen : BaseActivity(), ContextualLoginBehaviourForStartupListener {

    /**
     * Set false in onResume and true in onPause, and checked by navigationStartup before any
     * request is made.
     */
    private var isActivityPaused = false
    /**
     * Once true, shouldDisplayAnalyticsScreen returns false. onSaveInstanceState persists it under
     * ANALYTICS_SCREEN_SHOWN_KEY and onCreate restores it.
     */
    private var wasAnalyticsScreenShown = false
    /**
     * Bound to the main looper, so the delayed navigationStartup runs on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    /**
     * This activity is the listener, so after a successful login the flow continues in
     * onContextualLoginBehaviourForStartupValidated.
     */
    private var accountValidator: AccountLoginValidator = AccountLoginValidator(
        ContextualLoginBehaviourForStartup(
            this
        )
    )

    /*Lifecycle*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_start)

        UtilsGUI.hideSystemUI(this)
        // A fresh launch keeps the default false. getBoolean also yields false when the key is
        // absent.
        savedInstanceState?.let {
            wasAnalyticsScreenShown = savedInstanceState.getBoolean(ANALYTICS_SCREEN_SHOWN_KEY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(ANALYTICS_SCREEN_SHOWN_KEY, wasAnalyticsScreenShown)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        isActivityPaused = false
        // We wait the splash screen presentation time before starting the navigation
        splashHandler.postDelayed(
            this::navigationStartup,
            splashScreenPresentationTime(),
        )
    }

    override fun onPause() {
        super.onPause()
        isActivityPaused = true
        // Passing null removes every pending callback on this handler, so pausing within the
        // splash delay cancels the pending start.
        splashHandler.removeCallbacksAndMessages(null)
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // Retry restarts the whole flow from the application info request.
        navigationStartup()
    }

    /*Startup flow*/

    /**
     * Requests the application info, which starts the startup flow.
     */
    private fun navigationStartup() {
        // onResume posts a new delayed call every time and onPause cancels any pending one. This
        // guard also stops a call made while paused, and the next onResume posts a fresh one.
        if (isActivityPaused) {
            return
        }

        ApplicationInfoManager.getApplicationInfo(
            StartScreenResponseHandler(CallbackType.APPLICATION_INFO_GET),
        )
    }

    private fun handleApplicationInfoResponseAtStartup() {
        // An invalid token leads to user creation, and the USER_CREATE success then starts login.
        // A valid token skips login entirely.
        if (PreferencesManager.instance().hasInvalidUserToken()) {
            UserManager.createUser(StartScreenResponseHandler(CallbackType.USER_CREATE))
        } else {
            chooseMainScreen()
        }
    }

    private fun chooseMainScreen() {
        // A null checked hotel means the user is not checked in yet.
        if (HotelManager.checkedHotel == null) {
            chooseNextScreenBeforeHotelCheckin()
        } else {
            showMainNavigationScreen()
        }
    }

    private fun chooseNextScreenBeforeHotelCheckin() {
        // If the analytics screen is launched here, the flow stops. The next onResume posts
        // navigationStartup again, and the rerun passes this check because the flag is now true.
        if (shouldDisplayAnalyticsScreen()) {
            return
        }

        val autocheckin = ApplicationInfoManager.loadApplicationInfo()?.autocheckin
        // Auto check-in happens only for a non-null, non-empty id. A null or empty value falls
        // through to the brand info or default startup.
        if (autocheckin.isNullOrEmpty().not()) {
            automaticallyCheckInAtHotel(autocheckin)
        } else {
            displayBrandInfoScreenOrDefaultStartup()
        }
    }

    private fun automaticallyCheckInAtHotel(venueId: String?) {
        // A HOTEL_CHECK_IN success then continues in showMainNavigationScreen.
        Utils.showLoadingDialog(this)
        HotelManager.checkInUser(
            venueId.orEmpty(),
            StartScreenResponseHandler(CallbackType.HOTEL_CHECK_IN),
        )
    }

    private fun displayBrandInfoScreenOrDefaultStartup() {
        val appInfo = ApplicationInfoManager.loadApplicationInfo()
        if (appInfo?.showBrandInfo == true) {
            Utils.startClassActivity(
                this,
                BrandInfoActivity::class.java,
                false,
            )
            // Finishing removes the start screen from the back stack, so back navigation from the
            // next screen does not return here.
            finish()
        } else {
            Utils.defaultStartupBeforeHotelCheckin(
                this,
                ParticipatingHotelsActivity.SCREEN_TYPE.ALL_HOTELS,
                ConventionEmpty.SCREEN_TYPE.CONVENTION_LOGIN,
                null,
            )
            finish()
        }
    }

    /**
     * Open so subclasses can replace the destination used after a check-in or when a hotel is
     * already checked.
     */
    open fun showMainNavigationScreen() {
        if (shouldDisplayAnalyticsScreen()) {
            return
        }

        // A notification payload in the launching intent makes main navigation open for that
        // payload instead of the plain BaseNavigationActivity.
        val payload = intent.findNotificationPayloadFromExtras()
        if (payload != null) {
            startActivity(
                Utils.createIntentToStartMainNavigationActivityForNotificationPayload(payload),
            )
        } else {
            Utils.startClassActivity(
                this,
                BaseNavigationActivity::class.java,
                false,
            )
        }
        finish()
    }

    private fun shouldDisplayAnalyticsScreen(): Boolean {
        // The result is true only when tracking is unconfirmed and the screen was not shown yet.
        // The also block launches the screen and sets the flag, so with tracking unconfirmed the
        // first call returns true and a second returns false.
        return (PreferencesManager.instance().isGATrackingConfirmed.not())
            .and(wasAnalyticsScreenShown.not())
            .also {
                if (it) {
                    startActivity(Intent(this, AnalyticsPermissionActivity::class.java))
                    wasAnalyticsScreenShown = true
                }
            }
    }

    /*Login flow*/

    private fun createNewUserRequestSucceeded() {
        // The login result comes back through the startup listener callback, not through this
        // method.
        accountValidator.initiateUserLogin(this)
    }

    /*Network handling*/

    private fun handleApplicationInfoNetworkError() {
        val savedValue = ApplicationInfoManager.loadApplicationInfo()
        // On failure the flow continues with cached application info if any exists. Otherwise only
        // the base failure handling runs.
        if (savedValue != null) {
            handleApplicationInfoResponseAtStartup()
        }
    }

    /*Implementation of the ContextualLoginBehaviourForStartupListener*/

    override fun onContextualLoginBehaviourForStartupValidated() {
        // After login this goes straight to the pre-check-in choice and does not consult
        // HotelManager.checkedHotel.
        chooseNextScreenBeforeHotelCheckin()
    }

    /**
     * Delay in milliseconds that onResume waits before starting the flow. Subclasses may override
     * it.
     */
    open fun splashScreenPresentationTime(): Long {
        return SPLASH_SCREEN_TIME
    }

    protected inner class StartScreenResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<BaseRestResponse>(requestType) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when (callbackType) {
                CallbackType.HOTEL_CHECK_IN -> {
                    showMainNavigationScreen()
                    return false
                }

                CallbackType.USER_CREATE -> {
                    createNewUserRequestSucceeded()
                }

                CallbackType.APPLICATION_INFO_GET -> {
                    handleApplicationInfoResponseAtStartup()
                }

                else -> {
                    // This is default, so, we just ignore the response
                }
            }
            return false
        }

        override fun onFailure(messageError: String?) {
            super.onFailure(messageError)
            // Only a failed application info request has a fallback. User creation and check-in
            // failures get only the base handling.
            if (callbackType == CallbackType.APPLICATION_INFO_GET) {
                handleApplicationInfoNetworkError()
            }
        }
    }

    companion object {
        const val ANALYTICS_SCREEN_SHOWN_KEY = "analytics_screen_shown_key"
        const val SPLASH_SCREEN_TIME = 1000L
    }
}
