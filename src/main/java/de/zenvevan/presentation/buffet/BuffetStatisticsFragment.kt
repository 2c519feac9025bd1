/*
 * Shows the voting results for the host BuffetActivity's votingConfigId. onCreateView builds an
 * expandable list with an empty adapter. onViewCreated shows progress and requests the statistics.
 * The handler replaces the adapter's data, refreshes the list and opens every section. The adapter
 * must exist before the handler runs, which holds because onCreateView precedes onViewCreated.
 */
package de.zenvevan.presentation.buffet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zenvevan.databinding.BuffetStatisticsListBinding
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.presentation.components.adapters.BuffetStatisticsExpandableListAdapter
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BuffetStatisticsRestResponse
import de.zenvevan.utils.UtilsDate

/**
 * The voting's results by section, each dish with its share of the votes, and the time left until
 * the next buffet.
 */
class BuffetStatisticsFragment : BaseFragment() {

    private lateinit var binding: BuffetStatisticsListBinding
    private lateinit var adapter: BuffetStatisticsExpandableListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuffetStatisticsListBinding.inflate(inflater, container, false)
        // Starts with an empty list, so nothing is shown until the statistics arrive.
        adapter = BuffetStatisticsExpandableListAdapter(ArrayList(), context, inflater)
        binding.statisticsListView.setAdapter(adapter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoadingProgressBar()
        BuffetManager().loadVotingStatistics((activity as BuffetActivity).votingConfigId, StatisticsResponseHandler())
    }

    private inner class StatisticsResponseHandler : BaseResponseHandler<BuffetStatisticsRestResponse>(CallbackType.BUFFET_GET_STATISTICS) {
        override fun handleSuccess(response: BuffetStatisticsRestResponse): Boolean {
            // UtilsDate turns the next occurrence into the remaining-time text.
            binding.nextOccurrenceTextView.text = UtilsDate.getRemainingTime(response.nextOccurrence)
            adapter.updateDataSet(response.statistics)
            // groupCount is read after the new data set, so every section now present is expanded.
            // For example, three sections expand groups 0, 1 and 2.
            adapter.notifyDataSetChanged()
            (0 until adapter.groupCount).forEach { binding.statisticsListView.expandGroup(it) }
            return false
        }
    }
}
