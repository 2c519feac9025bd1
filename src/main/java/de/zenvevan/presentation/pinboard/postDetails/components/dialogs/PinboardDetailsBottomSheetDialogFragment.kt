package de.zenvevan.presentation.pinboard.postDetails.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.zenvevan.R
import de.zenvevan.databinding.BottomSheetDialogLayoutBinding
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PinboardDetailsBottomSheetRecyclerViewAdapter
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem

class PinboardDetailsBottomSheetDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetDialogLayoutBinding

    private var bottomSheetAdapter =
        PinboardDetailsBottomSheetRecyclerViewAdapter()

    private var bottomSheetItems: ArrayList<PinboardDetailsBottomSheetItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, because DialogFragment only uses it when it builds
        // the dialog, which happens later.
        setStyle(STYLE_NORMAL, R.style.TransparentDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = BottomSheetDialogLayoutBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the items are missing, for example after the system recreated the fragment, this
        // returns early. The recycler view then gets no adapter or layout manager and stays empty.
        val bottomSheetItems = this.bottomSheetItems ?: return

        // The items are loaded before the adapter is attached, so the list is complete the first
        // time it is laid out.
        bottomSheetAdapter.updateDataset(bottomSheetItems)

        configureRecyclerView()
    }

    private fun configureRecyclerView() {
        binding.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomSheetRecyclerView.adapter = bottomSheetAdapter
    }

    companion object {
        /**
         * The items are kept in memory and not in the arguments, because they cannot be
         * serialized. They do not come back when the system recreates the fragment.
         */
        fun newInstance(bottomSheetItems: ArrayList<PinboardDetailsBottomSheetItem>) =
            PinboardDetailsBottomSheetDialogFragment().apply {
                this.bottomSheetItems = bottomSheetItems
            }
    }
}
