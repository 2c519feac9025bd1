/*
 * Hosts a login flow described by an AccountLoginViewModel that arrives as an intent extra, with a
 * default model used when the extra is absent. On first creation it shows one fragment. That
 * fragment is an embedded web login when there is exactly one provider or only a URL, a provider
 * list when there are several providers, and a blank fragment otherwise. The list fragment calls
 * back through getMandatoryLoginProviders and onProviderSelected, which pushes a web login onto
 * the back stack. Outcomes go out through EventBus: cancel, skip, and a teardown event on every
 * destroy.
 */
package de.zenvevan.presentation.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment

import de.zenvevan.R
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.databinding.AccountLoginActivityBinding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountCanceledLogin
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountDestroyAllObservers
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSkipNotMandatoryLogin
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

import org.greenrobot.eventbus.EventBus

class AccountLoginActivity : BaseActivity(), LoginProvidersFragment.OnLoginProvidersListInteractionListener {

    companion object {
        private const val EXTRA_ACCOUNT_LOGIN_VIEW_MODEL_KEY = "extra.account.login.view.model.key"

        /**
         * Stores the view model as an extra; onCreate reads it back under the same key.
         */
        fun newIntent(context: Context, accountLoginViewModel: AccountLoginViewModel): Intent {
            return Intent(context, AccountLoginActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_LOGIN_VIEW_MODEL_KEY, accountLoginViewModel)
            }
        }

    }
    lateinit var accountViewModel: AccountLoginViewModel
    private lateinit var binding: AccountLoginActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountLoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra, or one of another type, yields a default view model instead of failing.
        accountViewModel = intent.getSerializableExtra(EXTRA_ACCOUNT_LOGIN_VIEW_MODEL_KEY) as? AccountLoginViewModel ?: AccountLoginViewModel()

        setSupportActionBar(binding.appBarMainTitleLayout.toolbarActionbarTitle)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The up button, drawn as a close icon, appears only when the view model allows
        // cancelling.
        supportActionBar?.setDisplayHomeAsUpEnabled(accountViewModel.showCancelButton)
        displayActionBarCloseIcon()

        binding.appBarMainTitleLayout.customTitleToolBar.text = getString(accountViewModel.titleResId)

        // After recreation the fragment manager restores the shown fragment itself, so replacing
        // it again would discard that state.
        if(savedInstanceState == null) {
            loadNextDisplayedFragment(accountViewModel)
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTrackingManager.trackScreenName(screenName = "Account Login", screenClass = "AccountLoginActivity")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both close items post their event before finishing, so listeners learn the outcome; the
        // item is still passed on to the base class.
        when (item.itemId) {
            android.R.id.home -> {
                EventBus.getDefault().post(EventBusAccountCanceledLogin())
                finish()
            }
            R.id.action_skip -> {
                EventBus.getDefault().post(EventBusAccountSkipNotMandatoryLogin())
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back closes the activity only when no fragment is left on the back stack.
        val closesActivity = supportFragmentManager.backStackEntryCount == 0
        // The count is read before super, because super may pop an entry; with the one entry
        // pushed by onProviderSelected, back returns to the list and no cancel event is sent.
        super.onBackPressed()
        if (closesActivity) {
            EventBus.getDefault().post(EventBusAccountCanceledLogin())
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Sent on every destruction, including recreation, so observers are released whenever this
        // instance goes away.
        EventBus.getDefault().post(EventBusAccountDestroyAllObservers())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Without a menu resource the menu stays empty, but returning true still lets it be shown.
        accountViewModel.menuResId?.let {
            menuInflater.inflate(it, menu)
        }

        return true
    }

    private fun loadNextDisplayedFragment(loginViewModel: AccountLoginViewModel){
        val loginProviders = loginViewModel.loginProviders
        // Providers are checked before the url; for example, one provider plus a url opens that
        // provider's login page, and the url is used only when the list is empty.
        val nextFragment: Fragment = when {
            loginProviders.isNotEmpty() -> {
                createLoginProvidersNextFragment(loginProviders)
            }
            loginViewModel.url != null -> {
                createLoginEmbeddedWebViewFragment(loginViewModel.url)
            }
            else -> Fragment()
        }

        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.frame_layout, nextFragment)
            // Commits only if the transaction holds operations; the loss-tolerant commit does not
            // throw after state has been saved.
            if (!it.isEmpty) {
                it.commitAllowingStateLoss()
            }
        }
    }

    private fun createLoginProvidersNextFragment(loginProviders: ArrayList<LoginProvider>): Fragment {
        // singleOrNull gives the provider only when the list has exactly one entry; with two or
        // more it is null and the chooser list is shown.
        val mandatoryLoginProvider = loginProviders.singleOrNull()

        return if(mandatoryLoginProvider != null){
            createLoginEmbeddedWebViewFragment(mandatoryLoginProvider.loginUrl)
        }else{
            LoginProvidersFragment()
        }
    }

    private fun createLoginEmbeddedWebViewFragment(stringUrl: String?): LoginEmbeddedWebViewFragment {
        // A null URL is passed on as an empty string.
        return LoginEmbeddedWebViewFragment.newInstance(stringUrl ?: "")
    }

    /**
     * Returns the view model's whole provider list for the list fragment.
     */
    override fun getMandatoryLoginProviders() = accountViewModel.loginProviders

    override fun onProviderSelected(loginProvider: LoginProvider) {
        val frag = LoginEmbeddedWebViewFragment.newInstance(loginProvider.loginUrl ?: "")
        supportFragmentManager.beginTransaction().also {
            // Unlike the initial fragment, this one goes onto the back stack, so back returns to
            // the provider list.
            it.addToBackStack(null)
            it.replace(R.id.frame_layout, frag)
            if (!it.isEmpty) {
                it.commitAllowingStateLoss()
            }
        }
    }
}
