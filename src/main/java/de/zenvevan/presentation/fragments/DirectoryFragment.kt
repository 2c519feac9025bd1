/*
 * Shows one level of the directory. Created with createBundle, it has no folder and loads the
 * whole directory through WSDirectory. DirectoryResponseHandler filters the answer, and showFolder
 * turns the folder's children into view models for DirectoryListAdapter. Tapping a subfolder opens
 * a new instance that carries the same directory item and that folder, so it needs no request. Any
 * other entry goes to Utility.showDirectoryNodeDetails, with this fragment as the listener that
 * rebuilds the rows when a favourite changes.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.databinding.ScreenDirectoryBinding
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.directory.DirectoryItem
import de.zenvevan.presentation.components.model.directory.DirectoryItemDefault
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSDirectory
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.utils.Utility

/**
 * The hotel directory: loads the root folder and lists its entries in the design of the
 * directory item it was opened with. A folder opens as a new list, any other entry its details.
 */
class DirectoryFragment : BaseFragment(), AdapterView.OnItemClickListener,
    BaseFragment.BaseFragmentDetailsFavoriteStateListener {

    private lateinit var binding: ScreenDirectoryBinding
    /**
     * Decides the row design and the callback type of the request; a missing or mistyped argument
     * falls back to DirectoryItemDefault.
     */
    private lateinit var directoryItem: DirectoryItem
    /**
     * Null on the top level until the request answers; on deeper levels it comes from the
     * arguments.
     */
    private var directoryFolder: DirectoryFolder? = null
    /**
     * Created with the fragment, so the same adapter is attached again whenever onCreateView
     * builds a new view.
     */
    private val listAdapter = DirectoryListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        directoryItem = arguments?.getSerializable(EXTRA_DIRECTORY_ITEM) as? DirectoryItem ?: DirectoryItemDefault()
        directoryFolder = arguments?.getSerializable(EXTRA_DIRECTORY_FOLDER) as? DirectoryFolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenDirectoryBinding.inflate(inflater, container, false)
        binding.root.findViewById<ListView>(R.id.directoryListView).apply {
            adapter = listAdapter
            onItemClickListener = this@DirectoryFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subfolders already carry their children, so only the top level goes to the network.
        if (directoryFolder == null) loadDirectory() else showFolder()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // Retry requests the whole directory again.
        loadDirectory()
    }

    private fun loadDirectory() {
        showLoadingProgressBar()
        WSDirectory().getDirectory(RestCallback(DirectoryResponseHandler()))
    }

    private fun showFolder() {
        // A null folder or null children give an empty list and show the empty text.
        val children = directoryFolder?.children ?: arrayListOf()
        listAdapter.items = MainListItemViewModel.createForBaseDirectoryContentArray(children)
        listAdapter.notifyDataSetChanged()
        binding.root.findViewById<View>(R.id.directoryEmptyTextView).visibility =
            if (children.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Both branches need a SlidingPaneActivity; under any other host, taps do nothing.
        val activity = activity as? SlidingPaneActivity ?: return
        // The position indexes the folder's children directly, matching the adapter items that
        // showFolder builds from the same list in the same order; getOrNull ignores a position
        // past the end.
        val selected = directoryFolder?.children?.getOrNull(position) ?: return
        if (selected is DirectoryFolder) {
            val fragment = DirectoryFragment()
            // The new screen keeps this screen's directory item, so the design and the callback
            // type stay the same at every depth.
            fragment.arguments = createBundle(directoryItem).apply { putSerializable(EXTRA_DIRECTORY_FOLDER, selected) }
            activity.changeScreenContent(fragment, true)
        } else {
            // This fragment is passed as the favourite-state listener, so
            // didChangeFavoriteStateOnDetailsScreen redraws the rows afterwards.
            Utility.showDirectoryNodeDetails(activity, selected as BaseObjects, this, ANALYTICS_CATEGORY, activity)
        }
    }

    override fun didChangeFavoriteStateOnDetailsScreen() {
        // The rows show each entry's favourite state, so they are built again.
        showFolder()
    }

    private inner class DirectoryResponseHandler : BaseResponseHandler<DirectoryRestResponse>(directoryItem.getDirectoryItemCallbackType()) {
        override fun handleSuccess(response: DirectoryRestResponse): Boolean {
            // The answer passes through the directory item's specialFilteringFlavourAppIfNecessary
            // before it is stored and shown.
            directoryFolder = directoryItem.specialFilteringFlavourAppIfNecessary(response.directoryFolder)
            showFolder()
            return false
        }
    }

    private inner class DirectoryListAdapter : BaseAdapter() {
        var items: List<MainListItemViewModel> = emptyList()

        override fun getCount() = items.size

        override fun getItem(position: Int) = items[position]

        /**
         * The row id is the id of the object behind the view model.
         */
        override fun getItemId(position: Int) = items[position].referenceObject.id

        /**
         * The directory item's design builds each row and gets the recycled view to reuse.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
            directoryItem.design.getView(items[position], convertView, parent, layoutInflater)
    }

    companion object {
        private const val EXTRA_DIRECTORY_ITEM = "extra_directory_item"
        private const val EXTRA_DIRECTORY_FOLDER = "extra_directory_folder"
        /**
         * Passed with each details request as the category name.
         */
        private const val ANALYTICS_CATEGORY = "Directory"

        fun createBundle(directoryItem: DirectoryItem): Bundle = bundleOf(EXTRA_DIRECTORY_ITEM to directoryItem)
    }
}
