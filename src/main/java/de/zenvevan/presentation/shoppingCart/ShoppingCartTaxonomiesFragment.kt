/*
 * Shows the products of a shopping cart catalog, grouped by taxonomy into tabs, and lets the user
 * open product details or go on to order. onViewCreated sets up the adapter, listeners, observers
 * and back handling, then loadData asks the screen's view model for the catalog using the catalog
 * id from the activity-scoped shared view model. When the catalog arrives, updateUI rebuilds the
 * tabs and texts, sets the order button and requests a review of the current line items. The
 * review result then replaces the button text. The shared view model's line items decide both
 * whether the order button is enabled and whether leaving needs confirmation.
 */
package de.zenvevan.presentation.shoppingCart

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.data.shoppingCart.ShoppingCartTaxonomy
import de.zenvevan.data.shoppingCart.ShoppingCartTexts
import de.zenvevan.databinding.TaxonomiesFragmentBinding
import de.zenvevan.extensions.markEnabledState
import de.zenvevan.presentation.components.adapters.ShoppingCartProductsRecyclerViewAdapter
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.shoppingCart.utils.ShoppingCartUtils
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class ShoppingCartTaxonomiesFragment : BaseFragment() {

    lateinit var binding: TaxonomiesFragmentBinding
    private lateinit var productsAdapter: ShoppingCartProductsRecyclerViewAdapter
    private var taxonomies: ArrayList<ShoppingCartTaxonomy> = arrayListOf()
    /**
     * Stays null until a catalog loads. setOrderButtonState treats null like false, so the button
     * stays enabled until a response marks the cart as mandatory.
     */
    private var shoppingCartIsMandatory: Boolean? = null
    /**
     * Empty until texts arrive. setOrderButtonState writes it to the button before a review result
     * overwrites it.
     */
    private var bookingButtonLabel = ""
    private val args: ShoppingCartTaxonomiesFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so other fragments of that activity see the same line items and
     * booking form.
     */
    private val sharedViewModel: ShoppingCartSharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment and created on first access, so the loading state belongs to this
     * screen.
     */
    private val viewModel: ShoppingCartTaxonomiesViewModel by lazy {
        ViewModelProvider(this).get(ShoppingCartTaxonomiesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TaxonomiesFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no booking form, activityId is null and the event label becomes the string
        // "null".
        val activityId = sharedViewModel.bookingFormModel.value?.availabilityId

        AnalyticsTrackingManager.trackScreenName(
            "Shopping Cart - Products List",
            ShoppingCartTaxonomiesFragment::class.java.simpleName
        )
        AnalyticsTrackingManager.trackEvent(
            "Shopping Cart",
            "products_list_screen_opened",
            activityId.toString(),
            null
        )

        productsAdapter = ShoppingCartProductsRecyclerViewAdapter(context) { item: ShoppingCartProduct ->
            itemSelected(
                item
            )
        }
        binding.productsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.productsRecyclerView.adapter = productsAdapter
        // Only shown when the navigation argument carries notice info; a null anywhere in that
        // chain shows nothing.
        showBookingLimitDialogIfNecessary()
        setupListeners()
        configureViewModelObservers()
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    closeButtonPressed()
                }
            }

        // Tied to viewLifecycleOwner so the callback is removed with the view. Back goes through
        // closeButtonPressed, so a cart that has items asks for confirmation first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Called last, after the observers are attached, so the results of the load are received.
        loadData()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadData()
    }

    private fun loadData() {
        val id = sharedViewModel.bookingFormModel.value?.shoppingCartCatalogId
        // Without a catalog id no request is made and the screen stays empty.
        id?.let { viewModel.startLoading(it) }
    }

    private fun showBookingLimitDialogIfNecessary() {
        args.productsResponse?.notice?.info?.let {
            Utils.showOkAlertDialog(requireContext(), null, it, null)
        }
    }

    private fun setupListeners() {
        binding.productsTabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabSelected(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        )
        binding.orderButtonLayout.bottomButton.setOnClickListener { navigateToCatalog() }
    }

    private fun configureViewModelObservers() {
        viewModel.catalogLoaded.observeEvent(viewLifecycleOwner) { response ->
            updateUI(response)
        }
        // The order matters here: setOrderButtonState first applies the catalog label and the
        // enabled state, then the review response replaces the label as the final button text.
        viewModel.reviewLoaded.observeEvent(viewLifecycleOwner) { response ->
            setOrderButtonState()
            setOrderButtonText(response)
        }
        viewModel.dataLoading.observeEvent(viewLifecycleOwner) { loading ->
            if (loading) Utils.showLoadingDialog(requireContext()) else Utils.hideLoadingDialog()
        }
        viewModel.dataLoadingError.observeEvent(viewLifecycleOwner) { message ->
            showError(message)
        }
        viewModel.dataLoadingFailure.observeEvent(viewLifecycleOwner) { message ->
            showNetworkErrorRetryView(message.first, message.second)
        }
    }

    fun closeButtonPressed() {
        // A null list and an empty list both count as having no items.
        val anyItems = sharedViewModel.lineItems.value.isNullOrEmpty().not()
        if (anyItems) showQuitDialog() else closeActivity()
    }

    private fun addTab(tabTitle: String) {
        val tab: TabLayout.Tab = binding.productsTabLayout.newTab()
        tab.text = tabTitle
        binding.productsTabLayout.addTab(tab)
    }

    private fun setRecyclerViewContent(products: ArrayList<ShoppingCartProduct>) {
        productsAdapter.updateDataset(products)
    }

    private fun setOrderButtonText(text: String) {
        binding.orderButtonLayout.bottomButton.text = text
    }

    private fun setScreenName(name: String) {
        (activity as? ShoppingCartActivity)?.displayActionBarTitle(name)
    }

    private fun setCommentHint(hint: String) {
        (activity as? ShoppingCartActivity)?.setCommentHint(hint)
    }

    private fun navigateToCatalog() {
        requireActivity().findNavController(R.id.shopping_cart_fragment)
            .navigate(R.id.action_taxonomiesFragment_to_catalogFragment)
    }

    private fun updateUI(response: ShoppingCartProductsRestResponse) {
        // Null taxonomies become an empty list, so no tabs are shown and no tab is selected.
        taxonomies = response.taxonomies ?: arrayListOf()
        shoppingCartIsMandatory = response.shoppingCartIsMandatory
        setTabs()
        setTextsOnScreen(response.texts)
        setOrderButtonState()
        // The review is requested only when a catalog id exists; its result arrives through
        // reviewLoaded.
        val lineItemsObjects = ShoppingCartUtils.createLineItemsObjects(sharedViewModel.lineItems.value)
        sharedViewModel.bookingFormModel.value?.shoppingCartCatalogId?.let { viewModel.reviewOrder(it, lineItemsObjects) }
    }

    private fun setTabs() {
        // Clearing first keeps a reload, for example after a retry, from adding the tabs a second
        // time.
        binding.productsTabLayout.removeAllTabs()
        for (taxonomy in taxonomies) {
            addTab(taxonomy.name ?: "")
        }
        // Selecting the first tab fills the list. The empty check avoids indexing into an empty
        // list.
        if (taxonomies.isNotEmpty()) tabSelected(0)
    }

    private fun setTextsOnScreen(texts: ShoppingCartTexts?) {
        // When the response has no texts, the previous title, hint and button label stay as they
        // were.
        if (texts == null) return
        setScreenName(texts.title ?: "")
        setCommentHint(texts.lineItemCommentHint ?: "")
        bookingButtonLabel = texts.orderButtonLabel ?: ""
    }

    private fun setOrderButtonState() {
        setOrderButtonText(bookingButtonLabel)
        val anyItems = sharedViewModel.lineItems.value.isNullOrEmpty().not()
        // Enabled if the cart has items or is not mandatory. For example, mandatory true with no
        // items gives false || false, so the button is disabled; mandatory null with no items
        // gives true.
        binding.orderButtonLayout.bottomButton.markEnabledState(anyItems || shoppingCartIsMandatory != true)
    }

    private fun showQuitDialog() {
        // OK finishes the activity; no listener is attached to cancel.
        Utils.showOkCancelAlertDialog(
            context, getString(R.string.dialog_title_warning),
            getString(R.string.discard_shopping_basket),
            { _: DialogInterface?, _: Int -> closeActivity() }, getString(R.string.details_ok), null,
            getString(R.string.cancel)
        )
    }

    //******* Events ************/
    private fun tabSelected(position: Int) {
        // The position indexes the list filled in updateUI. Null products clear the list shown.
        setRecyclerViewContent((taxonomies[position].products ?: arrayListOf()))
    }

    private fun itemSelected(product: ShoppingCartProduct) {
        AnalyticsTrackingManager.trackEvent(
            "Shopping Cart",
            "product_name_clicked",
            product.id.toString(),
            null
        )

        // The click is tracked before navigating, keyed by the product id.
        navigateToProductDetails(product)
    }

    private fun closeActivity() {
        // Finishing the activity also ends the activity-scoped shared view model and the line
        // items it holds.
        requireActivity().finish()
    }

    //******* Navigation ************/
    private fun navigateToProductDetails(product: ShoppingCartProduct) {
        // The product goes to the details screen as a generated navigation argument.
        val directions: NavDirections =
            ShoppingCartTaxonomiesFragmentDirections.actionTaxonomiesFragmentToItemDetailsFragment(
                product
            )
        requireActivity().findNavController(R.id.shopping_cart_fragment).navigate(directions)
    }

    private fun showError(message: String) {
        // Uses the nullable context, unlike the loading dialog, which calls requireContext.
        Utils.showOkAlertDialog(context, null, message, null)
    }
}
