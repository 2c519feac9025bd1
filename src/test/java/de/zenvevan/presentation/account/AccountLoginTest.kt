/*
 * Checks login through a provider page served over HTTP. The header's not-logged layout starts
 * AccountLoginActivity. submitLoginPage posts the form to the web view's URL and feeds the
 * resulting redirect to the web view client, as a browser would. A wrong password must raise the
 * failure dialog and finish the activity once OK is pressed. The right one must finish it and,
 * after main resumes, put the user's name in the header. The profile screen then logs out, which
 * brings back "Log in" after another resume.
 */
package de.zenvevan.presentation.account

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.navigation.NavigationView
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.account.profile.AccountProfileActivity
import de.zenvevan.presentation.components.views.navigation.NavigationAccountHeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountLoginTest : AppTest() {

    /** What the provider's login page does in a browser: sends the form and follows to where it leads. */
    private fun submitLoginPage(login: AccountLoginActivity, email: String, password: String) {
        val web = views(login, WebView::class.java).single()
        val page = URL(shadowOf(web).lastLoadedUrl)
        val connection = page.openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header stays readable and its target can be
        // handed to the app's web view client.
        connection.instanceFollowRedirects = false
        connection.doOutput = true
        connection.outputStream.use { it.write("email=$email&password=$password".toByteArray()) }
        // Location is resolved against the page URL, so a relative redirect keeps the page's host
        // and port.
        val next = Uri.parse(URL(page, connection.getHeaderField("Location")).toString())
        // The request is described as a main-frame redirect without a user gesture, matching a
        // browser following the form's answer.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = next
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun aWrongPasswordIsToldAndLoggingInThroughAProviderShowsTheUserInTheHeaderAndLoggingOutClearsIt() {
        val main = mainNavigation("dune-lodge")
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0) as NavigationAccountHeaderView
        idleUntil { texts(header) == listOf("Log in") }
        header.binding.layoutNotLogged.performClick()
        val refused = launch(nextStartedActivity(), AccountLoginActivity::class.java)
        assertEquals(listOf("Account"), texts(refused.findViewById<View>(R.id.toolbarActionbarTitle)))
        submitLoginPage(refused, "guest%40example.com", "sunset")
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("The login failed. Please check your e-mail and password."))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { refused.isFinishing }
        assertTrue(refused.isFinishing)

        header.binding.layoutNotLogged.performClick()
        // Built with a controller rather than launch, so the test can itself drive pause, stop and
        // destroy once login finishes.
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java, nextStartedActivity()).setup()
        submitLoginPage(login.get(), "guest%40example.com", "sunrise")
        idleUntil { login.get().isFinishing }
        login.pause().stop().destroy()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Main is resumed by hand, since Robolectric does not bring it back on its own when the
        // login activity finishes; the header is read after that.
        instrumentation.callActivityOnResume(main)
        assertEquals(listOf("Alex Guest"), texts(header))

        val profile = launch(nextStartedActivity(), AccountProfileActivity::class.java)
        assertEquals(listOf("Account", "Alex Guest", "Logged in with dune-club", "Log out"), texts(profile))
        profile.findViewById<View>(R.id.logoutButton).performClick()
        idleUntil { profile.isFinishing }
        // Resumed again so the header is read after the logout.
        instrumentation.callActivityOnResume(main)
        assertEquals(listOf("Log in"), texts(header))
    }
}
