/*
 * Runs the shopping cart catalog screen. It loads catalog fields through a fragment-scoped view
 * model and builds one view per field into a container. It keeps the cart's line items in an
 * activity-scoped shared view model and submits the order. Control flows as follows: onViewCreated
 * registers observers and then calls loadCatalog. catalogLoaded builds the fields and, when line
 * items already exist, triggers reviewOrder, whose result sets the order, labels and prices. The
 * order button may first require kids club registration and then calls processOrder, and
 * orderLoaded opens a status screen and finishes the activity. State shared between handlers lives
 * in fieldViews, shoppingCartId, order and the button labels and flag.
 */
package de.zenvevan.presentation.shoppingCart

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import de.zenvevan.data.shoppingCart.ShoppingCartTexts
import de.zenvevan.databinding.CatalogFragmentBinding
import de.zenvevan.extensions.formatErrorMessages
import de.zenvevan.extensions.isPaxField
import de.zenvevan.extensions.isShoppingCartField
import de.zenvevan.extensions.isStartsAtField
import de.zenvevan.extensions.markEnabledState
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.PrivacyInfoLinkViewModel
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldShoppingCart
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity
import de.zenvevan.presentation.shoppingCart.utils.ShoppingCartUtils
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.utils.BookingSuggestionsUtils
import de.zenvevan.utils.ItemSwipeController
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.kidsRegistration.KidsClubUtils

/**
 * Shopping cart catalog screen
 */
class ShoppingCartCatalogFragment : BaseFragment(),
    FieldValueUpdatedListener,
    ItemSwipeController.ItemTouchHelperListener, FieldShoppingCart.QuantityAdjustedListener {

    /**
     * Filled only from the catalog texts' title and used as the status screen title after a
     * successful order; it stays empty if the catalog sends no title.
     */
    private var screenTitle: String = ""
    /**
     * Label from the review response, shown while the cart holds line items.
     */
    private var orderButtonLabel = ""
    /**
     * Label from the catalog texts, shown while the cart is empty.
     */
    private var bookingButtonLabel = ""
    /**
     * Disables the button only together with an empty cart, as setOrderButtonState combines both;
     * it is set from the catalog response and the interactionDisabled event.
     */
    private var orderButtonDisabled = false
    /**
     * Field id of the most recently created FieldShoppingCart, used as the key into fieldViews; it
     * is null until such a field is built, and then every cart display update is skipped.
     */
    private var shoppingCartId: String? = null
    /**
     * Field views keyed by field id, read for suggestions, order parameters and saving typed
     * values; clearFields empties it together with the container.
     */
    private val fieldViews = HashMap<String, FieldViewCreator.FieldView>()
    /**
     * Scoped to the activity, so the line items and booking form survive navigation to the
     * taxonomies screen and back.
     */
    private val sharedViewModel: ShoppingCartSharedViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bookingFormModel: BookingFormModel
    private var order : ShoppingCartOrder? = null
    private lateinit var binding: CatalogFragmentBinding
    private lateinit var trackingCategory: String

    /**
     * Scoped to this fragment, unlike sharedViewModel, so its loading state is not shared with
     * other fragments.
     */
    private val viewModel: ShoppingCartCatalogViewModel by lazy {
        ViewModelProvider(this).get(ShoppingCartCatalogViewModel::class.java)
    }

    private val shoppingCartManager = ShoppingCartManager()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CatalogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderButtonLayout.bottomButton.setOnClickListener { orderButtonPressed() }

        // Enabled from the start and bound to viewLifecycleOwner, so it is removed with the view;
        // back goes through closeButtonClicked, which asks before discarding a non-empty cart.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeButtonClicked()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        setupPrivacyView()

        // Observers are registered before loadCatalog so that every result event of the first load
        // has a handler.
        configureViewModelObservers()
        //Parse required input parameters to load screens and trigger first rest call
        bookingFormModel =  sharedViewModel.bookingFormModel.value ?: BookingFormModel()
        trackingCategory = "Shopping Cart - ${bookingFormModel.trackingObjectCategory}"
        AnalyticsTrackingManager.trackEvent("Shopping Cart", 
            "catalogue_screen_opened", bookingFormModel.availabilityId.toString(), null)

        viewModel.loadCatalog(bookingFormModel)
    }

    override fun onDestroyView() {
        // Stops pending retries of the view model before the view and its binding go away.
        viewModel.stopRetry()
        super.onDestroyView()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // A retry repeats the whole catalog load with the same booking form.
        viewModel.loadCatalog(bookingFormModel)
    }

    private fun configureViewModelObservers() {
        // Blocking dialog for loads that must lock the UI; the inline progress view below is for
        // loads that let the user keep interacting.
        viewModel.displayLoadingIndicatorWithUserInteractionDisabled.observeEvent(this) {
            if (it) Utils.showLoadingDialog(requireContext()) else Utils.hideLoadingDialog()
        }

        viewModel.displayLoadingIndicatorWithUserInteractionEnabled.observeEvent(this) {
            binding.progressDialog.updateVisibility(it)
        }

        viewModel.dataLoadingError.observeEvent(this) { showError(it) }
        viewModel.dataLoadingFailure.observeEvent(this) { handleFailureResponse(it) }
        viewModel.catalogLoaded.observeEvent(this) { updateUIWithCatalogData(it) }
        viewModel.reviewLoaded.observeEvent(this) { updateUIWithReviewData(it) }
        viewModel.suggestionsLoaded.observeEvent(this) { updateTimeSuggestions(it.first, it.second) }
        viewModel.catalogLoadingError.observeEvent(this) { showCloseActivityErrorMessage(it) }
        viewModel.orderLoaded.observeEvent(this) { navigateToConfirmOrder(it) }
        viewModel.orderLoadError.observeEvent(this) { updateUIForOrderError(it) }
        // Resubmits the order with the field values currently held in fieldViews.
        viewModel.processOrderRetryRequired.observeEvent(this) { processOrder() }
        // Reviews again with whatever line items the shared view model holds at the time of the
        // event.
        viewModel.reviewOrderRequired.observeEvent(this) { viewModel.reviewOrder(
                bookingFormModel.shoppingCartCatalogId, sharedViewModel.lineItems.value) }
        viewModel.itemDeleted.observeEvent(this) { showItemDeletedToast() }
        viewModel.orderSubmitError.observeEvent(this) {
            AnalyticsTrackingManager.trackEvent(trackingCategory,
                "booking_submit_failed", it, bookingFormModel.availabilityId?.toString())
        }
        // Replaces the shared list with the view model's result and redraws the cart field from
        // it.
        viewModel.productsUpdated.observeEvent(this) {
            sharedViewModel.lineItems.value = it
            displayProducts()
        }
        viewModel.interactionDisabled.observeEvent(this) {
            orderButtonDisabled = it
            setOrderButtonState()
        }
        viewModel.productUpdated.observeEvent(this) { updateLineItemDisplay(it.first, it.second) }
    }

    /**
     * Hands the current inputs to the view model before the retry view is shown, so typed values
     * are not lost.
     */
    private fun handleFailureResponse(pair: Pair<String, CallbackType>) {
        saveTypedValues()
        showNetworkErrorRetryView(pair.first, pair.second)
    }

    /**
     * Order matters: the button text and title come first, and setFields then fills fieldViews and
     * shoppingCartId before any review result or suggestions need them. The null passed to
     * loadSuggestionsIfNecessary means no particular field triggered the request.
     */
    private fun updateUIWithCatalogData(response: ShoppingCartCatalogRestResponse) {
        setupOrderButton(response.texts)
        setScreenTitle(response.texts)
        setFields(response.fields)
        updateWarningLayout(response.notice?.info)
        orderButtonDisabled = response.buttonDisabled
        setOrderButtonState()

        val lineItems : ArrayList<LineItem>? = sharedViewModel.lineItems.value
        // Items added before this screen was (re)created are reviewed at once to get prices and
        // the order.
        if (lineItems != null && lineItems.isNotEmpty()) {
            viewModel.reviewOrder(bookingFormModel.shoppingCartCatalogId, lineItems)
        }
        loadSuggestionsIfNecessary(null)
    }

    private fun loadSuggestionsIfNecessary(fieldUpdated: Field?) {
        // BookingSuggestionsUtils decides from the updated field and all field views whether
        // suggestions are needed, and only then calls back with the parameters.
        BookingSuggestionsUtils().requestSuggestionsIfNecessary(
                fieldUpdated, fieldViews) { suggestionsParams ->
            viewModel.loadSuggestions(bookingFormModel, suggestionsParams)
        }
    }

    /**
     * A null order yields an empty list, which switches the button back to the booking label
     * through setOrderButtonText.
     */
    private fun updateUIWithReviewData(response: ShoppingCartCreateOrderRestResponse) {
        orderButtonLabel = response.texts?.orderButton ?: ""
        order = response.order
        sharedViewModel.setLineItems(order?.lineItems ?: ArrayList())
        setOrderButtonText()
        displayProducts()
        setOrderButtonState()
    }

    /**
     * With no fields in the error response, a dialog that finishes the activity is shown; the rest
     * still runs and rebuilds the form, which is then empty.
     */
    private fun updateUIForOrderError(response: ShoppingCartCreateOrderRestResponse) {
        val fields : ArrayList<Field> = response.fields ?: ArrayList()
        if (fields.isEmpty()) {
            showCloseActivityErrorMessage(response.message ?: "")
        }
        trackFormErrors(fields)
        // setFields clears again as well, so the map is empty before the fields carrying server
        // errors are rebuilt.
        fieldViews.clear()
        setFields(fields)

        order = response.order
        displayProducts()
        updateWarningLayout(response.notice?.info)
        loadSuggestionsIfNecessary(null)
    }

    /**
     * Nothing is tracked when the fields yield no formatted error text.
     */
    private fun trackFormErrors(fields: ArrayList<Field>?) {
        val errors = fields?.formatErrorMessages()
        if (errors.isNullOrEmpty()) return

        AnalyticsTrackingManager.trackEvent(trackingCategory,
            "booking_fields_not_valid", errors, bookingFormModel.availabilityId?.toString())
    }

    private fun setupOrderButton(texts: ShoppingCartTexts?) {
        texts ?: return
        bookingButtonLabel = texts.orderButtonLabel ?: ""
        setOrderButtonText()
    }

    /**
     * For example, no line items gives bookingButtonLabel, while two items give orderButtonLabel
     * from the last review.
     */
    private fun setOrderButtonText() {
        val lineItems : Collection<LineItem>? = sharedViewModel.lineItems.value
        if (lineItems == null || lineItems.isEmpty()) {
            setOrderButtonText(bookingButtonLabel)
        } else {
            setOrderButtonText(orderButtonLabel)
        }
    }

    private fun setFields(fields: ArrayList<Field>) {
        clearFields()
        for (field in fields) {
            createFieldView(field)
        }
    }

    private fun updateWarningLayout(text: String?) {
        binding.warningLayout.setUpLayout(text, R.drawable.warning_rectangle_drawable)
    }

    private fun setOrderButtonState() {
        val lineItems : Collection<LineItem>? = sharedViewModel.lineItems.value
        // For example, a disabled flag with an empty cart disables the button, but the same flag
        // with two items leaves it enabled.
        val disabled = orderButtonDisabled && (lineItems == null || lineItems.isEmpty())
        binding.orderButtonLayout.bottomButton.markEnabledState(!disabled)
    }

    private fun setupPrivacyView() {
        val statement: String = PrivacyStatementUtils.createPrivacyFormattedLink(
            PrivacyStatementUtils.PrivacyAnchor.BOOKING)
        val model = PrivacyInfoLinkViewModel(
            R.string.privacy_booking_hint, R.string.privacy_statement_link, statement)
        binding.bookingPrivacyView.update(model)
    }

    private fun orderButtonPressed() {
        val availabilityId = bookingFormModel.availabilityId?.toString()
        AnalyticsTrackingManager.trackEvent(trackingCategory, 
            "booking_submit_button_clicked", availabilityId, availabilityId)
        // When kids club registration is required, the order is only submitted after that activity
        // returns RESULT_OK; cancelling leaves the user on this screen.
        if (KidsClubUtils.isKidsClubRequiredForItem(bookingFormModel)) {
            startKidsClubRegistrationActivity()
        } else processOrder()
    }

    private fun startKidsClubRegistrationActivity() {
        val intent = Intent(requireActivity(), KidsRegistrationActivity::class.java)
        startKidsClubForResult.launch(intent)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val startKidsClubForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            processOrder()
        }
    }

    private fun setScreenTitle(texts: ShoppingCartTexts?) {
        texts ?: return
        texts.title?.let { screenTitle = it }
    }

    private fun setOrderButtonText(text: String) {
        binding.orderButtonLayout.bottomButton.text = text
    }

    private fun clearFields() {
        fieldViews.clear()
        binding.catalogContentView.removeAllViews()
    }

    /**
     * Products are the line items with a productId, and the service fee is the first line with a
     * serviceFeeId. For example, [product A, fee line] gives products [A] and service = fee line.
     * setPrices gets true whenever any line item exists, even a fee-only list.
     */
    private fun displayProducts() {
        val lineItems : ArrayList<LineItem>? = sharedViewModel.lineItems.value
        val fieldView = shoppingCartId?.let { fieldViews[it] }
        val shoppingCartField = fieldView as? FieldShoppingCart
        shoppingCartField?.let { field ->
            val products = lineItems?.filter { it.productId != null } ?: ArrayList()
            field.setOrderProducts(ArrayList(products))
            val service = lineItems?.firstOrNull { it.serviceFeeId != null }
            field.setPrices(!lineItems.isNullOrEmpty(), order, service)
        }
    }

    private fun createFieldView(field: Field) {
        // Without an attached context the field is skipped silently and never enters fieldViews.
        val context = context ?: return
        // Uses the manager's stored typed values so that a rebuilt form shows the user's earlier
        // input.
        val fieldWithTypedValues = shoppingCartManager.getFieldWithTypedValues(field)
        val fieldView = FieldViewCreator.with(context, fieldWithTypedValues,
            this, this)
        // Only the cart field receives swipe handling and becomes the target of shoppingCartId.
        if (fieldView is FieldShoppingCart) {
            shoppingCartId = fieldWithTypedValues.fieldId
            fieldView.setItemSwipeListener(this)
            fieldView.attachSwipeListenerToRecyclerView()
        }
        binding.catalogContentView.addView(fieldView.view)
        fieldViews[fieldWithTypedValues.fieldId] = fieldView
    }

    private fun navigateToTaxonomies() {
        requireActivity().findNavController(R.id.shopping_cart_fragment).navigate(R.id.action_catalogFragment_to_taxonomiesFragment)
    }

    private fun processOrder() {
        // Returns without a request when either id is missing, so the button press then does
        // nothing.
        val shoppingCartCatalogId : Long = bookingFormModel.shoppingCartCatalogId ?: return
        val availabilityId : Long = bookingFormModel.availabilityId ?: return
        val lineItems : ArrayList<LineItem>? = sharedViewModel.lineItems.value
        val lineItemsParam : ArrayList<PostObject> = ShoppingCartUtils.createLineItemsObjects(lineItems)
        val targetParams = HashMap<String, String>()
        val multiValueParams = HashMap<String, ArrayList<String>>()

        // Fills single values into targetParams and values with several entries into
        // multiValueParams from the field views.
        ShoppingCartUtils.createFieldsParams(fieldViews, targetParams, multiValueParams)
        viewModel.processOrder(availabilityId, shoppingCartCatalogId, targetParams, multiValueParams, lineItemsParam)
    }

    private fun navigateToConfirmOrder(screenContent: String) {
        val availabilityId = bookingFormModel.availabilityId?.toString()
        AnalyticsTrackingManager.trackEvent(trackingCategory, 
            "booking_form_completed", availabilityId, availabilityId)
        val screenModel = StatusScreenModel(screenTitle, screenContent)

        // The status screen opens only when a context is available, but the activity is finished
        // in either case.
        context?.let {
            val statusIntent: Intent = StatusActivity.newIntent(it, screenModel)
            startActivity(statusIntent)
        }
        requireActivity().finish()
    }

    private fun showError(message: String) {
        Utils.showOkAlertDialog(context, null, message, null)
    }

    /**
     * Pressing OK on this dialog finishes the whole activity, so it is used for errors the screen
     * cannot recover from.
     */
    private fun showCloseActivityErrorMessage(errorMessage: String) {
        Utils.showOkAlertDialog(requireContext(),
                getString(R.string.error),
                errorMessage) { _, _ ->
            requireActivity().finish()
        }
    }

    private fun closeActivity() {
        requireActivity().finish()
    }

    private fun showQuitDialog() {
        // OK discards the cart by finishing the activity; cancel has no handler and just closes
        // the dialog.
        Utils.showOkCancelAlertDialog(context,
                getString(R.string.dialog_title_warning),
                getString(R.string.discard_shopping_basket),
                { _: DialogInterface?, _: Int -> closeActivity() },
                getString(R.string.details_ok), null, getString(R.string.cancel))
    }

    private fun updateTimeSuggestions(fieldId: String, response: BookingSuggestionsRestResponse?) {
        val fieldView = fieldViews[fieldId]
        // Suggestions for a field that is missing or is not a date-time view are ignored.
        val dateTimeView = fieldView as? FieldDateTimeView ?: return
        dateTimeView.updateOptionsLayout(response)
    }

    private fun updateLineItemDisplay(product: LineItem, index: Int) {
        var lineItems = sharedViewModel.lineItems.value
        // Writes into the shared list in place without setting a new LiveData value, so observers
        // of lineItems are not notified; the cart field is updated directly below instead.
        lineItems?.set(index, product)

        val fieldView = shoppingCartId?.let { fieldViews[it] }
        val shoppingCartField = fieldView as? FieldShoppingCart ?: return
        shoppingCartField.updateProduct(product, index)
    }

    private fun showItemDeletedToast() {
        Toast.makeText(context, getString(R.string.item_deleted), Toast.LENGTH_LONG).show()
    }

    /**
     * Copies each view's typed value and full option list back onto its Field before handing the
     * field to the view model.
     */
    private fun saveTypedValues() {
        for((_, fieldView) in fieldViews) {
            val field = fieldView.field
            field.value = fieldView.typedValue
            field.options = fieldView.allFieldOptions
            viewModel.saveTypedValue(field)
        }
    }

    fun closeButtonClicked() {
        val lineItems : Collection<LineItem>? = sharedViewModel.lineItems.value
        // An empty or missing cart closes at once; otherwise the user must confirm discarding it.
        if (lineItems == null || lineItems.isEmpty()) {
            closeActivity()
        } else showQuitDialog()
    }

    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        // Tapping the cart field saves the inputs, tears down the form and moves to the taxonomies
        // screen, where products are chosen.
        if (field.isShoppingCartField()) {
            saveTypedValues()
            clearFields()
            navigateToTaxonomies()
        } else {
            if (field.isPaxField() || field.isStartsAtField()) {
                // For a semantic type X, the event name becomes booking_field_X_updated.
                val dimension = String.format("booking_field_%s_updated", field.semanticType)
                val value = field.value.toString()
                AnalyticsTrackingManager.trackEvent(trackingCategory, dimension,
                    value, bookingFormModel.availabilityId?.toString())
            }
            loadSuggestionsIfNecessary(field)
        }
    }

    /**
     * The swipe path and itemRemoved below both delete through the same view model call, using the
     * catalog id from the shared booking form.
     */
    override fun onItemRemoved(position: Int) {
        val lineItems = sharedViewModel.lineItems.value
        val bookingForm = sharedViewModel.bookingFormModel.value
        viewModel.deleteProduct(position, lineItems, bookingForm?.shoppingCartCatalogId)
    }

    override fun quantityReduced(productPosition: Int) {
        val lineItems = sharedViewModel.lineItems.value
        // ArrayList.get throws on a position outside the list; a null list skips the update.
        val item = lineItems?.get(productPosition)
        item?.let {
            AnalyticsTrackingManager.trackEvent("Shopping Cart", 
                "product_quantity_decreased", it.productId.toString(), null)
            viewModel.removeButtonPressed(it, productPosition)
        }
    }

    override fun quantityAdded(productPosition: Int) {
        val lineItems = sharedViewModel.lineItems.value
        val item = lineItems?.get(productPosition)
        item?.let {
            AnalyticsTrackingManager.trackEvent("Shopping Cart", 
                "product_quantity_increased", it.productId.toString(), null)
            viewModel.addButtonPressed(it, productPosition)
        }
    }

    override fun itemRemoved(productPosition: Int) {
        val lineItems = sharedViewModel.lineItems.value
        val bookingForm = sharedViewModel.bookingFormModel.value
        viewModel.deleteProduct(productPosition, lineItems, bookingForm?.shoppingCartCatalogId)
    }

    /**
     * Clears the pending delete mark, writes the line back to the same position and redraws so the
     * row returns to normal.
     */
    override fun cancelDelete(productPosition: Int) {
        val lineItems = sharedViewModel.lineItems.value
        var line = lineItems?.get(productPosition)
        line?.let {
            it.readyToDelete = false
            sharedViewModel.lineItems.value?.set(productPosition, it)
            displayProducts()
        }
    }
}
