/*
 * Shows an editable booking form for the BookingFormModel passed in the launching intent and
 * submits the entered values to create a booking. On creation the view model is asked for a new
 * booking; its bookingNew event builds one field view per availability field and stores the
 * bookable content. Later bookingUpdate events refresh those views in place. Field edits go
 * through onUpdatedFieldValue to suggestion requests, whose results reach date-time field views.
 * Submission may pass through kids registration first, then sends the values held in fieldViews
 * with the stored availability id; a successful create ends in an alert or a status screen and
 * closes the form.
 */
package de.zenvevan.presentation.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.R
import de.zenvevan.data.booking.Availability
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.BookingEditableLayoutBinding
import de.zenvevan.extensions.formatErrorMessages
import de.zenvevan.extensions.isPaxField
import de.zenvevan.extensions.isStartsAtField
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.toStringArray
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.PrivacyInfoLinkViewModel
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.utils.BookingSuggestionsUtils
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.kidsRegistration.KidsClubUtils
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager

class BookingEditFormActivity : BaseActivity(), FieldValueUpdatedListener {

    private lateinit var binding: BookingEditableLayoutBinding
    /**
     * Latest bookable content from a response. It stays null until the first new-booking or update
     * response that carries one, so until then trackAction does nothing and requestBooking sends
     * availability id 0.
     */
    private var bookableContent: BookableContent? = null

    /**
     * Read from the intent in onCreate. Almost every request and tracking call reads it, so it
     * must be set before observers or field callbacks run.
     */
    lateinit var bookingFormModel: BookingFormModel
    private lateinit var screenTitle: String
    private lateinit var trackingCategory: String

    /**
     * Field views keyed by field id. Only createFieldsViews fills it, so update responses for ids
     * not in the map are ignored by updateFieldView. getFieldValues also reads submitted values
     * from it.
     */
    private val fieldViews = HashMap<String, FieldViewCreator.FieldView>()
    private val bookingSuggestionsUtils = BookingSuggestionsUtils()

    /**
     * Created on first access, which happens in configureViewModelObservers during onCreate.
     */
    private val viewModel: BookingEditFormViewModel by lazy {
        ViewModelProvider(this).get(BookingEditFormViewModel::class.java)
    }

    /**
     * Registered as a property initializer, since the activity result API requires registration
     * before the activity is started.
     */
    private val startKidsClubForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The booking is submitted with the blocking dialog only when registration returns
            // RESULT_OK. Any other result leaves the form unchanged.
            requestBooking(withUserInteractionDisabledLoading = true)
        }
    }

    companion object {
        private const val EXTRA_BOOKING_FORM_MODEL = "booking.form.model.extra"

        const val KIDS_REGISTRATION_COMPLETED = 1

        /**
         * onCreate casts the extra without a null check, so the activity must be started with an
         * intent built here.
         */
        fun newIntent(context: Context, bookingFormModel: BookingFormModel): Intent {
            return Intent(context, BookingEditFormActivity::class.java).apply {
                putExtra(EXTRA_BOOKING_FORM_MODEL, bookingFormModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BookingEditableLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)

        binding.bottomButtonLayout.bottomButton.setOnClickListener { requestButtonClicked() }

        val privacyText = PrivacyStatementUtils.createPrivacyFormattedLink(PrivacyStatementUtils.PrivacyAnchor.BOOKING)
        binding.bookingPrivacyView.update(
            PrivacyInfoLinkViewModel(
                de.zenvevan.R.string.privacy_booking_hint,
                de.zenvevan.R.string.privacy_statement_link,
                privacyText
            )
        )

        bookingFormModel = intent.getSerializableExtra(EXTRA_BOOKING_FORM_MODEL) as BookingFormModel
        // For example, trackingObjectCategory "Spa" gives the category "Booking Form - Spa".
        trackingCategory = "Booking Form - ${bookingFormModel.trackingObjectCategory}"

        // Observers are attached before the first request is issued, so its response finds its
        // handlers in place.
        configureViewModelObservers()
        fetchBookingAvailabilityInfo()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName(trackingCategory, BookingEditFormActivity::class.java.simpleName)
        AnalyticsTrackingManager.trackEvent(trackingCategory, "booking_form_screen_opened", null, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the view model to stop retrying once the screen is destroyed.
        viewModel.stopRetry()
    }

    /**
     * Called by the field views, which get this activity as listener in createFieldsViews. Only
     * starts-at and pax changes are tracked; for example, semanticType "pax" gives
     * "booking_field_pax_updated". bookingSuggestionsUtils then checks the changed field against
     * all field views and runs the lambda only when suggestions are needed.
     */
    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        if (field.isStartsAtField() || field.isPaxField()) {
            val action = String.format("booking_field_%s_updated", field.semanticType)
            trackAction(action, field.value.toString())
        }

        bookingSuggestionsUtils.requestSuggestionsIfNecessary(field, fieldViews) {
            viewModel.requestSuggestions(bookingFormModel, it)
        }
    }

    /**
     * The two loading events differ: one drives a blocking dialog, the other an inline progress
     * view. Errors are handled at different levels: formLoadingError closes the screen,
     * dataLoadingError only shows a dialog, bookingCreateError is only tracked, and
     * dataLoadingFailure shows the retry view.
     */
    private fun configureViewModelObservers() {
        viewModel.displayLoadingIndicatorWithUserInteractionDisabled.observeEvent(this) {
            if (it) Utils.showLoadingDialog(this) else Utils.hideLoadingDialog()
        }

        viewModel.displayLoadingIndicatorWithUserInteractionEnabled.observeEvent(this) {
            binding.progressDialog.updateVisibility(it)
        }

        viewModel.bookingNew.observeEvent(this) { response ->
            updateScreenForBookingNew(response)
        }

        viewModel.bookingCreate.observeEvent(this) { response ->
            updateScreenForBookingCreate(response)
        }

        viewModel.bookingSuggestions.observeEvent(this) { pair ->
            updateSuggestions(pair.first, pair.second)
        }

        viewModel.formLoadingError.observeEvent(this) {
            showCloseActivityErrorMessage(it)
        }

        viewModel.bookingCreateError.observeEvent(this) {
            trackAction("booking_submit_failed", errorMessage = it)
        }

        viewModel.dataLoadingError.observeEvent(this) {
            showErrorMessage(it)
        }

        viewModel.dataLoadingFailure.observeEvent(this) {
            showNetworkErrorRetryView(it.first, it.second)
        }

        // Resubmits with the default false, so only the inline progress view is used.
        viewModel.dataLoadingRetryRequired.observeEvent(this) {
            requestBooking()
        }

        // Refreshes existing views; unlike bookingNew, it does not rebuild them.
        viewModel.bookingUpdate.observeEvent(this) {
            update(it)
        }

        viewModel.suggestionsUpdate.observeEvent(this) {
            requestBookingSuggestionsWhenFormIsUpdated()
        }
    }

    /**
     * A null field list or an empty formatted result tracks nothing.
     */
    private fun trackFormErrors(fields: ArrayList<Field>?) {
        val formErrors = fields?.formatErrorMessages()
        if (formErrors.isNullOrEmpty()) return

        trackAction(
            action = "booking_fields_not_valid",
            errorMessage = formErrors
        )
    }

    /**
     * The event label is the error message if one is given, else the availability id; the value is
     * always the id. For example, with no error and id 42, both label and value are "42".
     */
    private fun trackAction(action: String, errorMessage: String? = null) {
        bookableContent?.run {
            val availabilityId = availability?.id?.toString()
            val trackingErrorMessage = errorMessage ?: availabilityId
            AnalyticsTrackingManager.trackEvent(trackingCategory, action, trackingErrorMessage, availabilityId)
        }
    }

    private fun fetchBookingAvailabilityInfo() {
        viewModel.requestBookingNew(bookingFormModel)
    }

    /**
     * Old views and map entries are removed first so repeated calls do not stack forms. A null
     * availability or field list leaves the form empty. With duplicate field ids both views are
     * shown, but only the later one stays in the map.
     */
    private fun createFieldsViews(availability: Availability?) {
        binding.editableFormLinearLayoutContent.removeAllViews()
        fieldViews.clear()

        availability?.fields?.forEach { field ->
            val view = FieldViewCreator.with(this, field, this)
            binding.editableFormLinearLayoutContent.addView(view.getView())
            fieldViews[field.fieldId] = view
        }
    }

    private fun clearFieldsViews() {
        fieldViews.clear()
        binding.editableFormLinearLayoutContent.removeAllViews()
    }

    /**
     * Besides refreshing each view, every update response saves each field's value as a default
     * through BookingsManager.
     */
    private fun updateFieldsValues(availability: Availability) {
        availability.fields?.forEach { field ->
            updateFieldView(field)
            BookingsManager.saveFieldDefaultValue(field)
        }
    }

    private fun updateFieldView(field: Field) {
        fieldViews[field.fieldId]?.update(field)
    }

    private fun updateTexts(bookableContent: BookableContent) {
        // Missing texts fall back to empty strings. screenTitle is first assigned here and is
        // later read by displayStatusActivity.
        val buttonText = bookableContent.availability?.textsForDisplay?.bookButton ?: ""
        screenTitle = bookableContent.title ?: ""

        binding.bottomButtonLayout.bottomButton.text = buttonText
        binding.appBarLayout.customTitleToolBar.text = screenTitle
    }

    /**
     * General errors are shown only when no field carries its own errors. For example, errors
     * ["A","B"] with clean fields show "A" and "B" on two lines. When any field has errors, or the
     * list is null or empty, the banner is hidden.
     */
    private fun displayAvailabilityErrors(availability: Availability) {
        val errors = availability.errors
        if (errors != null && errors.isNotEmpty()) {
            val firstFieldWithErrors = availability.fields?.firstOrNull { field ->
                !field.errors.isNullOrEmpty()
            }

            if (firstFieldWithErrors == null) {
                binding.availabilityErrorTextView.text = TextUtils.join("\n", errors)
                binding.availabilityErrorTextView.visibility = View.VISIBLE
            } else {
                binding.availabilityErrorTextView.visibility = View.GONE
            }
        } else {
            binding.availabilityErrorTextView.visibility = View.GONE
        }
    }

    /**
     * Only date-time field views take suggestions; other view types and unknown ids are ignored.
     */
    private fun updateSuggestions(fieldId: String, bookingSuggestions: BookingSuggestionsRestResponse?) {
        (fieldViews[fieldId] as? FieldDateTimeView)?.updateOptionsLayout(bookingSuggestions, bookableContent)
    }

    /** Update view after a booking update or submitting request */
    private fun update(booking: BookingResponse) {
        // The warning is refreshed even when the response has no bookable content.
        updateWarningLayout(booking.notice?.info)

        val bookableContent = booking.booking?.bookable
        // Without bookable content the form is cleared and the screen closes after the error
        // dialog.
        if (bookableContent != null) {
            updateTexts(bookableContent)
            bookableContent.availability?.let { availability ->
                displayAvailabilityErrors(availability)
                updateFieldsValues(availability)
                trackFormErrors(availability.fields)
            }
            // Assigned after trackFormErrors, so that event still reports the previous content's
            // availability id.
            this.bookableContent = bookableContent
            Utils.hideLoadingDialog()
        } else {
            clearFieldsViews()
            showCloseActivityErrorMessage(booking.message)
        }
    }

    private fun requestButtonClicked() {
        trackAction(action = "booking_submit_button_clicked")

        // Walk-in registrations never show kids registration; otherwise KidsClubUtils decides.
        val shouldDisplayKidsRegistration = !bookingFormModel.walkinRegistration && KidsClubUtils.isKidsClubRequiredForItem(bookingFormModel)
        if (shouldDisplayKidsRegistration) {
            startKidsRegistrationActivity()
        } else {
            requestBooking(withUserInteractionDisabledLoading = true)
        }
    }

    private fun startKidsRegistrationActivity() {
        val intent = Intent(this, KidsRegistrationActivity::class.java)
        startKidsClubForResult.launch(intent)
    }

    /**
     * @param withUserInteractionDisabledLoading should be set to true if initiated by user and not in response of status changing network calls etc.
     */
    private fun requestBooking(withUserInteractionDisabledLoading: Boolean = false) {
        // Values are read from the current field views at submit time.
        val (params, multipartParams) = getFieldValues()
        // Falls back to 0 while no availability has been loaded.
        val availabilityId = bookableContent?.availability?.id ?: 0L

        viewModel.requestCreateBooking(
            withUserInteractionDisabledLoading,
            availabilityId,
            bookingFormModel.walkinRegistration,
            params,
            multipartParams
        )
    }

    /**
     * Typed values go into params under the raw field id; null or empty ones are skipped. Selected
     * options go into the multipart map. For example, field "7" with two options gives key
     * "availability[fields][7][]" with two strings. A field with both a typed value and options
     * appears in both maps.
     */
    private fun getFieldValues(): Pair<HashMap<String, String>, HashMap<String, ArrayList<String>>> {
        val params = HashMap<String, String>()
        val multipartParams = HashMap<String, ArrayList<String>>()

        fieldViews.entries.forEach { (key, fieldView) ->
            val fieldTypedValue = fieldView.getTypedValue()
            val selectedOptions = fieldView.selectedFieldOptions

            if (selectedOptions.isNotEmpty()) {
                val fieldAlias = String.format("availability[fields][%s][]", key)
                multipartParams[fieldAlias] = selectedOptions.toStringArray()
            }

            if (!fieldTypedValue.isNullOrEmpty()) {
                params[key] = fieldTypedValue
            }
        }

        return Pair(params, multipartParams)
    }

    /**
     * Retry reloads the form with a new-booking request; it does not resubmit.
     */
    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        fetchBookingAvailabilityInfo()
    }

    private fun displayBookingAlertDialog(booking: Booking<BookableContent>) {
        var alertTitle: String = getString(R.string.created_booking_alert_title)
        var alertMessage: String = getString(R.string.created_booking_alert_message)
        // Only the state "confirmed" switches to the confirmed texts; any other state keeps the
        // created texts. Pressing OK closes the form.
        if (booking.state == "confirmed") {
            alertTitle = getString(R.string.confirmed_booking_alert_title)
            alertMessage = getString(R.string.confirmed_booking_alert_message)
        }
        Utils.showOkAlertDialog(this, alertTitle, alertMessage) { dialog, which ->
            finish()
        }
    }

    /**
     * Finishing after the launch means back navigation skips the submitted form.
     */
    private fun displayStatusActivity(statusMessage: String?) {
        val statusScreenData = StatusScreenModel(screenTitle, statusMessage)
        val intent = StatusActivity.newIntent(this, statusScreenData)
        startActivity(intent)
        finish()
    }

    /**
     * A null or empty message shows the alert dialog; any other message opens the status screen.
     */
    private fun decideSuccessScreenDisplay(statusMessage: String?, booking: Booking<BookableContent>) {
        if (statusMessage.isNullOrEmpty()) {
            displayBookingAlertDialog(booking)
        } else {
            displayStatusActivity(statusMessage)
        }
    }

    /** Update view after booking create */
    private fun updateScreenForBookingCreate(response: BookingResponse) {
        // A response without a booking does nothing: no tracking, update or navigation.
        val booking = response.booking ?: return

        // success
        trackAction("booking_form_completed")
        // Runs before the success screen so screenTitle and the other texts come from this
        // response.
        update(response)
        // Schedules a local notification for the created booking.
        BookingsLocalNotificationsManager.scheduleNotification(booking)
        decideSuccessScreenDisplay(response.texts?.text, booking)
    }

    /** Update view after booking new */
    private fun updateScreenForBookingNew(response: BookingResponse) {
        // A new-booking response without bookable content is ignored here.
        val bookableContent = response.booking?.bookable
        if (bookableContent != null) {

            createFieldsViews(bookableContent.availability)
            updateTexts(bookableContent)
            updateWarningLayout(response.notice?.info)
            // Runs after the views are built, because suggestion checks read fieldViews.
            requestBookingSuggestionsWhenFormIsUpdated()
            // Stored last, after the views and texts are built from it.
            this.bookableContent = bookableContent
        }
    }

    private fun updateWarningLayout(text: String?) {
        binding.warningLayout.setUpLayout(text, R.drawable.warning_rectangle_drawable)
    }

    private fun showErrorMessage(errorMessage: String) {
        Utils.showOkAlertDialog(this, getString(R.string.error), errorMessage, null)
    }

    // no retry button, hence back to previously opened screen
    private fun showCloseActivityErrorMessage(errorMessage: String?) {
        // Closing on OK returns the user to the previous screen.
        Utils.showOkAlertDialog(this, getString(R.string.error), errorMessage) { _, _ ->
            finish()
        }
    }

    /**
     * Passes null as the changed field. It is called after the form is built and on each
     * suggestionsUpdate event.
     */
    private fun requestBookingSuggestionsWhenFormIsUpdated() {
        bookingSuggestionsUtils.requestSuggestionsIfNecessary(null, fieldViews) {
            viewModel.requestSuggestions(bookingFormModel, it)
        }
    }
}
