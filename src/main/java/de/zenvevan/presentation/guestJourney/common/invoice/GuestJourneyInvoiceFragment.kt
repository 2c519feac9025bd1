/*
 * Shows the invoice step of a guest journey: it renders the stay-loading response taken from the
 * activity intent as texts, an open balance and editable fields, then submits the collected field
 * values through the view model. The view model answers with one-shot events that the fragment
 * turns into a loading dialog, an error alert, a status screen or the payment activity. The same
 * response also seeds the view model factory and the balance-details navigation, so all of them
 * work from the data the form was built from.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.texts.GuestJourneyStayUpdatedTexts
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.databinding.GuestJourneyInvoiceFragmentBinding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.guestJourney.common.adyenPayment.PaymentAdyenActivity
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.utils.getFieldValues
import de.zenvevan.utils.Utils

class GuestJourneyInvoiceFragment: BaseFragment() {

    // region Properties

    private val args: GuestJourneyInvoiceFragmentArgs by lazy {
        // Arguments come from the hosting activity's intent extras, not from fragment arguments;
        // an empty Bundle stands in when the intent carries no extras.
        GuestJourneyInvoiceFragmentArgs
            .fromBundle(requireActivity().intent.extras ?: Bundle())
    }

    private lateinit var binding: GuestJourneyInvoiceFragmentBinding
    /**
     * Lazy: the view model is first created when the observers are registered, and its factory
     * receives the same response that built the UI.
     */
    private val viewModel: GuestJourneyInvoiceViewModel by viewModels {
        GuestJourneyInvoiceViewModel.Factory(args.stayLoadingResponse)
    }

    /**
     * Keyed by field id, so a second field with an id already seen replaces the earlier entry, and
     * only the later view's value is collected.
     */
    private val fieldViews = HashMap<String, FieldViewCreator.FieldView>()

    // endregion

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GuestJourneyInvoiceFragmentBinding.inflate(inflater, container, false)
        // Must run after binding is assigned, because every UI method writes through it.
        updateUI(args.stayLoadingResponse)
        configureClickListeners()
        configureViewModelObservers()

        // The close icon is shown only when the host is an AppCompatActivity; other hosts keep
        // their default action bar.
        activity.let {
            if (it is AppCompatActivity) {
                it.displayActionBarCloseIcon()
            }
        }

        return binding.root
    }

    private fun configureViewModelObservers() {
        // Observing with viewLifecycleOwner ties every event handler to the view's lifetime, not
        // the fragment's.
        viewModel.dataLoading.observeEvent(viewLifecycleOwner) {
            if (it) {
                Utils.showLoadingDialog(context)
            } else {
                Utils.hideLoadingDialog()
            }
        }

        viewModel.dataErrorMessage.observeEvent(viewLifecycleOwner) {
            Utils.showOkAlertDialog(context, null, it, null)
        }

        viewModel.displaySuccessScreen.observeEvent(viewLifecycleOwner) {
            navigateToSuccessScreen(it)
        }

        viewModel.displayPaymentScreen.observeEvent(viewLifecycleOwner) {
            navigateToPaymentScreen(it)
        }
    }

    private fun configureClickListeners() {
        binding.submitButton.setOnClickListener { submitButtonClicked() }
        binding.balanceLayout.openBalanceSeeDetailsButton.setOnClickListener { openBalanceDetailsButtonClicked() }
    }

    private fun submitButtonClicked() {
        // The prefix and every view in fieldViews are handed to getFieldValues, and its result is
        // what the view model submits.
        val fieldValues = fieldViews.getFieldValues("invoice[fields]")

        viewModel.submitForm(fieldValues)
    }

    private fun openBalanceDetailsButtonClicked() {
        // Passes the same response, so the details screen shows the line items whose presence made
        // this button visible.
        val action = GuestJourneyInvoiceFragmentDirections.actionInvoiceFragmentToBalanceDetailsFragment(
            args.stayLoadingResponse
        )

        findNavController().navigate(action)
    }

    // endregion

    // region User Interface

    private fun updateUI(response: GuestJourneyStayLoadingRestResponse) {
        updateTexts(response.texts)
        displayBalanceLayout(response)
        createFieldViews(response.fields)
    }

    private fun updateTexts(journeyTexts: GuestJourneyStayUpdatedTexts?) {
        // With null texts, the title, hint, headline and button label keep their layout defaults.
        journeyTexts ?: return

        activity.let {
            if (it is ActivityActionBar) {
                it.displayActionBarTitle(text = journeyTexts.title)
            }
        }

        binding.hintLayout.setUpLayout(journeyTexts.hint, R.drawable.hint_rectangle_drawable)
        binding.headerTextView.text = journeyTexts.headline
        binding.headerSubtitleTextView.text = journeyTexts.text

        binding.submitButton.text = journeyTexts.submitButton
    }

    private fun displayBalanceLayout(response: GuestJourneyStayLoadingRestResponse) {
        binding.balanceLayout.openBalanceLayout.openBalanceTextView.text = response.texts?.balanceLabel
        binding.balanceLayout.openBalanceLayout.openBalanceTotalTextView.text = response.total
        binding.balanceLayout.openBalanceSeeDetailsButton.text = response.texts?.detailsButton

        // A null list counts as empty: null gives false and hides the button, while one item gives
        // true and shows it.
        val hasLineItems = response.lineItems?.isNotEmpty() ?: false
        binding.balanceLayout.openBalanceSeeDetailsButton.updateVisibility(hasLineItems)
    }

    private fun createFieldViews(fields: ArrayList<Field>?) {
        fields ?: return
        // Without an attached context no field views are built, and fieldViews stays unchanged.
        val context = context ?: return

        // Clears earlier views so a repeated call does not stack duplicate fields in the layout.
        binding.fieldsLayout.removeAllViews()

        // create fields
        for (field in fields) {
            val fieldView = FieldViewCreator.with(context, field)

            fieldViews[field.fieldId] = fieldView
            binding.fieldsLayout.addView(fieldView.view)
        }
    }

    private fun navigateToSuccessScreen(body: GuestJourneyTexts) {
        val activityContext = activity ?: return

        // shouldRestartNavigation = true is passed to the status screen model built from the
        // success texts.
        val statusModel = StatusScreenModel(body.title, body.htmlText, shouldRestartNavigation = true)
        activityContext.startActivity(StatusActivity.newIntent(activityContext, statusModel))

        // Finishing the activity means Back cannot return to the already submitted invoice.
        activityContext.finish()
    }

    private fun navigateToPaymentScreen(initResponse: GuestJourneyInvoiceInitResponse) {
        val activityContext = activity ?: return

        // Unlike the success path, the activity is not finished, so the invoice stays on the back
        // stack behind the payment screen.
        val intent = PaymentAdyenActivity.newIntent(activityContext, initResponse, viewModel.defaultWorkflowType)
        activityContext.startActivity(intent)
    }

    // endregion
}
