/*
 * Loads a reservation search form from the server through GuestJourneyRetrieveReservationViewModel
 * and builds one input view for each field. All screen state comes in through the view model's
 * LiveData: texts, fields, loading and error events, and the stay details that were found.
 * Submitting collects the typed values and hands them to the view model. A stay that is found goes
 * on to GuestJourneyMyReservationFragment as a serialized argument. A load error swaps the form
 * for a retry view, whose button starts loading again.
 */
package de.zenvevan.presentation.guestJourney.checkin.retrieveReservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.GuestJourneyRetrieveReservationFragmentBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.guestJourney.checkin.myReservation.GuestJourneyMyReservationFragment
import de.zenvevan.services.webservice.utils.getFieldValues
import de.zenvevan.utils.Utils

/**
 * The server's search form for a reservation; the reservation found is shown by
 * GuestJourneyMyReservationFragment.
 */
class GuestJourneyRetrieveReservationFragment : BaseFragment() {

    private lateinit var binding: GuestJourneyRetrieveReservationFragmentBinding
    /**
     * Field views keyed by field id; they are rebuilt whenever fields arrive and read on submit.
     */
    private val fieldViews = HashMap<String, FieldViewCreator.FieldView>()

    /**
     * Scoped to this fragment instance, so it outlives the view when the fragment goes on the back
     * stack.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(GuestJourneyRetrieveReservationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GuestJourneyRetrieveReservationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle, so a view re-created after returning from the
        // back stack gets them anew.
        configureViewModelObservers()
        binding.submitButton.setOnClickListener { viewModel.submitSearchForm(fieldViews.getFieldValues("stay")) }
        binding.retryLayout.retryButton.setOnClickListener { viewModel.startLoading() }
        // Runs on each view creation, so coming back from the reservation screen loads the form
        // again.
        viewModel.startLoading()
    }

    private fun configureViewModelObservers() {
        viewModel.texts.observe(viewLifecycleOwner) {
            (activity as? ActivityActionBar)?.displayActionBarTitle(it.title)
            binding.headerTextView.text = it.headline
            binding.headerSubtitleTextView.text = it.text
            binding.submitButton.text = it.submitButton
        }
        viewModel.fields.observe(viewLifecycleOwner) { createFieldViews(it) }
        viewModel.dataLoading.observeEvent(viewLifecycleOwner) {
            // Loading events show or hide the shared loading dialog.
            if (it) Utils.showLoadingDialog(context) else Utils.hideLoadingDialog()
        }
        viewModel.dataErrorMessage.observeEvent(viewLifecycleOwner) {
            // An empty message means no error and shows no dialog.
            if (it.isNotEmpty()) Utils.showOkAlertDialog(context, null, it, null)
        }
        viewModel.dataErrorMessageRetry.observeEvent(viewLifecycleOwner) {
            // A non-empty retry message hides the form and shows the retry view with that message;
            // an empty one restores the form.
            binding.retrieveReservationLayout.updateVisibility(it.isEmpty())
            binding.retryLayout.retryView.updateVisibility(it.isNotEmpty())
            binding.retryLayout.retryTextView.text = it
        }
        viewModel.stayDetails.observeEvent(viewLifecycleOwner) {
            // The details go in under the key the next screen reads them from.
            findNavController().navigate(
                R.id.action_retrieveReservationFragment_to_myReservationFragment,
                bundleOf(GuestJourneyMyReservationFragment.ARGUMENT_STAY_DETAILS to it)
            )
        }
    }

    private fun createFieldViews(fields: ArrayList<Field>) {
        val context = context ?: return
        // Old views and their map entries are dropped first, so a reload leaves no duplicate or
        // stale inputs.
        binding.fieldsLayout.removeAllViews()
        fieldViews.clear()
        for (field in fields) {
            val fieldView = FieldViewCreator.with(context, field)
            // If a field id repeats, the map keeps only the last view, though both views stay in
            // the layout.
            fieldViews[field.fieldId] = fieldView
            binding.fieldsLayout.addView(fieldView.view)
        }
    }
}
