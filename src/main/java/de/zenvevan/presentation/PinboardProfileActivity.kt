/*
 * Lets the signed-in user view, create, edit or delete their pinboard profile. onCreate fills the
 * form from the user cached in UserManager, then asks the server for a fresh user. Every server
 * call reports back through PinboardResponseHandler, which acts on the callback type it was built
 * with: a show response refills the form, an update closes the screen with RESULT_OK, and a delete
 * just finishes. isAccountEnabled is set once in onCreate and decides both whether the email field
 * is shown and whether saving requires an email.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import de.zenvevan.R
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.databinding.ScreenProfileBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.models.hasManadatoryLoginProvidersForPinboard
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.views.PrivacyInfoLinkViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.PhotoSelectLifecycleObserver
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import org.joda.time.DateTime

class PinboardProfileActivity : BaseActivity() {

    private lateinit var binding: ScreenProfileBinding
    private lateinit var photoSelectLifecycleObserver: PhotoSelectLifecycleObserver
    private var currentUser: User? = null
    /**
     * True when the current user already has the login providers the pinboard needs; it is false
     * when there is no user, so the email field is then shown and required.
     */
    private var isAccountEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenProfileBinding.inflate(layoutInflater)
        var pinboardProfile: PinboardProfile? = null

        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        setActionBarTitle(getString(R.string.pinboard_profile))

        // Only an editor action whose id equals imeSend saves and consumes the event; any other
        // action returns false so the default keyboard handling still runs.
        binding.profileEmailText.setOnEditorActionListener { v, actionId, event ->
            val imeSend = 6

            if (imeSend == actionId) {
                saveUserProfile()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        photoSelectLifecycleObserver = PhotoSelectLifecycleObserver(this)
        lifecycle.addObserver(photoSelectLifecycleObserver)

        currentUser = UserManager.user
        // Hide email input field if the user already has the mandatory login providers for the pinboard
        isAccountEnabled = currentUser?.hasManadatoryLoginProvidersForPinboard() ?: false

        binding.profileView.binding.profileImageSelectButton.setOnClickListener {
            profileImageButtonClicked()
        }
        // The form is filled right away from the cached profile below; when this request succeeds,
        // handleShowUserSuccessResponse replaces currentUser and fills the form again with the
        // server's profile.
        UserManager.showUser(PinboardResponseHandler(CallbackType.USER_SHOW))
        pinboardProfile = currentUser?.pinboardProfile
        updateUI(pinboardProfile)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName("Pinboard Profile", "PinboardProfileActivity")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_menu, menu)
        val cancelButton = menu.findItem(R.id.action_cancel)
        // The cancel item deletes the profile, so it is shown only for a registered profile; with
        // no user or profile it stays hidden.
        cancelButton.isVisible = currentUser?.pinboardProfile?.isRegistered() ?: false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                saveUserProfile()
                return true
            }
            R.id.action_cancel -> {
                deleteProfileButtonClicked()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    private fun updateUI(pinboardProfile: PinboardProfile?) {
        // With no profile the form keeps its layout defaults and the title stays as set in
        // onCreate.
        if (pinboardProfile == null) return

        val privacyFormattedUrl = PrivacyStatementUtils.createPrivacyFormattedLink(PrivacyStatementUtils.PrivacyAnchor.PINBOARD)

        binding.profileNameText.setText(pinboardProfile.name)

        // Without the mandatory providers, the email must be entered here, so the field is shown
        // and pre-filled, along with the hint that mentions email.
        if (!isAccountEnabled) {
            binding.inputLayoutEmail.visibility = View.VISIBLE
            binding.profileEmailText.setText(pinboardProfile.email)
            binding.profilePrivacyInfoView.update(PrivacyInfoLinkViewModel(R.string.privacy_pinboard_hint, R.string.privacy_statement_link, privacyFormattedUrl))
        } else {
            binding.inputLayoutEmail.visibility = View.GONE
            binding.profilePrivacyInfoView.update(PrivacyInfoLinkViewModel(R.string.privacy_pinboard_hint_wo_email, R.string.privacy_statement_link, privacyFormattedUrl))
        }

        binding.profileView.setProfileImageUrl(pinboardProfile.imageUrl)
        binding.profileView.setAuthorName(pinboardProfile.name)
        // The preview's date is always today's date, not a date taken from the profile.
        val dateString = UtilsDate.parseDateMillisToLocalizedDateFormat(DateTime.now().millis, UtilsDate.FORMAT_FLAGS_DD_MM_YY)
        binding.profileView.setDateText(dateString)
        // An unregistered profile gets the register title, matching the hidden cancel item in the
        // options menu.
        val actionBarTitle = getString(if (pinboardProfile.isRegistered())
            R.string.pinboard_profile
        else
            R.string.register
        )
        setActionBarTitle(actionBarTitle)
    }

    private fun setActionBarTitle(title: String) {
        binding.appBarLayout.customTitleToolBar.text = title
    }

    private fun profileImageButtonClicked() {
        photoSelectLifecycleObserver.selectImage {
            // This only previews the picked file; the upload happens in saveUserProfile, which
            // passes the observer's currentPhotoUri.
            binding.profileView.binding.profileImageView.setImageBitmap(BitmapFactory.decodeFile(it?.path))
        }
    }

    private fun deleteProfileButtonClicked() {
        // Only the positive button shows the loading dialog and sends the delete; the negative
        // button has a null listener, so it just closes the dialog.
        Utils.showOkCancelAlertDialog(this,
            getString(R.string.delete_profile_confirmation),
            getString(R.string.delete_profile_confirmation_body),
            { _: DialogInterface?, _: Int ->
                Utils.showLoadingDialog(this)
                UserManager.deleteProfile(PinboardResponseHandler(CallbackType.USER_DELETE_PINBOARD_PROFILE))
            },
            getString(R.string.delete_profile),
            null,
            getString(R.string.cancel))
    }

    private fun saveUserProfile() {
        var name: String = binding.profileNameText.text.toString()
        val email: String = binding.profileEmailText.text.toString()
        val user: User? = UserManager.user

        // && binds tighter than ||, so the check fails when the name is empty, or when the email
        // is empty and the account is not enabled; for example, an empty email with
        // isAccountEnabled true still saves.
        if (name.isEmpty() || email.isEmpty() && (!isAccountEnabled)) {
            Utils.showOkAlertDialog(this,
                    getString(R.string.error),
                    getString(R.string.error_fill_all_fields),
                    null)
        } else {
            // With no cached user, nothing happens: no error dialog and no request.
            if (user != null) {
                hideKeyboard()
                Utils.showLoadingDialog(this)
                // copy keeps every other profile field and swaps in only the typed name and email;
                // it is null when the user has no pinboard profile.
                var updatedPinBoardProfile: PinboardProfile? = user.pinboardProfile?.copy(name = name, email = email)
                UserManager.updatePinboardProfile(updatedPinBoardProfile, photoSelectLifecycleObserver.currentPhotoUri, PinboardResponseHandler(CallbackType.USER_UPDATE_PINBOARD_PROFILE))
            }
        }
    }

    private fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.profileEmailText.applicationWindowToken,
                0)
    }

    fun updateUserProfileSucceeded() {
        setResult(Activity.RESULT_OK)
        Utils.closeCachedActivity()
        finish()
    }

    private fun handleShowUserSuccessResponse(response: BaseRestResponse) {
        // A response that is not a UserResponse sets currentUser to null, and updateUI then
        // returns early, so the form keeps its values.
        this.currentUser = (response as? UserResponse)?.user
        val pinboardProfile = currentUser?.pinboardProfile
        updateUI(pinboardProfile)
    }

    /**
     * Holds the request type it was created for, so one handler class can serve the show, update
     * and delete calls.
     */
    private inner class PinboardResponseHandler(requestType: CallbackType)  : BaseResponseHandler<BaseRestResponse>(requestType) {
      override fun handleSuccess(response: BaseRestResponse): Boolean {
      when (callbackType) {
        (CallbackType.USER_UPDATE_PINBOARD_PROFILE) -> updateUserProfileSucceeded()
        (CallbackType.USER_DELETE_PINBOARD_PROFILE) -> finish()
        (CallbackType.USER_SHOW) -> handleShowUserSuccessResponse(response)
        else -> {
        }
        }
          return false
      }
  }

    override fun shouldDisplayNetworkErrorRetryView(): Boolean = false

    companion object {
        const val IMAGE_PROFILE_NAME = "mssngr-profile"
    }
}
