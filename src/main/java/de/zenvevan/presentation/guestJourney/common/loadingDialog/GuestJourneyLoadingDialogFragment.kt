/*
 * Shows a loading dialog that cannot be cancelled, driven by a view model, and moves on once the
 * view model decides the next step. onCreateDialog inflates the binding, builds the dialog, wires
 * the observers and the cancel button, then starts loading unless a retained view model already
 * has. The observers update the progress indicator, the message and the button. The decided
 * response picks the next screen: invoice or status opens that activity and finishes the host, any
 * other screen value goes to the main activity, and a missing screen changes nothing.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import de.zenvevan.databinding.GuestJourneyLoadingDialogFragmentBinding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.guestJourney.common.invoice.GuestJourneyInvoiceActivity
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.utils.Utils

class GuestJourneyLoadingDialogFragment : DialogFragment() {


    private lateinit var binding: GuestJourneyLoadingDialogFragmentBinding

    /**
     * Scoped to this fragment, so the loading state survives configuration changes as long as the
     * fragment does.
     */
    private val viewModel by lazy { ViewModelProvider(this)[GuestJourneyLoadingDialogViewModel::class.java] }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must exist before the observers and click listener below touch its views.
        binding = GuestJourneyLoadingDialogFragmentBinding.inflate(layoutInflater)

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create().apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                // Swallow the back key release so the dialog stays open
                setOnKeyListener { _, keyCode, event -> ((keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)) }
                configureViewModelObservers()
                configureClickListeners()
                // A view model kept across recreation has started already and keeps polling.
                if (viewModel.dataLoading.value == null) viewModel.startLoading()
            }
    }


    private fun configureViewModelObservers() {
        viewModel.dataLoading.observeEvent(this, { binding.progressIndicator.updateVisibility(it) })
        viewModel.dataMessage.observeEvent(this, { binding.messageTextView.text = it })
        viewModel.dataButton.observeEvent(this, { binding.cancelButton.setTextOrHide(it) })
        viewModel.dataNextWorkflowDecided.observeEvent(this, { displayNextScreen(it) })
    }


    private fun displayNextScreen(loadingRestResponse: GuestJourneyStayLoadingRestResponse) {
        // With no screen, the dialog keeps showing and nothing is reported back to the view model.
        val screen = loadingRestResponse.screen ?: return
        when (screen) {
            "invoice" -> displayInvoiceScreen(loadingRestResponse)
            "status" -> displayStatusScreen(loadingRestResponse)
            else -> finishGuestJourneyNavigation()
        }
    }


    private fun displayInvoiceScreen(loadingRestResponse: GuestJourneyStayLoadingRestResponse) {
        activity?.let {
            // The host is finished after the launch, so pressing back on the next screen skips the
            // loading dialog.
            it.startActivity(GuestJourneyInvoiceActivity.newIntent(it, loadingRestResponse))
            it.finish()
        }
    }


    private fun displayStatusScreen(loadingRestResponse: GuestJourneyStayLoadingRestResponse) {
        activity?.let {
            val screenModel = StatusScreenModel(loadingRestResponse.texts?.title, loadingRestResponse.texts?.htmlText, true)
            it.startActivity(StatusActivity.newIntent(it, screenModel))
            it.finish()
        }
    }


    private fun configureClickListeners() {
        binding.cancelButton.setOnClickListener { closeLoadingDialogActivity() }
    }


    private fun finishGuestJourneyNavigation() {
        this.dismiss()
        // Unlike the invoice and status routes, this does not finish the host activity.
        startActivity(Utils.createIntentForMainActivity())
    }


    private fun closeLoadingDialogActivity() {
        activity?.finish()
        // The zero animations suppress the closing transition, matching the no-animation flag that
        // newIntent sets.
        activity?.overridePendingTransition(0, 0)
    }
}
