package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.utils.Utils
import de.zenvevan.utils.mediaServices.RadioStreamService

/**
 * The radio tile: a tap starts the stream of the payload's URL, or stops the radio when it runs.
 * Starting shows the loading dialog, which the home screen hides on the service's event.
 */
class ActionNavigationItemRadio(navigation: Navigation) : ActionNavigationItem(navigation) {

    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    override fun performAction(context: Context) {
        if (RadioStreamService.isRadioRunning()) {
            RadioStreamService.stop(context)
            return
        }
        val url = navigationPayload?.url ?: return
        Utils.showLoadingDialog(context)
        RadioStreamService.start(context, url)
    }

    companion object {
        /**
         * Stops a radio service that runs without playing (a stream still opening or failed), so
         * the rebuilt tiles and the service agree; a playing stream goes on.
         */
        fun invalidateRadio(context: Context) {
            if (RadioStreamService.isRadioRunning() && !RadioStreamService.isRadioPlaying()) {
                RadioStreamService.stop(context)
            }
        }
    }
}
