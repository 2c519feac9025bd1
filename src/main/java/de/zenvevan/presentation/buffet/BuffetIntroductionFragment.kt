/*
 * Loads the voting configuration named by the host BuffetActivity's votingConfigId and fills the
 * introduction from it. The start button stays hidden until the answer says the user may vote.
 * Both buttons navigate through the buffet navigation graph, one to the voting and one to the
 * results. The fragment must be hosted by BuffetActivity, since the cast in onViewCreated throws
 * otherwise.
 */
package de.zenvevan.presentation.buffet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.databinding.BuffetIntroductionBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse

/**
 * The buffet voting's introduction: its title and text, the start of the voting while the user may
 * vote, and its results.
 */
class BuffetIntroductionFragment : BaseFragment() {

    private lateinit var binding: BuffetIntroductionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuffetIntroductionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden before loading, so voting can't be started while the configuration is pending or
        // when it never arrives.
        binding.startVotingButton.updateVisibility(false)
        binding.startVotingButton.setOnClickListener {
            findNavController().navigate(R.id.action_buffetIntroductionFragment_to_buffetVotingFragment)
        }
        binding.statisticsButton.setOnClickListener {
            findNavController().navigate(R.id.action_buffetIntroductionFragment_to_buffetStatisticsFragment)
        }
        showLoadingProgressBar()
        // A new BuffetManager is created for this single call; the answer arrives in
        // ConfigResponseHandler.
        BuffetManager().loadVotingConfig((activity as BuffetActivity).votingConfigId, ConfigResponseHandler())
    }

    private inner class ConfigResponseHandler : BaseResponseHandler<BuffetConfigRestResponse>(CallbackType.BUFFET_GET_CONFIG) {
        override fun handleSuccess(response: BuffetConfigRestResponse): Boolean {
            // An answer without a configuration leaves the texts as inflated and the start button
            // hidden.
            val config = response.config ?: return false
            binding.titleTextView.text = config.title
            binding.descriptionTextView.text = config.description
            // The button appears only when the configuration marks the voting as votable by this
            // user.
            binding.startVotingButton.updateVisibility(config.votableByUser)
            return false
        }
    }
}
