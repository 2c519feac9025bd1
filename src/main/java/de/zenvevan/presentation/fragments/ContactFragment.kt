/*
 * Fills the contact screen on every onResume from HotelManager.checkedHotel and the application
 * info, so a hotel that was changed elsewhere shows when the user comes back. One call row is
 * inflated per phone number, and the imprint button is hidden when no URL is known.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.databinding.ScreenCallBinding
import de.zenvevan.databinding.ScreenContactBinding
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.utils.Utils

/**
 * The contact screen: the checked hotel's name and place, its phone numbers to call, and a link to
 * the imprint with the operator's contact details.
 */
class ContactFragment : BaseFragment() {

    private lateinit var binding: ScreenContactBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val hotel = HotelManager.checkedHotel
        binding.root.findViewById<TextView>(R.id.contactHotelTitle).text = hotel?.title
        binding.root.findViewById<TextView>(R.id.contactHotelLocality).text = hotel?.locality
        val phoneNumbers = binding.root.findViewById<ViewGroup>(R.id.contactPhoneNumbers)
        // Without clearing, each resume would add another set of phone rows below the old ones.
        phoneNumbers.removeAllViews()
        hotel?.phoneNumbers?.forEach { phoneNumber ->
            val call = ScreenCallBinding.inflate(layoutInflater, phoneNumbers, true).root
            // Title and number go on separate lines; a missing title leaves just the number.
            call.findViewById<TextView>(R.id.callTitle).text = listOfNotNull(phoneNumber.getTitle(), phoneNumber.getNumber()).joinToString("\n")
            call.findViewById<View>(R.id.callButton).setOnClickListener { Utils.callNumber(activity, phoneNumber) }
        }
        val imprintUrl = ApplicationInfoManager.loadApplicationInfo()?.imprintUrl
        binding.root.findViewById<View>(R.id.contactImprintButton).apply {
            // A null URL and an empty URL both hide the button, so the click listener below runs
            // only when there is a URL.
            visibility = if (imprintUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { Utils.browseWebPage(activity, imprintUrl) }
        }
    }
}
