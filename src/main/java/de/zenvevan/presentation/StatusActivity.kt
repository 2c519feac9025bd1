/*
 * Shows a status screen whose title and HTML body come from a StatusScreenModel passed as a
 * serializable intent extra, normally built by newIntent. When the model's shouldRestartNavigation
 * is true, the up and back actions relaunch the main activity and finish this one.
 */
package de.zenvevan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.zenvevan.databinding.ActivityStatusBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import java.io.Serializable

class StatusActivity : BaseActivity() {

    private lateinit var binding: ActivityStatusBinding
    private var statusScreenModel: StatusScreenModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast yields null when the extra is missing or of another type. The title and
        // web view are then given null values.
        statusScreenModel = intent.getSerializableExtra(STATUS_SCREEN_MODEL_EXTRA) as? StatusScreenModel
        this.setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)

        setUpActivityContent()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true only after restarting navigation. Otherwise it returns false without
        // calling super.
        return restartNavigationIfRequired()
    }

    override fun onBackPressed() {
        // Any restart happens first, and the default back handling still runs afterwards.
        restartNavigationIfRequired()
        super.onBackPressed()
    }

    private fun setUpActivityContent() {
        binding.appBarLayout.customLogoTitleToolBar.text = statusScreenModel?.screenTitle
        UtilsGUI.loadHtmlTextOnWebViewUsingDefaultCssStyles(
            binding.successWebView,
            statusScreenModel?.screenContentHtml,
        )
    }

    private fun restartNavigationIfRequired(): Boolean {
        // Comparing with true treats a null model or null flag as no restart.
        if (statusScreenModel?.shouldRestartNavigation == true) {
            restartHomeNavigation()
            return true
        }
        return false
    }

    private fun restartHomeNavigation() {
        startActivity(Utils.createIntentForMainActivity())
        finish()
    }

    companion object {
        const val STATUS_SCREEN_MODEL_EXTRA = "status_screen_model"
        fun newIntent(context: Context, statusScreenModel: StatusScreenModel): Intent {
            val intent = Intent(context, StatusActivity::class.java)
            // The cast selects the Serializable overload of putExtra, matching
            // getSerializableExtra in onCreate.
            intent.putExtra(STATUS_SCREEN_MODEL_EXTRA, statusScreenModel as Serializable)
            return intent
        }
    }
}
