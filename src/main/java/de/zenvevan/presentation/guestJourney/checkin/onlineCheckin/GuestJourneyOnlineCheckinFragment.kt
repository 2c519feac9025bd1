/*
 * Runs the online check-in form for one stay. The stay id comes from the navigation arguments, and
 * the view model is asked to load texts and fields, which are rendered as one view per field.
 * Those views sit in a map keyed by field id. The map decides whether a fields emission builds
 * views or updates them, supplies the values on submit, and grows or shrinks when an insert-form
 * field loads or drops its additional fields. One-shot view-model events show the loading and
 * error dialogs or the retry panel, start the success or next-workflow screen, or close the
 * activity.
 */
package de.zenvevan.presentation.guestJourney.checkin.onlineCheckin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.databinding.GuestJourneyOnlineCheckinFragmentBinding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.setHtmlText
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldInsertFormView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogTypeFactory
import de.zenvevan.services.webservice.response.AdditionalFieldsRestResponse
import de.zenvevan.services.webservice.utils.getFieldValues
import de.zenvevan.utils.Utils

class GuestJourneyOnlineCheckinFragment: BaseFragment(),
    FieldValueUpdatedListener
{
    // Assigned in onCreateView; reading it before that throws because it is lateinit.
    private lateinit var binding: GuestJourneyOnlineCheckinFragmentBinding
    // Empty until onViewCreated copies the navigation argument; submit, retry and additional-field
    // loading all reuse this value.
    private var stayId = ""
    // Holds both top-level and inserted additional field views, so submitted values include both;
    // a repeated field id overwrites the earlier entry.
    private val fieldViews = HashMap<String, FieldViewCreator.FieldView>()

    private val args: GuestJourneyOnlineCheckinFragmentArgs by navArgs()

    // Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
    // changes while the fragment stays.
    private val checkinViewModel by lazy {
        ViewModelProvider(this).get(GuestJourneyOnlineCheckinViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GuestJourneyOnlineCheckinFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureViewModelObservers()

        stayId = args.stayId
        // Called after the observers are registered, so results of this load reach the handlers
        // above.
        checkinViewModel.startLoading(stayId)

        binding.submitButton.setOnClickListener {
            // Values are gathered from every view currently in the map, including additional
            // fields added later.
            checkinViewModel.submitForm(stayId, fieldViews.getFieldValues("stay"))
        }

        // Needed so the home/close icon click reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.displayActionBarCloseIcon()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Only the dismiss button closes the activity; the continue-editing button has no
                // listener and just closes the dialog.
                Utils.showOkCancelAlertDialog(activity as? Context, resources.getString(R.string.dismiss_registration_title), resources.getString(R.string.dismiss_registration_text),
                    { _, _ ->
                        closeActivity()
                    },
                    resources.getString(R.string.dismiss_button), null, resources.getString(R.string.continue_editing_button))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun configureViewModelObservers() {
        checkinViewModel.texts.observe(viewLifecycleOwner) {
            displayTexts(it)
        }

        // The first emission builds the views; later ones update existing views in place, keeping
        // any inserted additional fields. Every emission also shows the form and hides the retry
        // panel.
        checkinViewModel.fields.observe(viewLifecycleOwner) {
            if (fieldViews.isEmpty()) {
                createFieldViews(it)
            } else {
                updateFields(it)
            }

            binding.onlineCheckinLayout.updateVisibility(true)
            binding.retryLayout.retryView.updateVisibility(false)
        }

        checkinViewModel.additionalFields.observe(viewLifecycleOwner) {
            insertAdditionalFields(it)
        }

        checkinViewModel.dataLoading.observeEvent(this) {
            if (it) {
                Utils.showLoadingDialog(context)
            } else {
                Utils.hideLoadingDialog()
            }
        }
        checkinViewModel.dataErrorMessage.observeEvent(this) {
            Utils.showOkAlertDialog(context, null, it, null)
        }
        // An empty message shows the form and hides the retry panel; a non-empty one does the
        // reverse.
        checkinViewModel.dataLoadingFailMessage.observeEvent(this) {
            displayRetryLayout(it)
        }

        checkinViewModel.successTexts.observeEvent(this) {
            navigateToSuccessFragment(it)
        }
        checkinViewModel.nextWorkflowType.observeEvent(this) {
            navigateToNextWorkflowScreen(it)
        }
        checkinViewModel.workflowFinished.observeEvent(this) {
            closeActivity()
        }
    }

    private fun displayTexts(texts: GuestJourneyTexts) {
        val activity = activity as? ActivityActionBar
        activity?.displayActionBarTitle(texts.title)

        binding.headerTextView.text = texts.headline
        binding.headerSubtitleTextView.text = texts.text
        binding.hintLayout.setUpLayout(texts.submitHint, R.drawable.hint_rectangle_drawable)
        binding.submitButton.text = texts.submitButton

        binding.privacyTextView.setHtmlText(texts.htmlPrivacyHint) {
            Utils.browseWebPage(this@GuestJourneyOnlineCheckinFragment.activity, it)
        }
    }

    private fun createFieldViews(fields: ArrayList<Field>) {
        // Without a context nothing is built and the map stays empty, so the next emission tries
        // to create views again.
        val context = context ?: return
        // Clears earlier children so views are not added twice.
        binding.fieldsLayout.removeAllViews()
        for (field in fields) {
            val fieldView = FieldViewCreator.with(context, field, this)
            fieldViews[field.fieldId] = fieldView
            binding.fieldsLayout.addView(fieldView.view)
        }
    }

    // Missing fieldId, missing fields, or a parent that is not an insert-form view all end
    // silently without changes. Each added field is also put in the map so its value is submitted.
    private fun insertAdditionalFields(additionalFields: AdditionalFieldsRestResponse) {
        val context = context ?: return
        val fieldId = additionalFields.fieldId ?: return
        val fields = additionalFields.fields ?: return

        val parentFieldView = fieldViews[fieldId] as? FieldInsertFormView ?: return
        for (addField in fields) {
            val fieldView = FieldViewCreator.with(context, addField, this)
            fieldViews[addField.fieldId] = fieldView
            parentFieldView.insertAdditionalField(addField.fieldId, fieldView)
        }
        parentFieldView.displayAdditionalFields()
    }

    // Fields whose id has no view are skipped; no view is added or removed here.
    private fun updateFields(fields: ArrayList<Field>) {
        for(field in fields) {
            fieldViews[field.fieldId]?.update(field)
        }
    }

    private fun displayRetryLayout(errorMessage: String) {
        binding.onlineCheckinLayout.updateVisibility(errorMessage.isEmpty())
        binding.retryLayout.retryView.updateVisibility(errorMessage.isNotEmpty())
        binding.retryLayout.retryTextView.text = errorMessage
        // The listener is replaced on each call and reloads with the same stay id.
        binding.retryLayout.retryButton.setOnClickListener {
            checkinViewModel.startLoading(stayId)
        }
    }

    private fun navigateToSuccessFragment(texts: GuestJourneyTexts) {
        val activity = activity ?: return
        val model = StatusScreenModel(texts.title, texts.htmlText, true)
        activity.startActivity(StatusActivity.newIntent(activity, model))
        // Finishing this activity means going back from the status screen does not return to the
        // form.
        activity.finish()
    }

    private fun navigateToNextWorkflowScreen(type: GuestJourneyWorkflowType) {
        val activity = activity ?: return
        val factory =
            GuestJourneyLoadingDialogTypeFactory()
        val loadingType =
            factory.createForLoadingStartup(type)
        // Unlike the success path, this activity is left running.
        activity.startActivity(GuestJourneyLoadingDialogActivity.newIntent(activity, loadingType))
    }

    private fun removeAdditionalFieldsForView(fieldView: FieldViewCreator.FieldView) {
        val insertFormView = fieldView as? FieldInsertFormView ?: return
        // Reads the view's fields before clearing them so their entries leave the map and are no
        // longer submitted.
        for (field in insertFormView.fields) {
            fieldViews.remove(field.key)
        }
        insertFormView.clearAdditionalFields()
    }

    private fun closeActivity() {
        activity?.finish()
    }

    // ------------------------------------------
    // FieldValueUpdatedListener implementation
    // ------------------------------------------

    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        // Only insert-form fields react. A typed value of exactly "false" loads additional fields;
        // any other value, such as "true" or an empty string, removes the ones already inserted.
        if (field.type == "insert_form") {
            val value = fieldView.typedValue
            if (value == "false") {
                checkinViewModel.loadAdditionalFields(stayId, field.fieldId)
            }
            else {
                removeAdditionalFieldsForView(fieldView)
            }
        }
    }
}
