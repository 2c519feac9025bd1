/*
 * Hosts the brand info screen in a sliding two-pane layout and shows an account login button when
 * it applies. On a fresh start, onCreate places BrandInfoFragment in the left pane and requests
 * the current user. BrandInfoResponseHandler receives the reply and updates the account button.
 * The up arrow and the button both follow validateBackStackForUpNavigation, which is checked again
 * on resume and on every back stack change. When the details pane closes, the right pane's back
 * stack is cleared and the remaining fragments go to
 * delegateClosedStateOfDetailsPaneInSlidingLayout.
 */
package de.zenvevan.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.databinding.BrandInfoActivityBinding
import de.zenvevan.extensions.delegateClosedStateOfDetailsPaneInSlidingLayout
import de.zenvevan.extensions.models.hasLoginProviders
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPreferences
import de.zenvevan.presentation.fragments.BrandInfoFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class BrandInfoActivity : SlidingPaneActivity(), SlidingPaneActivity.OnDetailsSlidingListener, FragmentManager.OnBackStackChangedListener
{
    lateinit var binding: BrandInfoActivityBinding
    // Uses the login behaviour for preferences, and is started from the account button's click
    // listener.
    private val accountLoginHandler = AccountLoginValidator(ContextualLoginBehaviourForPreferences())

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = BrandInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureTranslucentToolBar()
        Utils.setActivityToClearLatter(this)

        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        setOnDetailsSlidingListener(this)

        // Lets onBackStackChanged refresh the up arrow and the account button whenever fragments
        // are pushed or popped.
        supportFragmentManager.addOnBackStackChangedListener(this)

        setupUserAccountButtonListeners()
        // Runs only on first creation: after recreation the fragment manager restores its
        // fragments, so adding again would duplicate the left fragment, and the user is not
        // requested again.
        if (savedInstanceState == null)
        {
            addLeftContent(BrandInfoFragment(), false)
            requestUserAccountInfo()
        }
    }

    override fun onResume()
    {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName("Brand Info Start", "BrandInfoActivity")
        // Recomputed on resume because the back stack or the cached user may have changed while
        // the screen was away.
        updateNavigationBarUI()
    }

    override fun slidingPaneMainToolBar(): MaterialToolbar
    {
        return binding.toolbarActionbarLogo
    }

    override fun onDetailsSlidingStateChanged(isDetailsPaneVisible: Boolean)
    {
        if (!isDetailsPaneVisible)
        {
            // Once the details pane is hidden, its stacked fragments are dropped so it starts
            // empty when it opens again.
            clearRightFragmentBackStack()
            val fragments = supportFragmentManager.fragments
            delegateClosedStateOfDetailsPaneInSlidingLayout(fragments)
        }
    }

    override fun onBackStackChanged()
    {
        updateNavigationBarUI()
    }

    private fun configureTranslucentToolBar()
    {
        setupCustomActionBar(slidingPaneMainToolBar())
    }

    fun setupScreenTitle(title: String)
    {
        binding.customLogoTitleToolBar.text = title
    }

    private fun updateNavigationBarUI()
    {
        val isUpNavigationEnabled = validateBackStackForUpNavigation()
        supportActionBar?.setDisplayHomeAsUpEnabled(isUpNavigationEnabled)
        // Uses the user cached in UserManager, whereas handleShowUserSuccessResponse uses the user
        // from the fresh response.
        updateUserAccountButtonVisibility(UserManager.user, isUpNavigationEnabled)
    }

    private fun requestUserAccountInfo()
    {
        // The loading dialog is shown before the asynchronous request.
        Utils.showLoadingDialog(this)
        UserManager.showUser(BrandInfoResponseHandler(CallbackType.USER_SHOW))
    }

    private fun setupUserAccountButtonListeners()
    {
        binding.accountInfoImageView.setOnClickListener {
            AnalyticsTrackingManager.trackEvent("Brand Info Start", "account_log_in_clicked", null, null)
            accountLoginHandler.initiateUserLogin(this)
        }
    }

    private fun updateUserAccountButtonVisibility(responseUser: User?, isUpNavigationEnabled: Boolean)
    {
        // For example, with no up navigation and a user that has login providers, the button
        // shows. A null user or an enabled up arrow hides it.
        val showUserAccountButton = !isUpNavigationEnabled && (responseUser?.hasLoginProviders() ?: false)
        binding.accountInfoImageView.visibility = if (showUserAccountButton) View.VISIBLE else View.GONE
    }

    private fun handleShowUserSuccessResponse(response: BaseRestResponse)
    {
        // A response that is not a UserResponse gives a null user, which hides the button.
        val userResponse = response as? UserResponse
        updateUserAccountButtonVisibility(userResponse?.user, validateBackStackForUpNavigation())
    }

    private inner class BrandInfoResponseHandler internal constructor(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType)
    {
        override fun handleSuccess(response: BaseRestResponse): Boolean
        {
            // Only the USER_SHOW request updates the UI, and every response returns false.
            if (callbackType === CallbackType.USER_SHOW)
            {
                handleShowUserSuccessResponse(response)
            }
            return false
        }
    }
}
