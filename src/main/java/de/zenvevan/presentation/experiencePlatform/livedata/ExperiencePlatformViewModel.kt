/*
 * Loads experience-platform categories and products through ExperiencePlatformManager and
 * publishes them, plus loading, error, search and empty-list state, as LiveData. Both inner
 * response handlers feed the same private success and error methods, so a products response or any
 * error ends the loading state. Chip toggles and search queries go through one shared Timer that
 * debounces them by 200 ms before a filtered products request is sent. Filtered results come back
 * through the same products handler as the first load, so they replace the products list.
 */
package de.zenvevan.presentation.experiencePlatform.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.data.experiencePlatform.ExperiencePlatformCategory
import de.zenvevan.data.experiencePlatform.ExperiencePlatformProduct
import de.zenvevan.managers.ExperiencePlatformManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ExperiencePlatformCategoriesRestResponse
import de.zenvevan.services.webservice.response.ExperiencePlatformProductsRestResponse

import java.util.Timer
import kotlin.concurrent.schedule

/**
 * Holds the screen state; the LiveData fields survive configuration changes along with the
 * ViewModel.
 */
class ExperiencePlatformViewModel : ViewModel() {

    private val experiencePlatformManager = ExperiencePlatformManager()

    /**
     * One instance of each handler is reused for the first load and for every filtered reload.
     */
    private val categoriesListener = ExperiencePlatformCategoriesResponseHandler()
    private val productsListener = ExperiencePlatformProductsResponseHandler()

    // Data
    val categories = MutableLiveData<ArrayList<ExperiencePlatformCategory>>()
    val products = MutableLiveData<ArrayList<ExperiencePlatformProduct>>()

    // Presentation
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String>>()
    val searchEnabled = MutableLiveData<Event<Boolean>>()
    var productsListEmpty = MutableLiveData<Event<Boolean>>()

    /**
     * Replaced on each debounce, because a cancelled java.util.Timer cannot schedule new tasks.
     */
    private var timer = Timer()

    /**
     * Fires both requests at once; dataLoading is cleared by a products success or by an error
     * from either request, never by a categories success alone.
     */
    fun startLoading() {
        dataLoading.value = Event(true)

        experiencePlatformManager.loadCategories(categoriesListener)
        experiencePlatformManager.loadProducts(productsListener)
    }

    /**
     * A chip id is matched against the hashCode of a category id, so chips must be created with
     * that hashCode as their id; an unmatched id changes nothing and schedules no reload.
     */
    fun categoriesSelectionChanged(selectedChipId: Int) {
        val selectedCategory = categories.value?.find { it.id.hashCode() == selectedChipId }
        selectedCategory?.let {
            selectedCategory.selected = !selectedCategory.selected
            startTimer { -> filterProductsByCategories() }
        }
    }

    fun searchQueryChanged(query: String) {
        startTimer { -> filterProductsByQueryString(query) }
    }

    /**
     * True when either list is missing, for example after the process was restored from saved
     * state, so the caller knows it must reload.
     */
    fun hasEmptyDataAfterSavedState(): Boolean {
        return categories.value == null || products.value == null
    }

    /**
     * Reached only through categoriesSelectionChanged, which schedules it only after finding a
     * category, so the categories list was non-null then.
     */
    private fun filterProductsByCategories() {
        val selectedCategories = categories.value?.filter { it.selected }
        experiencePlatformManager.loadProductsFiltered(ArrayList(selectedCategories!!), productsListener)
    }

    private fun filterProductsByQueryString(query: String) {
        experiencePlatformManager.loadProductsFiltered(query, productsListener)
    }

    /**
     * Always emits an error event, even on success, so observers must treat an empty string as no
     * error.
     */
    private fun updateLoadingStateFinished(messageError: String = "") {
        dataLoading.value = Event(false)
        dataErrorMessage.value = Event(messageError)
    }

    fun searchStarted() {
        searchEnabled.value = Event(true)
    }

    fun searchEnded() {
        // Mutating the elements does not notify observers, so the same list is assigned again to
        // make LiveData dispatch it.
        categories.value?.onEach { category -> category.selected = false }
        categories.value = categories.value
        searchEnabled.value = Event(false)
    }

    private inner class ExperiencePlatformCategoriesResponseHandler :
        ResponseCallbackSimpleImpl<ExperiencePlatformCategoriesRestResponse>(CallbackType.EXPERIENCE_PLATFORM_CATEGORIES_GET) {

        override fun onSuccess(response: ExperiencePlatformCategoriesRestResponse) {
            handleCategoriesSuccessResponse(response)
        }

        override fun onError(errorResponse: ExperiencePlatformCategoriesRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            handleErrorResponse(errorResponse.message)
        }

        override fun onFailure(messageError: String?) {
            handleErrorResponse(messageError)
        }
    }

    private inner class ExperiencePlatformProductsResponseHandler :
        ResponseCallbackSimpleImpl<ExperiencePlatformProductsRestResponse>(CallbackType.EXPERIENCE_PLATFORM_PRODUCTS_GET) {

        override fun onSuccess(response: ExperiencePlatformProductsRestResponse) {
            handleProductsSuccessResponse(response)
        }

        override fun onError(errorResponse: ExperiencePlatformProductsRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            handleErrorResponse(errorResponse.message)
        }

        override fun onFailure(messageError: String?) {
            handleErrorResponse(messageError)
        }
    }

    private fun handleCategoriesSuccessResponse(response: ExperiencePlatformCategoriesRestResponse) {
        categories.value = response.getCategories()
    }

    private fun handleProductsSuccessResponse(response: ExperiencePlatformProductsRestResponse) {
        products.value = response.getProducts()
        // True for a null or empty product list, e.g. a query with no matches.
        productsListEmpty.value = Event(response.getProducts() == null || response.getProducts().isEmpty())

        updateLoadingStateFinished()
    }

    private fun handleErrorResponse(errorMessage: String?) {
        updateLoadingStateFinished(errorMessage ?: "")
    }

    /**
     * Each call cancels any pending filter, so only the last change within 200 ms is sent. The
     * task runs on the Timer's background thread, not the main thread.
     */
    private fun startTimer(filterProducts: () -> Unit) {
        timer.cancel()
        timer = Timer()

        timer.schedule(200) { filterProducts() }
    }

    /**
     * Cancels a pending filter so it cannot run after the ViewModel is cleared.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

}
