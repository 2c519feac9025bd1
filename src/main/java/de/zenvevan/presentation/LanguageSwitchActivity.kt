/*
 * Builds two parallel lists, the identifiers and their display names, so a list position picks the
 * identifier directly. A pick is stored before the task is rebuilt from StartScreen.
 */
package de.zenvevan.presentation

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import de.zenvevan.R
import de.zenvevan.databinding.ActivityLanguageSwitchBinding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.LocaleUtils
import de.zenvevan.utils.Utils
import java.util.Locale

/**
 * Lets the user pick the app's language, or the device's. The pick is stored, the screen that
 * opened this one (set with Utils.setActivityToClearLatter) is closed and the app starts again
 * in the new language.
 */
class LanguageSwitchActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageSwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        displayActionBarCloseIcon()
        binding.appBarLayout.customTitleToolBar.text = getString(R.string.language_switch_title)

        // null stands for the device's language.
        val identifiers = listOf<String?>(null) + LANGUAGES
        // Each language is named in its own language after its flag, e.g. "de" becomes the flag
        // and "Deutsch".
        val names = identifiers.map { identifier ->
            if (identifier == null) getString(R.string.language_switch_device)
            else Locale(identifier).let { LocaleUtils.localeToEmoji(it) + " " + it.getDisplayLanguage(it) }
        }
        binding.languagesListView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
        // Positions match the identifiers because both lists come from the same list in the same
        // order; position 0 gives null.
        binding.languagesListView.setOnItemClickListener { _, _, position, _ ->
            languageSelected(identifiers[position])
        }
    }

    private fun languageSelected(languageIdentifier: String?) {
        // Stored first, so the activities created by the restart below already find the new
        // choice.
        PreferencesManager.instance().setPreferenceCustomLanguageIdentifier(languageIdentifier)
        Utils.closeCachedActivity()
        val intent = Intent(this, StartScreen::class.java)
        // CLEAR_TASK removes every activity of the task, so all screens are created again through
        // BaseActivity.attachBaseContext.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * A language added here appears in the list after the device entry.
         */
        private val LANGUAGES = listOf("en", "de")
    }
}
