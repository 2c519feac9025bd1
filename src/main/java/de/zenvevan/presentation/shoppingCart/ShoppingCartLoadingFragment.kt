/*
 * Shows a loading screen while the shopping cart products for the booking's catalog are fetched,
 * then navigates inside the shopping_cart_fragment navigation host. The fragment copies the
 * booking form from the activity-scoped shared view model into its own view model and starts the
 * load. It then reacts to four event streams: success navigates, an error message closes the
 * activity, a network failure offers a retry view, and the loading flag toggles a dialog. A retry
 * repeats the same load with the booking form already stored.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import de.zenvevan.R
import de.zenvevan.databinding.LoadingFragmentBinding
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.utils.Utils

class ShoppingCartLoadingFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: LoadingFragmentBinding

    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the hosting activity and shared
     * with other fragments of that activity.
     */
    private val viewModel: ShoppingCartLoadingViewModel by lazy {
        ViewModelProvider(this)[ShoppingCartLoadingViewModel::class.java]
    }
    private val sharedViewModel: ShoppingCartSharedViewModel by activityViewModels()

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoadingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViewModelObservers()

        // Must be assigned before loadProducts, which does nothing while the booking form or its
        // catalog id is null.
        viewModel.bookingFormModel = sharedViewModel.bookingFormModel.value

        // load products
        viewModel.loadProducts()
    }
    //endregion

    //region BaseFragment overrides
    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // Reuses the booking form stored when the view was created.
        viewModel.loadProducts()
    }
    //endregion

    //region View events observers and handlers config
    private fun configureViewModelObservers() {
        viewModel.dataLoaded.observeEvent(this) {
            decideNavigation(it)
        }
        viewModel.dataLoading.observeEvent(this) {
            if (it) Utils.showLoadingDialog(requireContext()) else Utils.hideLoadingDialog()
        }
        viewModel.dataLoadingError.observeEvent(this) {
            showCloseActivityErrorMessage(it)
        }
        viewModel.dataLoadingFailure.observeEvent(this) {
            showNetworkErrorRetryView(it.first, it.second)
        }
    }
    //endregion

    //region Private methods
    private fun showCloseActivityErrorMessage(errorMessage: String) {
        Utils.showOkAlertDialog(
            requireContext(),
            getString(R.string.error),
            errorMessage
        ) { _, _ -> requireActivity().finish() }
    }

    private fun decideNavigation(productsRestResponse: ShoppingCartProductsRestResponse) {
        // A null or false flag both lead to the catalog; only an explicit true sends the response
        // on to the taxonomies screen.
        if (productsRestResponse.shoppingCartIsMandatory == true) {
            val directions =
                ShoppingCartLoadingFragmentDirections.actionLoadingFragmentToTaxonomiesFragment(
                    productsRestResponse
                )
            requireActivity().findNavController(R.id.shopping_cart_fragment).navigate(directions)
        } else {
            requireActivity().findNavController(R.id.shopping_cart_fragment)
                .navigate(R.id.action_loadingFragment_to_catalogFragment)
        }
    }
    //endregion
}
