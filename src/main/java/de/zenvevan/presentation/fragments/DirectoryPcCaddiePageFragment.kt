/*
 * Shows a PC Caddie web page for the directory selection by fetching an external URL for the user
 * and loading it into the web view. updateUI first checks PreferencesManager. If PC Caddie is not
 * configured, it shows a registration dialog. Cancelling the dialog pops the back stack, and
 * finishing it starts the URL request. If PC Caddie is configured, the request runs only while
 * mUrl is still null. The inner response handler stores the URL and loads it, so later updateUI
 * calls keep the loaded page.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.directory.PcCaddiePage
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.PCCaddieUserResponse
import de.zenvevan.utils.Utils

/**
 * Directory pc caddie Details Fragment
 */
class DirectoryPcCaddiePageFragment : BaseWebsiteFragment<PcCaddiePage>() {

    /**
     * Stays null until a USER_PC_CADDIE_EXTERNAL_URL response arrives; once it is set, updateUI
     * stops requesting again.
     */
    private var mUrl: String? = null
    override fun getSelectedObject(): PcCaddiePage? {
        return DirectoryManager.getSelectedBaseContent() as? PcCaddiePage
    }

    override fun updateUI(selectedObject: PcCaddiePage?) {
        if (!PreferencesManager.instance().isPCCaddieConfigured) {
            val dialog =
                CaddieRegistrationDialogFragment()
            dialog.caddieRegistrationDialogListener =
                object : CaddieRegistrationDialogFragment.CaddieRegistrationDialogListener {
                    override fun onCaddieRegistrationCanceled() {
                        activity?.supportFragmentManager?.popBackStack()
                    }

                    override fun onCaddieRegistrationFinished() {
                        // After registration finishes, the URL is requested without checking mUrl.
                        requestExternalIdForPcCaddie()
                    }

                }
            dialog.show(childFragmentManager, CaddieRegistrationDialogFragment::class.java.name)
        } else if (mUrl == null) {
            requestExternalIdForPcCaddie()
        }
    }

    private fun requestExternalIdForPcCaddie() {
        showLoadingProgressBar()

        UserManager.requestExternalUrlForUser(
            "pc_caddie:teetimes",
            DirectoryPcCaddiePageResponseHandler(
                CallbackType.USER_PC_CADDIE_EXTERNAL_URL
            )
        )
    }

    override fun favoriteButtonClicked(newState: Boolean, selectedObject: PcCaddiePage) {
        // does nothing, prevent "favoriting" this element
    }

    override fun shareButtonClicked() {
        // does nothing, prevent "sharing" this element
    }

    /**
     * Response Handler for the PC Caddie external url request.
     */
    private inner class DirectoryPcCaddiePageResponseHandler(requestType: CallbackType) : BaseResponseHandler<PCCaddieUserResponse>(requestType) {

        override fun handleSuccess(response: PCCaddieUserResponse): Boolean {
            // The handler acts only on the USER_PC_CADDIE_EXTERNAL_URL callback, compared by
            // identity. Any other type returns false and leaves mUrl unchanged.
            if (callbackType === CallbackType.USER_PC_CADDIE_EXTERNAL_URL) {
                mUrl = response.externalUrl
                // request external id finished, start loading page using url
                binding.webView.loadUrl(Utils.formatUrlForGooglePdfReaderIfNecessary(mUrl))

                return true
            }

            return false
        }
    }
}
