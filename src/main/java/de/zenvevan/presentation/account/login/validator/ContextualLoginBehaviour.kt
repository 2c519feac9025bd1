package de.zenvevan.presentation.account.login.validator

import android.content.Context
import android.content.Intent
import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.hasLoginProviders
import de.zenvevan.extensions.models.hasManadatoryLoginProvidersForPinboard
import de.zenvevan.extensions.models.isAccountLogged
import de.zenvevan.presentation.account.profile.AccountProfileActivity
import de.zenvevan.presentation.booking.BookingEditFormActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.shoppingCart.ShoppingCartActivity
import de.zenvevan.presentation.guestJourney.GuestJourneyActivity

/**
 * What a place of the app needs from the login: whether the user has to log in first, what the
 * login screen shows, and what runs once the user may go on.
 */
abstract class ContextualLoginBehaviour {

    /**
     * By default a user with login providers and no logged-in account logs in first.
     */
    open fun isLoginRequired(user: User?): Boolean =
        user != null && user.hasLoginProviders() && !user.isAccountLogged

    open fun createAccountLoginViewModel(user: User?): AccountLoginViewModel =
        AccountLoginViewModel(loginProviders = ArrayList(user?.loginProviders.orEmpty()))

    /**
     * Runs when no login is needed or the user logged in.
     */
    abstract fun onUserValidated(context: Context)

    /**
     * Runs when the user skipped a login that is not mandatory.
     */
    open fun onLoginSkipped(context: Context) = Unit

    /**
     * At start-up the login is offered with a skip action and can't be cancelled; logging in or
     * skipping lets the start go on.
     */
    class ContextualLoginBehaviourForStartup(
        private val listener: ContextualLoginBehaviourForStartupListener,
    ) : ContextualLoginBehaviour() {

        interface ContextualLoginBehaviourForStartupListener {
            fun onContextualLoginBehaviourForStartupValidated()
        }

        override fun createAccountLoginViewModel(user: User?) = AccountLoginViewModel(
            loginProviders = ArrayList(user?.loginProviders.orEmpty()),
            menuResId = R.menu.account_login_skip_menu,
            showCancelButton = false,
        )

        override fun onUserValidated(context: Context) {
            listener.onContextualLoginBehaviourForStartupValidated()
        }

        override fun onLoginSkipped(context: Context) {
            onUserValidated(context)
        }
    }

    /**
     * The account button: a user not logged in logs in first; then the account profile opens.
     */
    class ContextualLoginBehaviourForPreferences : ContextualLoginBehaviour() {
        override fun onUserValidated(context: Context) {
            context.startActivity(Intent(context, AccountProfileActivity::class.java))
        }
    }

    /**
     * Booking: the booking form opens once the user is logged in; a booking with a shopping cart
     * catalog opens the shopping cart, whose order form books it.
     */
    class ContextualLoginBehaviourForBooking(private val booking: BookingFormModel) : ContextualLoginBehaviour() {
        override fun onUserValidated(context: Context) {
            context.startActivity(
                if (booking.shoppingCartCatalogId != null) ShoppingCartActivity.newIntent(context, booking)
                else BookingEditFormActivity.newIntent(context, booking)
            )
        }
    }

    /**
     * Guest journey: once the user is logged in the online check-in of the stay opens.
     */
    class ContextualLoginBehaviourForGuestJourney(private val stayId: String) : ContextualLoginBehaviour() {
        override fun onUserValidated(context: Context) {
            context.startActivity(GuestJourneyActivity.newIntent(context, stayId))
        }
    }

    /**
     * Pinboard: posting needs an account where the pinboard's providers are mandatory; without an
     * action (the server asked for an account) the login is offered to a user not logged in.
     */
    class ContextualLoginBehaviourForPinboard(
        private val validatedUserAction: PinboardValidatedUserActions?,
    ) : ContextualLoginBehaviour() {

        override fun isLoginRequired(user: User?): Boolean {
            if (user == null || user.isAccountLogged) return false
            return validatedUserAction == null || user.hasManadatoryLoginProvidersForPinboard()
        }

        override fun onUserValidated(context: Context) {
            validatedUserAction?.validateUserSuccessAction?.invoke()
        }
    }

    /**
     * A pinboard action that waits for the login.
     */
    sealed class PinboardValidatedUserActions(val validateUserSuccessAction: () -> Unit) {
        class PinboardValidatedUserActionContextReply(validateUserSuccessAction: () -> Unit) :
            PinboardValidatedUserActions(validateUserSuccessAction)
    }
}
