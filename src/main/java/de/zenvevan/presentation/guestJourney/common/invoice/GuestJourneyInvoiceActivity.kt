/*
 * Hosts the guest journey invoice navigation graph in a NavHostFragment and ties its controller to
 * a custom toolbar. Callers start the activity through newIntent, which stores the stay-loading
 * response in the extras under the same key string that the balance details arguments use. A back
 * press first tries to move up within the graph. Only when nothing is left to pop does it ask the
 * user to confirm quitting, and confirming starts the main activity and finishes this one.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import de.zenvevan.R
import de.zenvevan.databinding.ActivityGuestJourneyInvoiceBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.utils.Utils
import timber.log.Timber

class GuestJourneyInvoiceActivity : BaseActivity(), ActivityActionBar {

    private lateinit var binding: ActivityGuestJourneyInvoiceBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("onCreate${this@GuestJourneyInvoiceActivity}")
        binding = ActivityGuestJourneyInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_guest_journey_invoice_fragment_container) as NavHostFragment).navController
        // With an empty top-level set, no destination counts as top level, so the toolbar shows an
        // up arrow even on the start destination.
        appBarConfiguration = AppBarConfiguration(setOf())
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_guest_journey_invoice_fragment_container) as NavHostFragment
        // navigateUp returns false when the graph cannot go further up, which is the only case
        // that reaches the quit dialog.
        if (!navHostFragment.navController.navigateUp()) {
            displayQuitDialog()
        }
    }

    override fun displayActionBarTitle(title: String?) {
        // Titles go to the custom text view inside the logo toolbar rather than the standard
        // action bar title.
        binding.appBarLayout.customLogoTitleToolBar.text = title
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("onDestroy${this@GuestJourneyInvoiceActivity}")
    }

    companion object {

        /**
         * Must stay equal to the key that GuestJourneyBalanceDetailsFragmentArgs reads.
         */
        const val EXTRAS_LOADING_RESPONSE = "stay_loading_response"

        fun newIntent(context: Context, response: GuestJourneyStayLoadingRestResponse): Intent {
            val intent = Intent(context, GuestJourneyInvoiceActivity::class.java)
            intent.putExtra(EXTRAS_LOADING_RESPONSE, response)
            // Suppresses the window transition when this activity opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            return intent
        }
    }

    private fun finishGuestJourneyNavigation() {
        startActivity(
            Utils.createIntentForMainActivity()
        )
        // Finishing after startActivity takes this invoice flow out of the back stack, so back
        // from the main screen does not return here.
        finish()
    }

    private fun displayQuitDialog() {
        Utils.showOkCancelAlertDialog(
            this,
            getString(R.string.close_form),
            getString(R.string.close_form_info),
            { _, _ -> finishGuestJourneyNavigation() },
            getString(R.string.close_form_button),
            null,
            getString(R.string.continue_editing_button)
        )
    }
}
