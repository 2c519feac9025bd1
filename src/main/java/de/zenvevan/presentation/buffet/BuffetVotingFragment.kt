/*
 * Runs the vote as a walk through the loaded matches with matchIndex. onViewCreated clears stored
 * winners and then loads the matches. The handler resets the index and shows the first match. Each
 * tap saves one BuffetWinner to the database and shows the next match. After the last match, the
 * stored winners are handed to BuffetWinnersCallHandler and the finished screen opens.
 */
package de.zenvevan.presentation.buffet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetDish
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.databinding.BuffetVotingBinding
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse
import de.zenvevan.utils.BuffetWinnersCallHandler

/**
 * The current matches one after the other: the dish the user picks in each is stored as its
 * winner, and after the last match the winners are sent.
 */
class BuffetVotingFragment : BaseFragment() {

    private lateinit var binding: BuffetVotingBinding
    private var matches: List<BuffetMatch> = emptyList()
    /**
     * Index of the match on screen; it equals matches.size once the last vote is cast.
     */
    private var matchIndex = 0

    private val votingConfigId: String
        get() = (activity as BuffetActivity).votingConfigId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuffetVotingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoadingProgressBar()
        // Winners stored earlier are deleted before loading, so the stored set starts empty for
        // this voting.
        BuffetManager().deleteBuffetWinnersFromDB()
        BuffetManager().loadCurrentMatches(votingConfigId, MatchesResponseHandler())
    }

    private fun showMatch() {
        val match = matches[matchIndex]
        // The position is shown one-based; for example, the second of five matches is formatted
        // with 2 and 5.
        binding.matchTextView.text = getString(R.string.buffet_match, matchIndex + 1, matches.size)
        showDish(binding.firstDishButton, match, match.item1)
        showDish(binding.secondDishButton, match, match.item2)
    }

    private fun showDish(button: Button, match: BuffetMatch, dish: BuffetDish?) {
        button.text = dish?.title
        // Each button captures its own match and dish. A null dish yields a winner with a null
        // dish id.
        button.setOnClickListener { vote(BuffetWinner(match.id, dish?.id)) }
    }

    private fun vote(winner: BuffetWinner) {
        // Taps after the last vote find the index at the end and are ignored, so no extra winner
        // is saved and the navigation is not repeated.
        if (matchIndex >= matches.size) return
        BuffetManager().saveBuffetWinner(winner)
        matchIndex++
        if (matchIndex < matches.size) {
            showMatch()
        } else {
            // Whether anything is sent is decided inside saveCurrentMatchesIfValid; the finished
            // screen opens either way.
            BuffetWinnersCallHandler().saveCurrentMatchesIfValid(votingConfigId)
            findNavController().navigate(R.id.action_buffetVotingFragment_to_buffetVotingFinishedFragment)
        }
    }

    private inner class MatchesResponseHandler : BaseResponseHandler<BuffetMatchesRestResponse>(CallbackType.BUFFET_GET_MATCHES) {
        override fun handleSuccess(response: BuffetMatchesRestResponse): Boolean {
            matches = response.matches
            matchIndex = 0
            // With no matches nothing is shown, and the dish buttons get no listener.
            if (matches.isNotEmpty()) showMatch()
            return false
        }
    }
}
