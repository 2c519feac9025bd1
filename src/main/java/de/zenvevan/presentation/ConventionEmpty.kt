/*
 * Lets the user enter a convention code and signs them in with it: either a hotel check-in or a
 * convention sign-in, depending on the kind of application. The code comes from the text field
 * through the Done menu item or the keyboard's Done action, or from an intent extra set by launch.
 * conventionLogIn chooses the manager call and wraps the result in ConventionResponseHandler. On
 * success, that handler picks the next activity by callback type and finishes this one. The screen
 * type is read from the intent in onCreate and decides whether the up arrow shows and whether back
 * uses a slide animation.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import de.zenvevan.R
import de.zenvevan.databinding.ScreenConventionCodeBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.ConventionManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utils

class ConventionEmpty : BaseActivity() {

    enum class SCREEN_TYPE {
        CONVENTION_LOGIN,
        CONVENTION_LOGIN_UP_NAVIGATION
    }

    private lateinit var binding: ScreenConventionCodeBinding
    /**
     * This is the default when no type extra is present, so there is no up arrow and no custom
     * back animation.
     */
    private var screenType = SCREEN_TYPE.CONVENTION_LOGIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenConventionCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()

        intent.getStringExtra(SCREEN_TYPE_KEY)?.let {
            // valueOf throws IllegalArgumentException unless the extra is exactly an enum constant
            // name; launch writes screenType.name, so that path matches.
            screenType = SCREEN_TYPE.valueOf(it)
        }
        configureEditTextListener()
    }

    override fun onStart() {
        super.onStart()
        enableUpNavigationForScreenType(screenType)
        autoLoginConvention()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition override runs after super.onBackPressed has begun finishing; only the
        // up-navigation type gets the slide-right animation.
        customAnimationsNavigationTransition(screenType)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            doneButtonClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun shouldDisplayNetworkErrorRetryView() = false

    private fun configureEditTextListener() {
        binding.conventionCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doneButtonClicked()
                // Returning true marks the Done action as handled; any other action returns false
                // so default handling continues.
                return@setOnEditorActionListener true
            }
            false
        }
        binding.conventionCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Clearing the field shows the empty-field error at once, and typing any character
                // removes it.
                if (editable.isEmpty()) {
                    setErrorsOnInputText()
                } else {
                    binding.textInputLayout.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun autoLoginConvention() {
        if (intent.hasExtra(SCREEN_CONVENTION_CODE)) {
            // hasExtra is true even when launch stored a null code, so getString can return null
            // here, and the check below then skips the login.
            val conventionCode = intent.extras!!.getString(SCREEN_CONVENTION_CODE)
            // Consume the code so the login is attempted only once
            intent.removeExtra(SCREEN_CONVENTION_CODE)
            if (!conventionCode.isNullOrEmpty()) {
                // Unlike doneButtonClicked, this automatic path shows no loading dialog and does
                // not dismiss the keyboard.
                conventionLogIn(conventionCode)
            }
        }
    }

    private fun setupActionBar() {
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        val title = intent.getStringExtra(SCREEN_TITLE_KEY)
        // When launch passed a null title, the welcome_to format string filled with the app name
        // is used instead.
        binding.appBarLayout.customTitleToolBar.text = title 
            ?: String.format(getString(R.string.welcome_to), getString(R.string.app_name))
    }

    private fun customAnimationsNavigationTransition(screenType: SCREEN_TYPE) {
        if (screenType == SCREEN_TYPE.CONVENTION_LOGIN_UP_NAVIGATION) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    private fun enableUpNavigationForScreenType(screenType: SCREEN_TYPE) {
        when (screenType) {
            SCREEN_TYPE.CONVENTION_LOGIN_UP_NAVIGATION -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            SCREEN_TYPE.CONVENTION_LOGIN -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }
    }

    private fun doneButtonClicked() {
        val conventionCode = binding.conventionCode.text.toString()
        // The text is not trimmed, so a code made only of spaces counts as non-empty and is sent.
        if (conventionCode.isNotEmpty()) {
            Utils.showLoadingDialog(this)
            dismissKeyboard()
            conventionLogIn(conventionCode)
        } else {
            setErrorsOnInputText()
        }
    }

    private fun setErrorsOnInputText() {
        binding.textInputLayout.error = getString(R.string.error_empty_field)
    }

    private fun conventionLogIn(conventionCode: String) {
        // The callback type chosen here is what handleSuccess switches on: HOTEL_CHECK_IN for
        // convention applications, CONVENTION_LOG_IN otherwise.
        if (ApplicationInfoManager.isConventionApplication()) {
            HotelManager.checkInUser(conventionCode, ConventionResponseHandler(CallbackType.HOTEL_CHECK_IN))
        } else {
            ConventionManager.signInToConvention(conventionCode, ConventionResponseHandler(CallbackType.CONVENTION_LOG_IN))
        }
    }

    private fun dismissKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.conventionCode.windowToken, 0)
    }

    /**
     * Finishing after starting the list means back from the list does not return to this screen.
     */
    fun showConventionsList() {
        Utils.startClassActivity(this, ConventionWithConventions::class.java, true)
        finish()
    }

    private inner class ConventionResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<BaseRestResponse>(requestType) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // callbackType is the requestType this handler was built with in conventionLogIn.
            when (callbackType) {
                CallbackType.CONVENTION_LOG_IN -> {
                    showConventionsList()
                }
                CallbackType.HOTEL_CHECK_IN -> {
                    Utils.startClassActivity(this@ConventionEmpty, BaseNavigationActivity::class.java, true)
                    // Only the hotel check-in path also closes the cached activity before
                    // finishing.
                    Utils.closeCachedActivity()
                    finish()
                }
                else -> {}
            }
            // Every branch returns false, including the empty else for other callback types.
            return false
        }
    }

    companion object {
        const val SCREEN_TYPE_KEY = "screen.type.key"
        const val SCREEN_TITLE_KEY = "screen.title.key"
        const val SCREEN_CONVENTION_CODE = "screen.convention.code"

        @JvmStatic
        fun launch(
            activity: Activity,
            screenType: SCREEN_TYPE,
            clearTop: Boolean,
            title: String?,
            conventionCode: String?
        ) {
            val bundle = Bundle()
            // The type is stored by enum name so onCreate can restore it with valueOf.
            bundle.putString(SCREEN_TYPE_KEY, screenType.name)
            bundle.putString(SCREEN_TITLE_KEY, title)
            // A null title or code is still stored under its key; setupActionBar and
            // autoLoginConvention both handle the null.
            bundle.putString(SCREEN_CONVENTION_CODE, conventionCode)

            Utils.startClassActivityWithExtra(activity, ConventionEmpty::class.java, bundle, clearTop)
        }
    }
}
