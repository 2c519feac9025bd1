/*
 * Shows the breakdown of a stay's balance: the open balance, a list of line items, a subtotal, an
 * optional service fee, a total and a hint. All data comes from the
 * GuestJourneyStayLoadingRestResponse passed in the navigation arguments. onCreateView inflates
 * the binding. onViewCreated then sets up the list adapter before filling every section from the
 * response. Missing texts from the response are written as null, which leaves those text views
 * empty.
 */
package de.zenvevan.presentation.guestJourney.common.balanceDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.data.LineItem
import de.zenvevan.databinding.GuestJourneyBalanceDetailsFragmentBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.adapters.GuestJourneyBalanceDetailsAdapter
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse

/**
 * This view contains all information detail about a payment.
 */
class GuestJourneyBalanceDetailsFragment : BaseFragment() {

    private lateinit var binding: GuestJourneyBalanceDetailsFragmentBinding
    /**
     * Created in configureRecyclerView and filled later by updateLineItemsLayout.
     */
    private lateinit var lineItemsAdapter: GuestJourneyBalanceDetailsAdapter

    /**
     * Variable used to manage the arguments passed from the view who initiated the navigation
     */
    private val args: GuestJourneyBalanceDetailsFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = GuestJourneyBalanceDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before configureUI, because updateLineItemsLayout uses the lateinit adapter
        // created here; swapping the two calls would throw UninitializedPropertyAccessException.
        configureRecyclerView()
        configureUI(args.stayLoadingResponse)
    }

    /**
     * Initialize the recycler view
     */
    private fun configureRecyclerView() {
        val context = context ?: return

        lineItemsAdapter = GuestJourneyBalanceDetailsAdapter(context)

        binding.lineItemsRecyclerView.adapter = lineItemsAdapter
        binding.lineItemsRecyclerView.layoutManager = LinearLayoutManager(context)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.lineItemsRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Configure the UI visualization
     */
    private fun configureUI(stayLoadingResponse: GuestJourneyStayLoadingRestResponse) {
        // With no title, the action bar keeps whatever title it already had.
        displayTitle(stayLoadingResponse.texts?.detailsScreenTitle)

        updateBalanceDetailsLayout(stayLoadingResponse)
        updateLineItemsLayout(stayLoadingResponse.lineItems)
        updateTotalLayout(stayLoadingResponse)
        updateHintLayout(stayLoadingResponse.texts?.detailsScreenHint)
    }

    /**
     * Displays the title inside the action bar of the hosting activity
     */
    private fun displayTitle(title: String?) {
        val _title = title ?: return
        // Only host activities that implement ActivityActionBar get the title.
        val actionBar = activity as? ActivityActionBar ?: return
        actionBar.displayActionBarTitle(_title)
    }

    private fun updateBalanceDetailsLayout(stayLoadingResponse: GuestJourneyStayLoadingRestResponse) {

        binding.openBalanceLayout.openBalanceTextView.text = stayLoadingResponse.texts?.balanceLabel

        // The response's total string is shown as given, without formatting.
        binding.openBalanceLayout.openBalanceTotalTextView.text = stayLoadingResponse.total
    }

    private fun updateLineItemsLayout(lineItems: ArrayList<LineItem>?) {
        // A null list leaves the adapter's content unchanged.
        lineItems ?: return
        lineItemsAdapter.updateDataSet(lineItems)
    }

    private fun updateTotalLayout(stayLoadingResponse: GuestJourneyStayLoadingRestResponse) {

        binding.subtotalLayout.feeTitle.text = stayLoadingResponse.texts?.detailsScreenSubTotalLabel

        // The subtotal row shows the same total value as the open balance and the total row.
        binding.subtotalLayout.feePrice.text = stayLoadingResponse.total

        // The service fee row uses the first line item with a non-null serviceFeeId. For items
        // [room without fee id, fee A, fee B], fee A is shown. When no item has one, the texts are
        // set to null and the row is hidden.
        val lineItem = stayLoadingResponse.lineItems?.firstOrNull { it.serviceFeeId != null }
        binding.serviceFeeLayout.feeTitle.text = lineItem?.name
        binding.serviceFeeLayout.feePrice.text = lineItem?.total
        binding.serviceFeeLayout.feeLayout.updateVisibility(lineItem != null)

        binding.totalItemLayout.totalTitle.text = stayLoadingResponse.texts?.detailsScreenTotalLabel

        binding.totalItemLayout.totalPrice.text = stayLoadingResponse.total
    }

    private fun updateHintLayout(hint: String?) {
        // A null hint clears the text view.
        binding.hintTextView.text = hint
    }
}
