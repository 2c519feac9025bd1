package de.zenvevan.presentation.account.login.validator

import android.content.Context
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPreferences
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountCanceledLogin
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountDestroyAllObservers
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSkipNotMandatoryLogin
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Runs an action of the app behind the login its behaviour asks for: when the user needs no
 * login the action runs at once; else the login screen opens, and the action runs when the
 * screen closes with the user logged in (or, where allowed, when the user skips).
 */
class AccountLoginValidator(private val contextualLoginBehaviour: ContextualLoginBehaviour? = null) {

    private var waitingBehaviour: ContextualLoginBehaviour? = null
    private var waitingContext: Context? = null
    private var isLoginCanceled = false

    fun initiateUserLogin(context: Context) {
        initiateUserLogin(context, contextualLoginBehaviour ?: ContextualLoginBehaviourForPreferences())
    }

    fun initiateUserLogin(context: Context, behaviour: ContextualLoginBehaviour) {
        val user = UserManager.user
        if (!behaviour.isLoginRequired(user)) {
            behaviour.onUserValidated(context)
            return
        }
        startObserving(context, behaviour)
        context.startActivity(AccountLoginActivity.newIntent(context, behaviour.createAccountLoginViewModel(user)))
    }

    private fun startObserving(context: Context, behaviour: ContextualLoginBehaviour) {
        waitingBehaviour = behaviour
        waitingContext = context
        isLoginCanceled = false
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun stopObserving() {
        waitingBehaviour = null
        waitingContext = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onLoginCanceled(event: EventBusAccountCanceledLogin) {
        isLoginCanceled = true
    }

    @Subscribe
    fun onLoginSkipped(event: EventBusAccountSkipNotMandatoryLogin) {
        val behaviour = waitingBehaviour ?: return
        val context = waitingContext ?: return
        stopObserving()
        behaviour.onLoginSkipped(context)
    }

    /**
     * The login screen is gone: the action runs if the user is now logged in and did not cancel.
     */
    @Subscribe
    fun onLoginScreenDestroyed(event: EventBusAccountDestroyAllObservers) {
        val behaviour = waitingBehaviour ?: return
        val context = waitingContext ?: return
        stopObserving()
        if (!isLoginCanceled && !behaviour.isLoginRequired(UserManager.user)) {
            behaviour.onUserValidated(context)
        }
    }
}
