/*
 * Lets the user enter a PCCaddie email and password, prefilled from PreferencesManager, and sends
 * them through UserManager.requestUserPcCaddieLogin when the keyboard's done action or the done
 * menu item is used. The credentials are written to preferences only in the success callback of
 * CaddieRegistrationResponseHandler, and then the screen closes. When credentials are already
 * configured, the menu shows cancel instead, which clears them.
 */
package de.zenvevan.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import de.zenvevan.R
import de.zenvevan.databinding.ActivityCaddieRegistrationBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.views.PrivacyInfoLinkViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.PCCaddieUserResponse
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utils

class CaddieRegistrationActivity: BaseActivity() {

  /**
   * Assigned in onCreate before any other method reads it; every handler here reaches the input
   * fields through it.
   */
  private lateinit var binding: ActivityCaddieRegistrationBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityCaddieRegistrationBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupActionBar()

    with(binding) {
      val htmlFormattedString = PrivacyStatementUtils.createPrivacyFormattedLink(PrivacyStatementUtils.PrivacyAnchor.PCCADDIE)
      val privacyInfoLinkViewModel = PrivacyInfoLinkViewModel(
        R.string.privacy_pccaddie_hint,
        R.string.privacy_statement_link,
        htmlFormattedString)
      privacyView.update(privacyInfoLinkViewModel)
      privacyView.setCenterGravityForTextViewLink()
      emailEditText.setText(PreferencesManager.instance().pcCaddieUserEmail)
      passwordEditText.setText(PreferencesManager.instance().pcCaddiePassword)

      // Only the done action starts the login; returning false for any other action leaves it to
      // the default handling.
      passwordEditText.setOnEditorActionListener { _, actionId, _ ->
        return@setOnEditorActionListener when (actionId) {
          EditorInfo.IME_ACTION_DONE -> {
            saveUserCredentialsForPcCaddie()
            true
          }
          else -> false
        }
      }
    }
  }

  /**
   * Checks run in order: emptiness first, then email format. An empty email therefore gets the
   * fill-all-fields message, not the invalid-email one. Only input that passes both checks reaches
   * the request.
   */
  private fun saveUserCredentialsForPcCaddie() {
    val email = binding.emailEditText.text.toString()
    val password = binding.passwordEditText.text.toString()

    when {
      // Either field being empty is enough, e.g. a filled email with an empty password still shows
      // this error.
      email.isEmpty() or password.isEmpty() -> {
        Utils.showOkAlertDialog(this, getString(R.string.error), getString(R.string.error_fill_all_fields), null)
      }
      Utils.isEmailAddressValid(email).not() -> {
        Utils.showOkAlertDialog(this, getString(R.string.error), getString(R.string.error_invalid_email), null)
      }
      else -> {
        Utils.showLoadingDialog(this)
        // Nothing is stored here; the fields are read again when the success callback runs.
        UserManager.requestUserPcCaddieLogin(email, password,
            CaddieRegistrationResponseHandler(CallbackType.USER_PC_CADDIE_LOGIN))
      }
    }
  }

  /**
   * Clears both the visible fields and the stored credentials, then leaves the screen.
   */
  private fun deleteUserCredentialsForPcCaddie() {
    binding.emailEditText.setText("")
    binding.passwordEditText.setText("")
    PreferencesManager.instance().clearPCCaddieCredentials()
    finish()
  }

  private fun loginOnPcCaddieWasSuccessful() {
    // The values are taken from the fields as they are when the success callback runs.
    PreferencesManager.instance().pcCaddieUserEmail = binding.emailEditText.text.toString()
    PreferencesManager.instance().pcCaddiePassword = binding.passwordEditText.text.toString()
    finish()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.pc_caddie_register_menu, menu)
    configurePcCaddieMenu(menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_done -> {
        saveUserCredentialsForPcCaddie()
        true
      }
      R.id.action_cancel -> {
        deleteUserCredentialsForPcCaddie()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun configurePcCaddieMenu(menu: Menu) {
    // Exactly one of the two items is visible: cancel when credentials exist, done otherwise. A
    // configured user can then resubmit only through the keyboard's done action.
    val configured: Boolean = PreferencesManager.instance().isPCCaddieConfigured
    menu.findItem(R.id.action_cancel).setVisible(configured)
    menu.findItem(R.id.action_done).setVisible(configured.not())
  }

  private fun setupActionBar() {
    setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle as Toolbar)
    binding.appBarLayout.customTitleToolBar.text = getString(R.string.pc_caddie_login)
  }

  private inner class CaddieRegistrationResponseHandler(requestType: CallbackType) : BaseResponseHandler<PCCaddieUserResponse>(requestType) {
    override fun handleSuccess(response: PCCaddieUserResponse): Boolean {
      // Only the login request type triggers saving; saveUserCredentialsForPcCaddie builds this
      // handler with that type.
      if (callbackType === CallbackType.USER_PC_CADDIE_LOGIN) loginOnPcCaddieWasSuccessful()
      return false
    }
  }
}
