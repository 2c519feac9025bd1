/*
 * Handles the conventions navigation item by loading the user's conventions, then opening either a
 * conventions list or a convention login screen. performAction shows a loading dialog, keeps the
 * activity weakly along with any deep-link child id, and starts the load. The inner
 * ConventionsResponseHandler then hides the dialog, picks the screen and drops the stored
 * activity. Both fields are shared between these two steps, so the handler relies on performAction
 * having set them first.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.extensions.extractDeepLinkChildId
import de.zenvevan.managers.ConventionManager
import de.zenvevan.presentation.ConventionEmpty
import de.zenvevan.presentation.ConventionWithConventions
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ConventionRestResponse
import de.zenvevan.utils.Utils
import java.lang.ref.WeakReference

class ActionNavigationItemConventions(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuDefaultNavigationConfigImplementation = ActionNavigationItemConventionsAppMenuNavigationConfig()

    /**
     * Held weakly so that a pending load does not keep the activity alive; if the activity is gone
     * when the result arrives, no screen opens.
     */
    private var presentingActivity: WeakReference<Activity>? = null
    private var deepLinkChildId: String? = null

    override fun performAction(context: Context) {
        // Non-Activity contexts end the action at once, because the screens launched later need an
        // Activity.
        val activity: Activity = (context as? Activity) ?: return

        Utils.showLoadingDialog(activity)

        deepLinkChildId = activity.extractDeepLinkChildId()
        presentingActivity = WeakReference(activity)

        ConventionManager.loadUserConventions(ConventionsResponseHandler())
    }

    @Suppress("DEPRECATION")
    private fun presentConventionLoginScreen() {
        presentingActivity?.get()?.let { activity ->
            ConventionEmpty.launch(
                activity,
                ConventionEmpty.SCREEN_TYPE.CONVENTION_LOGIN_UP_NAVIGATION,
                true,
                titleString,
                deepLinkChildId
            )
        }
    }

    private fun presentConventionsListScreen() {
        presentingActivity?.get()?.let { activity ->
            ConventionWithConventions.launch(activity, titleString)
        }
    }

    private fun clearContextAfterActionWasPerformed() {
        presentingActivity = null
    }

    @Suppress("DEPRECATION")
    private inner class ConventionsResponseHandler : ResponseCallbackSimpleImpl<ConventionRestResponse>(CallbackType.CONVENTION_USER) {

        override fun onError(response: ConventionRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            Utils.hideLoadingDialog()
            presentConventionLoginScreen()
            clearContextAfterActionWasPerformed()
        }

        /**
         * On failure no screen opens; only the dialog is dismissed and the activity reference
         * released.
         */
        override fun onFailure(messageError: String?) {
            Utils.hideLoadingDialog()
            clearContextAfterActionWasPerformed()
        }

        override fun onSuccess(response: ConventionRestResponse) {
            Utils.hideLoadingDialog()
            // A deep-link child id routes to the login screen even after a successful load;
            // without one, the list is shown.
            if (deepLinkChildId == null) {
                presentConventionsListScreen()
            } else {
                presentConventionLoginScreen()
            }
            clearContextAfterActionWasPerformed()
        }
    }
}
