/*
 * Inflates the thanks screen and wires its button to the navigation action to the results. The
 * binding stays local, as nothing outside onCreateView uses it.
 */
package de.zenvevan.presentation.buffet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.databinding.BuffetVotingFinishedBinding
import de.zenvevan.presentation.fragments.BaseFragment

/**
 * Thanks the user once the votes are sent and leads on to the results.
 */
class BuffetVotingFinishedFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BuffetVotingFinishedBinding.inflate(inflater, container, false)
        binding.statisticsButton.setOnClickListener {
            findNavController().navigate(R.id.action_buffetVotingFinishedFragment_to_buffetStatisticsFragment)
        }
        return binding.root
    }
}
