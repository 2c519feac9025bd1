/*
 * Shows the logged-in account and ends its login on request. onCreate reads the current user once
 * from UserManager, takes the first logged provider of its login providers, and fills the name and
 * provider views from them. The logout button shows a loading dialog and asks UserManager to log
 * out of that provider. The answer comes back to the inner handler, which closes the screen on
 * success.
 */
package de.zenvevan.presentation.account.profile

import android.os.Bundle
import de.zenvevan.R
import de.zenvevan.databinding.AccountProfileActivityBinding
import de.zenvevan.extensions.models.firstLoggedProvider
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.Utils

/**
 * The account the user is logged in with: its name and login provider. Logging out ends the login
 * with that provider and closes the screen.
 */
class AccountProfileActivity : BaseActivity() {

    private lateinit var binding: AccountProfileActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        binding.appBarLayout.customTitleToolBar.text = getString(R.string.account_login_title)

        val user = UserManager.user
        // The provider is read once here and captured by the logout click below, so the logout
        // names the provider shown when the screen was created. With no user, or no logged
        // provider, it is null, and that null is what the text and the logout request get.
        val loginProvider = user?.loginProviders?.firstLoggedProvider()
        binding.accountNameTextView.text = user?.account?.formattedName()
        binding.accountProviderTextView.text = getString(R.string.account_logged_in_with, loginProvider?.slug)
        binding.logoutButton.setOnClickListener {
            Utils.showLoadingDialog(this)
            UserManager.requestUserLoginProviderLogout(AccountProfileResponseHandler(CallbackType.USER_ACCOUNT_LOGOUT), loginProvider)
        }
    }

    /**
     * The request type is handed to the base handler, which receives the logout answer.
     */
    private inner class AccountProfileResponseHandler(requestType: CallbackType) : BaseResponseHandler<UserResponse>(requestType) {
        override fun handleSuccess(response: UserResponse): Boolean {
            // On a successful logout the screen only closes; no view here is updated.
            finish()
            return false
        }
    }
}
