/*
 * Builds the confirm and cancel buttons of booking notifications. Each Action subclass fixes an
 * icon, a label and the web service's action name, and getNotificationAction turns these into a
 * NotificationAction whose pending intent carries the booking code and that action.
 */
package de.zenvevan.utils.notification

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zenvevan.R
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.BookingNotificationUtils
import de.zenvevan.utils.notification.model.NotificationAction

object NotificationActionUtils {

    /**
     * A button of a booking notification: a tap opens the booking with the action (confirm or
     * cancel) in the notification payload.
     */
    sealed class Action(
        private val bookingCode: String?,
        @DrawableRes private val iconResourceId: Int,
        @StringRes private val textResourceId: Int,
        private val actionName: String
    ) {
        /**
         * Resolves the label through the application context at call time, so it follows the
         * current language.
         */
        fun getNotificationAction(): NotificationAction = NotificationAction(
            iconResourceId,
            ApplicationProvider.context().getString(textResourceId),
            BookingNotificationUtils.createBookingConfirmationIntentByActionType(bookingCode, actionName)
        )

        class BookingConfirm(bookingCode: String?) :
            Action(bookingCode, R.drawable.ic_book, R.string.notification_action_confirm, WSConstants.API_CONFIRM)

        class BookingCancel(bookingCode: String?) :
            Action(bookingCode, R.drawable.ic_action_close, R.string.cancel, WSConstants.API_CANCEL)
    }
}
