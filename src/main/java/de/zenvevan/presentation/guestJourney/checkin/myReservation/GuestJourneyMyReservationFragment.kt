/*
 * Shows one reservation found by the retrieve step and leads on to its online check-in. The
 * StayDetailsRestResponse arrives serialized in the arguments under ARGUMENT_STAY_DETAILS. Its
 * stay fills a summary, and its texts fill the title, headline, box text and button label. The
 * button navigates to the online check-in with the stay's id.
 */
package de.zenvevan.presentation.guestJourney.checkin.myReservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.databinding.GuestJourneyMyReservationFragmentBinding
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.guestJourney.checkin.onlineCheckin.GuestJourneyOnlineCheckinFragmentArgs
import de.zenvevan.services.webservice.response.StayDetailsRestResponse
import java.text.DateFormat

/**
 * The reservation found by its number, with the box that leads on to its online check-in.
 */
class GuestJourneyMyReservationFragment : BaseFragment() {

    private lateinit var binding: GuestJourneyMyReservationFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GuestJourneyMyReservationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val details = requireArguments().getSerializable(ARGUMENT_STAY_DETAILS) as StayDetailsRestResponse
        // Without a stay nothing is filled in and the button gets no listener.
        val stay = details.stay ?: return
        val texts = details.texts
        (activity as? ActivityActionBar)?.displayActionBarTitle(texts?.title)
        binding.headerTextView.text = texts?.registerBoxHeadline
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        // Builds one line for each known item and drops missing ones, with names and room types
        // comma-joined. The dates use the device's medium style as "start - end"; with only one
        // date, it stands alone. For example, an id, two guests, one room type and both dates give
        // four lines.
        binding.reservationTextView.text = listOfNotNull(
            stay.reservationId,
            stay.guestNames?.joinToString(),
            stay.roomTypes?.joinToString(),
            listOfNotNull(stay.startsOn, stay.endsOn).joinToString(" - ") { dateFormat.format(it.toLocalDate().toDate()) },
        ).joinToString("\n")
        binding.registerBoxTextView.text = texts?.registerBoxText
        binding.registerButton.text = texts?.registerBoxButton
        binding.registerButton.setOnClickListener {
            // The stay's id becomes the check-in screen's navigation argument.
            findNavController().navigate(
                R.id.action_myReservationFragment_to_onlineCheckinFragment,
                GuestJourneyOnlineCheckinFragmentArgs(stay.id).toBundle()
            )
        }
    }

    companion object {
        /**
         * This key is shared with GuestJourneyRetrieveReservationFragment, which puts the details
         * there.
         */
        const val ARGUMENT_STAY_DETAILS = "stay_details"
    }
}
