/*
 * Explains one permission to the user and records their choice, with all texts and the icon taken
 * as resource ids from the launching intent and the permission kind from its "permission_type"
 * extra. onStart fills the views and wires the enable and reject buttons for "location",
 * "notifications" or "bluetooth". Each button press tracks an analytics event and marks that
 * decision in PreferencesManager before acting. Enabling hands off to a permission helper, the
 * notifications launcher or the system Bluetooth enable screen. Reject, back and success report to
 * the caller through setResult and finish, usually with the permission type as an extra.
 */
package de.zenvevan.presentation

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.github.buchandersenn.android_permission_manager.PermissionRequest
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionCallback
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.databinding.AnalyticsPermissionLayoutBinding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class PermissionDetailsActivity: BaseActivity() {

    companion object {
        const val SECTION = "section"
        const val TITLE_KEY = "title"
        const val DESCRIPTION_KEY = "description"
        const val ENABLE_BUTTON_TEXT_KEY = "enable_button_text"
        const val DISABLE_BUTTON_TEXT_KEY = "disable_button_text"
        const val ICON_KEY = "icon"
        const val PERMISSION_TYPE_KEY = "permission_type"
    }

    /**
     * Built in onStart from the section extra, e.g. section "Home" gives "Home - Permission
     * Detail"; used as the analytics category for button presses.
     */
    private lateinit var category: String
    /**
     * Becomes an empty string when the extra is absent, in which case no branch in onStart matches
     * and neither button gets a listener.
     */
    private lateinit var permissionType: String

    private lateinit var binding: AnalyticsPermissionLayoutBinding


    /**
     * Activity result launchers must be registered before the activity is started, which is why
     * both are created as property initializers.
     */
    private val bluetoothRequestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleBluetoothEnableResult(result.resultCode)
    }

    /**
     * Finishes whether or not the permission was granted, without calling setResult, so the caller
     * receives the default cancelled result with no permission type.
     */
    private val notificationsPermissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted ->
        if (permissionGranted) {
            AnalyticsTrackingManager.trackEvent("App Start", "push_notification_permission_enabled", null, null)
        }
        finish()
    }

    // Finishes with a result matching the new Bluetooth adapter state
    private inner class BluetoothStateReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                if (action.matches(BluetoothAdapter.ACTION_STATE_CHANGED.toRegex())) {
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_OFF -> {
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                        BluetoothAdapter.STATE_ON -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AnalyticsPermissionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarLogo: MaterialToolbar = binding.appBarLayout.toolbarActionbarLogo

        setupCustomActionBar(toolbarLogo)
        displayActionBarCloseIcon()
    }


    override fun onStart() {
        super.onStart()

        // Each of these extras must hold a valid resource id; the fallback 0 is not a resource, so
        // getString and getDrawable cannot resolve it.
        binding.permissionTitle.text = resources.getString(intent.getIntExtra(TITLE_KEY, 0))
        binding.permissionDescription.text = resources.getString(intent.getIntExtra(DESCRIPTION_KEY, 0))
        binding.enableButton.text = resources.getString(intent.getIntExtra(ENABLE_BUTTON_TEXT_KEY, 0))
        binding.disableButton.text = resources.getString(intent.getIntExtra(DISABLE_BUTTON_TEXT_KEY, 0))
        binding.permissionIcon.setImageDrawable(ContextCompat.getDrawable(this, intent.getIntExtra(ICON_KEY, 0)))

        val section = intent.getStringExtra(SECTION)
        category = String.format("%s - Permission Detail", section)
        permissionType = intent.getStringExtra(PERMISSION_TYPE_KEY) ?: ""

        // Listeners are set on every onStart; setOnClickListener replaces any earlier one, so
        // repeated starts do not stack handlers.
        when (permissionType) {
            "location" -> {
                setLocationClickListeners()
            }
            "notifications" -> {
                setNotificationsClickListeners()
            }
            "bluetooth" -> {
                setBluetoothClickListeners()
            }
        }
    }


    /**
     * Back is reported as a skip rather than a plain cancel, so the caller can tell it apart from
     * an explicit rejection.
     */
    override fun onBackPressed() {
        skipPermission()
    }


    private fun skipPermission() {
        val resultIntent = Intent()
        // Like every reject path, the result carries the permission type so the caller knows which
        // screen answered.
        resultIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)
        // Result code for a skipped permission
        setResult(-2, resultIntent)
        finish()
    }


    private fun setLocationClickListeners() {
        binding.enableButton.setOnClickListener {
            trackButtonPress("permission_%s_clicked_enable")

            val preferencesManager: PreferencesManager = PreferencesManager.instance()
            // The decision is stored before the request starts, so it counts as decided even if
            // the system dialog is dismissed.
            preferencesManager.isLocationPermissionDecided = true

            handleLocationRequest()
        }

        binding.disableButton.setOnClickListener {
            trackButtonPress("permission_%s_clicked_reject")

            val preferencesManager: PreferencesManager = PreferencesManager.instance()
            preferencesManager.isLocationPermissionDecided = true

            val resultIntent = Intent()
            resultIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)
            setResult(RESULT_CANCELED, resultIntent)
            finish()
        }
    }

    private fun setNotificationsClickListeners() {
        binding.enableButton.setOnClickListener {
            trackButtonPress("permission_%s_clicked_enable")

            val preferencesManager: PreferencesManager = PreferencesManager.instance()
            preferencesManager.isNotificationsPermissionDecided = true

            // POST_NOTIFICATIONS is a runtime permission only from Android 13; on older versions
            // this press only tracks and stores the decision, and the screen stays open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                handleNotificationsRequest()
            }
        }

        binding.disableButton.setOnClickListener {
            trackButtonPress("permission_%s_clicked_reject")

            val preferencesManager: PreferencesManager = PreferencesManager.instance()
            preferencesManager.isNotificationsPermissionDecided = true

            val resultIntent = Intent()
            resultIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)
            setResult(RESULT_CANCELED, resultIntent)
            finish()
        }
    }

    private fun setBluetoothClickListeners() {
        binding.enableButton.setOnClickListener {
            trackButtonPress("permission_%s_clicked_enable")

            val preferencesManager: PreferencesManager = PreferencesManager.instance()
            preferencesManager.isBluetoothStartDecided = true

            handleBluetoothRequest()
        }

        binding.disableButton.setOnClickListener {
            trackButtonPress("permission_%s_clicked_reject")

            val preferencesManager: PreferencesManager = PreferencesManager.instance()
            preferencesManager.isBluetoothStartDecided = true

            val resultIntent = Intent()
            resultIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)
            setResult(RESULT_CANCELED, resultIntent)
            finish()
        }
    }


    /**
     * The action is a format pattern, e.g. "permission_%s_clicked_enable" with type "bluetooth"
     * gives "permission_bluetooth_clicked_enable"; the type is also sent as the event label.
     */
    private fun trackButtonPress(action: String) {
        val tracking = String.format(action, permissionType)
        AnalyticsTrackingManager.trackEvent(category, tracking, permissionType, null)
    }


    /**
     * Only a grant finishes with RESULT_OK and the permission type; a rationale request shows the
     * location permission dialog and keeps this screen open.
     */
    private fun handleLocationRequest() {
        getPermissionsRequester().requestLocationPermission(object : OnPermissionCallback {
            override fun onPermissionGranted() {
                AnalyticsTrackingManager.trackEvent("App Start", "location_permission_enabled", null, null)

                val resultIntent = Intent()
                resultIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            override fun onPermissionShowRationale(permissionRequest: PermissionRequest) {
                UtilsGUI.displayLocationPermission(this@PermissionDetailsActivity, -1)
            }

            // No setResult here, so the caller sees the default cancelled result without the
            // permission type extra.
            override fun onPermissionDenied() {
                finish()
            }
        })
    }


    private fun handleNotificationsRequest() {
        notificationsPermissionRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }


    private fun handleBluetoothRequest() {
        // Asks the system to switch Bluetooth on; the user's answer comes back through
        // bluetoothRequestLauncher to handleBluetoothEnableResult.
        val enableBt = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        bluetoothRequestLauncher.launch(enableBt)
    }

    private fun handleBluetoothEnableResult(resultCode: Int) {
        // Only an accepted request forwards RESULT_OK with the type; any other code finishes with
        // the default cancelled result and no extras.
        if (resultCode == RESULT_OK) {
            val resultIntent = Intent()
            resultIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            finish()
        }
    }
}
