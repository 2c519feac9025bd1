/*
 * Renders the state that ExperiencePlatformViewModel owns (categories, products, search, loading
 * and errors) and sends user input back to it. Chip taps, opening or closing the search and each
 * typed query go to the view model, and its new lists rebuild the chips and refill the adapter.
 */
package de.zenvevan.presentation.experiencePlatform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.R
import de.zenvevan.databinding.ActivityExperiencePlatformBinding
import de.zenvevan.databinding.AppBarMainTitleBinding
import de.zenvevan.databinding.ExperiencePlatformCategoryChipBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.adapters.ExperiencePlatformProductsAdapter
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.experiencePlatform.livedata.ExperiencePlatformViewModel
import de.zenvevan.utils.Utils

/**
 * The experiences bookable near the hotel: category chips filter the products, the search filters
 * them by a word; a product opens its website.
 */
class ExperiencePlatformActivity : BaseActivity() {

    private lateinit var binding: ActivityExperiencePlatformBinding
    private val viewModel: ExperiencePlatformViewModel by viewModels()
    /**
     * A tapped product opens its url in a browser through Utils.browseWebPage.
     */
    private val productsAdapter = ExperiencePlatformProductsAdapter { Utils.browseWebPage(this, it.url) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExperiencePlatformBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The app bar is an included layout, so it is looked up in the root and bound on its own.
        val appBar = AppBarMainTitleBinding.bind(binding.root.findViewById(R.id.app_bar_layout))
        setupCustomActionBar(appBar.toolbarActionbarTitle)
        // newIntent allows a null title, and a null title leaves the toolbar title empty.
        appBar.customTitleToolBar.text = intent.getStringExtra(EXTRA_TITLE)

        binding.productsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.productsRecyclerView.adapter = productsAdapter
        configureSearch()
        configureViewModelObservers()
        // The view model survives rotation, so loading starts only when it holds no data.
        // Otherwise the observers just registered get the values it kept.
        if (viewModel.hasEmptyDataAfterSavedState()) {
            viewModel.startLoading()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun configureSearch() {
        binding.searchView.setOnSearchClickListener { viewModel.searchStarted() }
        // Returning false keeps SearchView's own closing behaviour, which clears and collapses the
        // field.
        binding.searchView.setOnCloseListener {
            viewModel.searchEnded()
            false
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filtering follows each text change, so submit adds nothing and is left to
            // SearchView.
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.searchQueryChanged(newText)
                return true
            }
        })
    }

    private fun configureViewModelObservers() {
        viewModel.categories.observe(this) { categories ->
            binding.categoriesChipGroup.removeAllViews()
            // The group was emptied first, so each emission rebuilds all chips from the current
            // list.
            categories.forEach { category ->
                val chip = ExperiencePlatformCategoryChipBinding.inflate(layoutInflater, binding.categoriesChipGroup, true).root
                // The chip id is the hash of the category id, and that hash is what a click passes
                // to the view model.
                chip.id = category.id.hashCode()
                chip.text = category.name
                chip.isCheckable = true
                // The selection comes from the view model, so it survives the rebuild.
                chip.isChecked = category.selected
                chip.setOnClickListener { viewModel.categoriesSelectionChanged(chip.id) }
            }
        }
        viewModel.products.observe(this) { productsAdapter.updateDataSet(it.orEmpty()) }
        viewModel.productsListEmpty.observeEvent(this) { binding.emptyTextView.updateVisibility(it) }
        viewModel.searchEnabled.observeEvent(this) { binding.categoriesChipGroup.updateVisibility(!it) }
        viewModel.dataLoading.observeEvent(this) {
            if (it) Utils.showLoadingDialog(this) else Utils.hideLoadingDialog()
        }
        viewModel.dataErrorMessage.observeEvent(this) {
            // An empty message stands for no error and shows no dialog.
            if (it.isNotEmpty()) Utils.showOkAlertDialog(this, getString(R.string.error), it, null)
        }
    }

    companion object {
        private const val EXTRA_TITLE = "experience_platform.title"

        fun newIntent(context: Context, title: String?): Intent =
            Intent(context, ExperiencePlatformActivity::class.java).putExtra(EXTRA_TITLE, title)
    }
}
