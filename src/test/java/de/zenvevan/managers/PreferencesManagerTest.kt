/*
 * Checks that the pcCaddie credentials written through PreferencesManager read back unchanged,
 * while the raw shared-preferences values contain neither of them in plain text.
 */
package de.zenvevan.managers

import android.content.Context
import de.zenvevan.utils.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {

    @Test
    fun pcCaddieCredentialsReadBackAsWrittenButAreStoredEncrypted() {
        // The manager keeps the preferences of the first test's application: start from this one's.
        PreferencesManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        PreferencesManager.instance().pcCaddieUserEmail = "anna@example.org"
        PreferencesManager.instance().pcCaddiePassword = "secret 1"

        assertEquals("anna@example.org", PreferencesManager.instance().pcCaddieUserEmail)
        assertEquals("secret 1", PreferencesManager.instance().pcCaddiePassword)
        val stored = ApplicationProvider.context()
                .getSharedPreferences(ApplicationProvider.appPackage() + ".preferences", Context.MODE_PRIVATE).all.values.map { it.toString() }
        // Only the two written entries may exist in that preferences file, so each value checked
        // below is one of the credentials.
        assertEquals(2, stored.size)
        stored.forEach { assertFalse(it, it.contains("anna") || it.contains("secret")) }
    }
}
