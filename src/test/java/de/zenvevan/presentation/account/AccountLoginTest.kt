package de.zenvevan.presentation.account

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.navigation.NavigationView
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.account.profile.AccountProfileActivity
import de.zenvevan.presentation.components.views.navigation.NavigationAccountHeaderView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountLoginTest : AppTest() {

    /** What the provider's login page does in a browser: sends the form and follows to where it leads. */
    private fun submitLoginPage(web: WebView, email: String, password: String) {
        val page = URL(shadowOf(web).lastLoadedUrl)
        val connection = page.openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.doOutput = true
        connection.outputStream.use { it.write("email=$email&password=$password".toByteArray()) }
        val next = Uri.parse(URL(page, connection.getHeaderField("Location")).toString())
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
    fun loggingInThroughAProviderShowsTheUserInTheHeaderAndLoggingOutClearsIt() {
        val main = mainNavigation("dune-lodge")
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0) as NavigationAccountHeaderView
        idleUntil { texts(header) == listOf("Log in") }
        header.binding.layoutNotLogged.performClick()

        val login = Robolectric.buildActivity(AccountLoginActivity::class.java, nextStartedActivity()).setup()
        val page = login.get().findViewById<ViewGroup>(R.id.frame_layout).getChildAt(0) as ViewGroup
        submitLoginPage(page.getChildAt(0) as WebView, "guest%40example.com", "sunrise")
        idleUntil { login.get().isFinishing }
        login.pause().stop().destroy()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnResume(main)
        assertEquals(listOf("Alex Guest"), texts(header))

        val profile = launch(nextStartedActivity(), AccountProfileActivity::class.java)
        assertEquals(listOf("Account", "Alex Guest", "Logged in with dune-club", "Log out"), texts(profile))
        profile.findViewById<View>(R.id.logoutButton).performClick()
        idleUntil { profile.isFinishing }
        instrumentation.callActivityOnResume(main)
        assertEquals(listOf("Log in"), texts(header))
    }
}
