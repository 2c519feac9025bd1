/*
 * Screen for writing a new pinboard post with a subject and a message. The Done menu item checks
 * both fields, records an analytics event and sends the post through PinboardManager. The response
 * handler pops this fragment off the back stack once the post succeeds. System back and up
 * navigation both go through a confirmation dialog, so leaving always asks first. The network
 * error retry view is turned off for this screen.
 */
package de.zenvevan.presentation.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import de.zenvevan.R
import de.zenvevan.databinding.PinboardAddPostBinding
import de.zenvevan.managers.PinboardManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.interfaces.FragmentUpNavigationHandlerInterface
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.PostRestResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class AddPostFragment : BaseFragment(),
    FragmentUpNavigationHandlerInterface {

    /*******************************************************************************************
     * PROPERTIES
     *******************************************************************************************/

    /*******************************************************************************************
     * UI
     *******************************************************************************************/

    private lateinit var binding: PinboardAddPostBinding

    /*******************************************************************************************
     * LIFECYCLE
     *******************************************************************************************/

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = PinboardAddPostBinding.inflate(inflater)

        // With adjust-resize, the window shrinks when the keyboard opens, so the input fields are
        // not hidden under it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Toolbar Title
        (activity as? BaseNavigationActivity)?.displayTitleOnAppBar(getString(R.string.add_post_title))

        // Menu
        setHasOptionsMenu(true)

        // Back dispatcher
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showCloseWarningDialog()
            }
        }
        // The callback is tied to the view lifecycle, so it is removed with the view. Because it
        // is enabled from the start, every back press shows the warning instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.postDescriptionEditText.hint = getString(R.string.pinboard_write_a_message)
    }

    /*******************************************************************************************
     * OPTIONS MENU
     *******************************************************************************************/

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.done, menu) // Inflate the menu; this adds items to the action bar if it is present.

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for Done so the event stops here. Other items go to the default handling.
        return when (item.itemId) {
            R.id.action_done -> {
                doneButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /*******************************************************************************************
     * UI
     *******************************************************************************************/

    private inner class PinboardResponseHandler(requestType: CallbackType) : BaseFragment.BaseResponseHandler<PostRestResponse>(requestType) {
        override fun handleSuccess(response: PostRestResponse): Boolean {
            // The post has been created, so the compose screen is removed from the back stack.
            // Failures are left to the base handler.
            if (callbackType === CallbackType.PINBOARD_NEW_POST) {
                activity?.supportFragmentManager?.popBackStack()
            }

            return false
        }
    }

    /**
     * The fields are not trimmed. A subject of only spaces counts as filled and passes the check
     * below.
     */
    private fun doneButtonClicked() {
        val subject = binding.postSubjectEditText.text.toString()
        val message = binding.postDescriptionEditText.text.toString()

        // Both fields must hold text. If either is empty, an error dialog is shown and nothing is
        // sent.
        if (message.isNotEmpty() && subject.isNotEmpty()) {
            // Analytics Event Track
            val category = "Pinboard New Post"
            val action = "pinboard_create_new_message"
            AnalyticsTrackingManager.trackEvent(category, action, null, null)

            showLoadingProgressBar()
            PinboardManager.newPost(
                subject,
                message,
                PinboardResponseHandler(CallbackType.PINBOARD_NEW_POST)
            )
        } else {
            Utils.showOkAlertDialog(
                activity,
                getString(R.string.error),
                getString(R.string.error_fill_all_fields),
                null
            )
        }

        // hide keyboard
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden in both branches, after a send and after a validation error.
        imm.hideSoftInputFromWindow(binding.postDescriptionEditText.applicationWindowToken, 0)
    }

    /*******************************************************************************************
     * FRAGMENT UP NAVIGATION HANDLING
     *******************************************************************************************/

    override fun couldHandleUpNavigation(): Boolean {
        // Returns true to say up navigation was handled here. The actual navigateUp only happens
        // if the user confirms in the dialog.
        showCloseWarningDialog()
        return true
    }

    private fun showCloseWarningDialog() {
        // OK calls navigateUp on the hosting BaseNavigationActivity. Cancel has no listener and
        // only closes the dialog.
        Utils.showOkCancelAlertDialog(
            context,
            null,
            getString(R.string.pinboard_close_alert_dialog),
            { dialog, which ->
                (activity as BaseNavigationActivity).navigateUp()
            },
            getString(R.string.ok),
            null,
            getString(R.string.cancel)
        )
    }

    /*******************************************************************************************
     * EXTERNAL
     *******************************************************************************************/

    override fun shouldDisplayNetworkErrorRetryView(): Boolean {
        // Failures of the new-post request do not swap in a retry view.
        return false
    }

}
