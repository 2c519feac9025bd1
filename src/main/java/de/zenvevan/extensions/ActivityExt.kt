/*
 * Activity and Intent helpers that start a service on any API level, carry a child id through
 * intent extras, and tint the action bar close icon. The code that writes the id and the code that
 * reads it both use the "child.id" key.
 */
package de.zenvevan.extensions

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import de.zenvevan.R

fun Activity.startForegroundServiceOnNewerDevices(service: Intent) {
    // startForegroundService only exists from API 26, so older devices fall back to startService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(service)
    } else {
        startService(service)
    }
}

fun Activity.extractDeepLinkChildId(): String? {
    return intent?.extras?.getString("child.id")
}

fun Intent.appendDeepLinkChildId(childId: String?) {
    if (childId != null) {
        this.putExtra("child.id", childId)
    }
}

fun AppCompatActivity.displayActionBarCloseIcon() {
    // Load the close icon, tint it and use it as the action bar home indicator
    AppCompatResources.getDrawable(applicationContext, R.drawable.ic_action_close)?.let { upArrow ->
        upArrow.setTint(getColor(R.color.color_on_app_bar))

        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }
}
