/*
 * Asks whether to check out of the checked hotel and, on a yes, sends the check-out through
 * HotelManager. Errors and failures are handled by BaseResponseHandler's default handling. Success
 * is handled in this class.
 */
package de.zenvevan.presentation

import android.os.Bundle
import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utils

/**
 * Asks whether to check out of the checked hotel. Once the server has checked the user out, the
 * main navigation closes and the hotel choice (or the convention login) opens; cancelling goes
 * back.
 */
class CheckOutOverlayActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown only on first creation, so a recreated activity does not stack a second dialog.
        if (savedInstanceState == null) {
            // With no checked hotel the question names an empty title.
            val hotelTitle = HotelManager.checkedHotel?.title ?: ""
            Utils.showOkCancelAlertDialog(
                this,
                getString(R.string.check_out_title),
                getString(R.string.check_out_question, hotelTitle),
                { _, _ -> checkOut() },
                { _, _ -> finish() }
            )
        }
    }

    private fun checkOut() {
        Utils.showLoadingDialog(this)
        HotelManager.checkOutUserFromHotel(CheckOutResponseHandler(CallbackType.HOTEL_CHECK_OUT))
    }

    private inner class CheckOutResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // The order matters: the cached activity is closed before the startup flow starts.
            Utils.closeCachedActivity()
            Utils.defaultStartupBeforeHotelCheckin(
                this@CheckOutOverlayActivity,
                ParticipatingHotelsActivity.SCREEN_TYPE.ALL_HOTELS,
                ConventionEmpty.SCREEN_TYPE.CONVENTION_LOGIN,
                null
            )
            finish()
            // false lets BaseResponseHandler hide the loading dialog.
            return false
        }
    }
}
