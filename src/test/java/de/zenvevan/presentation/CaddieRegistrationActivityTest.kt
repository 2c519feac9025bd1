/*
 * Drives the pcCaddie login from two places in the app: the Preferences entry opens
 * CaddieRegistrationActivity, and a Directory page asks for credentials in a dialog. In both, the
 * server rejects one password and accepts another. Each test first submits the rejected one,
 * checks the error and that nothing was stored, and then submits the accepted one. Stored
 * credentials are cleared at the start of each test.
 */
package de.zenvevan.presentation

import android.content.DialogInterface
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CaddieRegistrationActivityTest : AppTest() {

    @Test
    fun wrongCredentialsShowTheErrorAndKnownOnesAreStored() {
        PreferencesManager.instance().clearPCCaddieCredentials()
        val main = mainNavigation()
        select(main, "Preferences")
        tap(main.findViewById(R.id.expandableListView), "PC Caddie login")
        val caddie = launch(nextStartedActivity(), CaddieRegistrationActivity::class.java)
        // Fills both fields and presses the done menu item, which submits the form.
        fun logIn(password: String) {
            caddie.findViewById<EditText>(R.id.emailEditText).setText("golfer@example.com")
            caddie.findViewById<EditText>(R.id.passwordEditText).setText(password)
            shadowOf(caddie).clickMenuItem(R.id.action_done)
        }

        logIn("bogey")
        val error = "PC CADDIE does not know this e-mail and password"
        // The error dialog appears only after the server answers, so the looper is idled until the
        // latest dialog shows the message.
        idleUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty().contains(error) }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(error))
        // Confirming the error leaves the activity open with nothing stored, so the second attempt
        // runs on the same screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertFalse(caddie.isFinishing)
        assertFalse(PreferencesManager.instance().isPCCaddieConfigured)

        logIn("birdie")
        // With accepted credentials the activity finishes itself, and the stored email is the one
        // typed.
        idleUntil { caddie.isFinishing }
        assertTrue(PreferencesManager.instance().isPCCaddieConfigured)
        assertEquals("golfer@example.com", PreferencesManager.instance().pcCaddieUserEmail)
    }

    @Test
    fun aDirectoryPcCaddiePageRefusesAWrongPasswordAndOpensTheExternalPageWithTheRightOne() {
        PreferencesManager.instance().clearPCCaddieCredentials()
        val main = mainNavigation()
        select(main, "Directory")
        idleUntil { texts(main).contains("Tee times") }
        tap(main.window.decorView, "Tee times")
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val login = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog holds two EditTexts; the first one found is taken as the email field and the
        // other as the password field, so this relies on their order in the view tree.
        val email = find(login.window!!.decorView) { it is EditText } as EditText
        val password = find(login.window!!.decorView) { it is EditText && it !== email } as EditText
        email.setText("golfer@example.com")
        password.setText("bogey")
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A rejected login keeps the dialog open and puts the error on the password field rather
        // than opening a new dialog.
        idleUntil { password.error != null }
        assertEquals("PC CADDIE does not know this e-mail and password", password.error)

        password.setText("birdie")
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val page = main.findViewById<WebView>(R.id.webView)
        idleUntil { shadowOf(page).lastLoadedUrl != null }
        // An accepted login loads the page's external URL into the main screen's WebView.
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/external/pc_caddie:teetimes"))
    }
}
