package de.zenvevan.presentation.guestJourney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import de.zenvevan.R
import de.zenvevan.databinding.ActivityGuestJourneyBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.guestJourney.checkin.onlineCheckin.GuestJourneyOnlineCheckinFragmentArgs

/**
 * Hosts the online check-in as the navigation graph guest_journey_navigation joins it: the
 * reservation is found by its number, shown, and its online check-in form filled; a stay given
 * in the intent opens its online check-in at once.
 */
class GuestJourneyActivity : BaseActivity(), ActivityActionBar {

    private lateinit var binding: ActivityGuestJourneyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestJourneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)
        // With a stay (a guest-journey link) the guest journey starts at its online check-in;
        // without one (the home tile) at the reservation search, the graph's own start. The graph
        // is set here alone, so only the first screen is made; a recreated activity keeps its steps.
        val stayId = intent.getStringExtra(STAY_ID_KEY)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_guest_journey_fragment_container) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.xml.guest_journey_navigation)
        if (stayId != null) graph.setStartDestination(R.id.onlineCheckinFragment)
        navController.setGraph(graph, stayId?.let { GuestJourneyOnlineCheckinFragmentArgs(it).toBundle() })
    }

    /**
     * Up goes back one step; on the first step it closes the guest journey.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_guest_journey_fragment_container) as NavHostFragment
        if (!navHost.navController.navigateUp()) {
            finish()
        }
        return true
    }

    override fun displayActionBarTitle(text: String?) {
        binding.appBarLayout.customLogoTitleToolBar.text = text
    }

    companion object {
        private const val STAY_ID_KEY = "stay_id"

        fun newIntent(context: Context, stayId: String? = null): Intent = Intent(context, GuestJourneyActivity::class.java).putExtra(STAY_ID_KEY, stayId)
    }
}
