/*
 * Base type for a loading step: each subclass names its callback type and starts a load that
 * reports through the callback it is given.
 */
package de.zenvevan.presentation.guestJourney.common.model

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

abstract class GuestJourneyWorkflowLoadingRequester {
    abstract var requestType: CallbackType

    abstract fun startLoading(responseCallback: ResponseCallback<*>)
}
