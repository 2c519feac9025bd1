/*
 * Asks the user to allow or refuse analytics tracking and stores the answer. onCreate inflates the
 * layout, sets up the action bar with a close icon and logo, shows the privacy link only when a
 * privacy URL is available, and wires two buttons to confirmUserAnalyticsChoice. That method
 * writes the choice and a confirmed flag to PreferencesManager, passes the opt-out to
 * AnalyticsTrackingManager and then closes the screen.
 */
package de.zenvevan.presentation

import android.os.Bundle
import de.zenvevan.databinding.AnalyticsPermissionLayoutBinding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class AnalyticsPermissionActivity : BaseActivity()
{
    companion object
    {
        const val ANALYTICS_SHOW_REQUEST_CODE = 111
    }

    lateinit var binding: AnalyticsPermissionLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = AnalyticsPermissionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)
        displayActionBarCloseIcon()
        binding.appBarLayout.appBarLogo.loadLogoFromAppInfoTheme()

        setUpPrivacyStatementView()

        // The flag means opt-out, so enable passes false and disable passes true.
        binding.enableButton.setOnClickListener { confirmUserAnalyticsChoice(isGATrackingDisabled = false) }
        binding.disableButton.setOnClickListener { confirmUserAnalyticsChoice(isGATrackingDisabled = true) }
    }

    private fun setUpPrivacyStatementView()
    {
        val privacyUrl = ApplicationInfoManager.loadApplicationInfo()?.privacyStatementUrl

        with(binding.privacyTextView) {
            // Hidden when loadApplicationInfo returns null or the URL is empty.
            updateVisibility(!privacyUrl.isNullOrEmpty())
            setOnClickListener {
                Utils.browseWebPage(this@AnalyticsPermissionActivity, privacyUrl)
            }
        }
    }

    private fun confirmUserAnalyticsChoice(isGATrackingDisabled: Boolean)
    {
        val prefsManager = PreferencesManager.instance()
        prefsManager.isGATrackingDisabled = isGATrackingDisabled
        // Set for either answer, so it records that a choice was made, not which one.
        prefsManager.isGATrackingConfirmed = true
        AnalyticsTrackingManager.updateOptOutStatus(isGATrackingDisabled)

        finish()
    }
}
