/*
 * Fills the drawer header with either a not-logged-in layout or a logged-in profile layout, based
 * on UserManager.user. Tapping either layout starts the same login flow. In each constructor,
 * binding is inflated before init() runs, so init can attach listeners and render. Call updateUI
 * again whenever the user changes, for example through ApplicationNavigationImpl.updateHeaderView.
 */
package de.zenvevan.presentation.components.views.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import de.zenvevan.databinding.NavigationAccountHeaderViewBinding
import de.zenvevan.extensions.models.firstLoggedProvider
import de.zenvevan.extensions.models.hasLoginProviders
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPreferences

class NavigationAccountHeaderView : LinearLayout, View.OnClickListener {

  constructor(context: Context?): super(context) {
    init()
  }
  constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
    init()
  }
  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
    init()
  }
  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
    init()
  }

  /**
   * Inflated with attachToParent true, so the header layout becomes this LinearLayout's children.
   */
  val binding = NavigationAccountHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
  private val accountLoginHandler: AccountLoginValidator = AccountLoginValidator(ContextualLoginBehaviourForPreferences())

  private fun init() {
    binding.layoutLoggedProfile.setOnClickListener(this)
    binding.layoutNotLogged.setOnClickListener(this)
    updateUI()
  }

  fun updateUI() {
    // With no user, visibility is left as it was.
    val user = UserManager.user ?: return
    // A user with no login providers sees neither layout.
    if (!user.hasLoginProviders()) {
      binding.layoutNotLogged.visibility = View.GONE
      binding.layoutLoggedProfile.visibility = View.GONE
      return
    }
    val loginProvider = user.loginProviders.firstLoggedProvider()
    val loggedState = loginProvider != null
    updateVisibilityForLoggedState(loggedState)
    // The name is set even when the user is not logged in; a null account sets the text to null.
    binding.textViewName.text = user.account?.formattedName()
  }

  private fun updateVisibilityForLoggedState(logged: Boolean) {
    // With logged = true, the not-logged layout gets GONE and the profile gets VISIBLE; with
    // false, it is the other way round.
    val loggedVisibility = (if (logged) View.GONE else View.VISIBLE)
    val notVisibility = (if (logged) View.VISIBLE else View.GONE)
    binding.layoutNotLogged.visibility = loggedVisibility
    binding.layoutLoggedProfile.visibility = notVisibility
  }

  override fun onClick(v: View?) {
    accountLoginHandler.initiateUserLogin(context)
  }

}
