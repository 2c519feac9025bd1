/*
 * Tests the pinboard under Robolectric: the first-visit introduction sheet, creating a post,
 * opening its details and replying, subscribing, closing and reopening the post for replies, and
 * reporting it as another user. Both tests first save a pinboard profile through UserManager and
 * wait until the stored user reports it registered. Dialogs are found through ShadowDialog, and
 * the introduction is recognised as a BottomSheetDialog. The helpers open the first listed post
 * and run long-press actions from the sheet that appears.
 */
package de.zenvevan.presentation.pinboard

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.managers.PinboardManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PinboardFragmentTest : AppTest() {

    /**
     * Every shown BottomSheetDialog counts here, which lets the test check that the introduction
     * appears exactly once.
     */
    private fun introductions() = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>()

    @Test
    fun introductionShowsOnceThenANewPostIsListedAndItsDetailsTakeAReply() {
        // Resetting the flag makes the introduction due on the first visit to the tab.
        PreferencesManager.instance().wasPinboardIntroductionDisplayed = false
        val main = mainNavigation()
        // The callback overrides nothing, so the outcome is observed only through the wait below.
        UserManager.updatePinboardProfile(PinboardProfile("Anna Guest", "anna@example.com"), null,
            object : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.USER_UPDATE_PINBOARD_PROFILE) {})
        idleUntil { UserManager.user?.pinboardProfile?.isRegistered() == true }

        select(main, "Pinboard")
        // single() fails unless exactly one sheet has been shown.
        val introduction = introductions().single()
        assertTrue(texts(introduction.window!!.decorView).contains("Welcome to the pinboard"))
        introduction.findViewById<View>(R.id.introductionOkButton)!!.performClick()
        // Once the introduction is dismissed, the empty board shows its no-posts text.
        assertTrue(texts(main).contains("No posts yet"))

        main.findViewById<View>(R.id.addPostButton).performClick()
        // The condition never holds, so this only gives the new-post form time to open.
        idleUntil(500) { false }
        main.findViewById<EditText>(R.id.postSubjectEditText).setText("Lost umbrella")
        main.findViewById<EditText>(R.id.postDescriptionEditText).setText("A blue umbrella was left in the lobby.")
        // The done action in the options menu sends the post.
        shadowOf(main).clickMenuItem(R.id.action_done)
        idleUntil { texts(main).contains("Lost umbrella") }
        select(main, "Home")
        // Leaving and reopening the tab reloads the list. The introduction count must still be one
        // afterwards.
        select(main, "Pinboard")
        val posts = main.findViewById<ViewGroup>(R.id.postsLayout)
        idleUntil { posts.childCount > 0 }
        // The first two texts of the newest row are its subject and its author's name.
        assertEquals(listOf("Lost umbrella", "Anna Guest"), texts(posts).take(2))
        assertEquals(1, introductions().size)

        posts.getChildAt(0).performClick()
        idleUntil { texts(main).contains("by Anna Guest") }
        main.findViewById<EditText>(R.id.post_reply_edit_text).setText("It is at the reception.")
        main.findViewById<View>(R.id.post_reply_button).performClick()
        val replies = main.findViewById<ViewGroup>(R.id.posts_recycler_view)
        idleUntil { texts(replies).contains("It is at the reception.") }
        // The reply shows in the replies list next to a Reply label.
        assertTrue(texts(replies).containsAll(listOf("It is at the reception.", "Reply")))
    }

    /**
     * Reads the texts in the window of the most recently shown dialog.
     */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Long-presses the post and taps this action in the sheet that opens. */
    private fun postAction(main: BaseNavigationActivity, action: String) {
        // A long press on the post bubble opens an action sheet. The wait makes sure the named
        // action is listed before it is tapped.
        main.findViewById<View>(R.id.postBubbleLayout).performLongClick()
        idleUntil { dialogTexts().contains(action) }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, action)
    }

    /**
     * Opens the tab, taps the first listed post and waits for the author byline in its details.
     */
    private fun openPost(main: BaseNavigationActivity) {
        select(main, "Pinboard")
        val posts = main.findViewById<ViewGroup>(R.id.postsLayout)
        idleUntil { posts.childCount > 0 }
        posts.getChildAt(0).performClick()
        idleUntil { texts(main).contains("by Anna Guest") }
    }

    /**
     * Returns the resource id that the subscribe item's icon was created from. The item view is
     * found by searching the action bar for its menu id, so the result can be compared with the on
     * and off bell drawables.
     */
    private fun subscribeIcon(main: BaseNavigationActivity) =
        shadowOf((find(main.window.decorView) { (it as? ActionMenuItemView)?.itemData?.itemId == R.id.action_subscribe_post } as ActionMenuItemView).itemData.icon).createdFromResId

    @Test
    fun theAuthorSubscribesClosesAndReopensAPostAndAnotherGuestReportsIt() {
        // Marked as already shown, so no introduction sheet opens in this test.
        PreferencesManager.instance().wasPinboardIntroductionDisplayed = true
        val main = mainNavigation()
        UserManager.updatePinboardProfile(PinboardProfile("Anna Guest", "anna@example.com"), null, null)
        idleUntil { UserManager.user?.pinboardProfile?.isRegistered() == true }
        // The post is created directly through PinboardManager instead of through the form.
        PinboardManager.newPost("Lost umbrella", "A blue umbrella was left in the lobby.", null)
        openPost(main)

        shadowOf(main).clickMenuItem(R.id.action_subscribe_post)
        // Subscribing switches the icon to the active bell.
        idleUntil { subscribeIcon(main) == R.drawable.baseline_notifications_active }
        assertEquals(R.drawable.baseline_notifications_active, subscribeIcon(main))

        postAction(main, "Close message for replies")
        main.findViewById<EditText>(R.id.post_reply_edit_text).setText("Is it still there?")
        main.findViewById<View>(R.id.post_reply_button).performClick()
        // A reply to the closed post is refused in a dialog, which is then acknowledged with its
        // positive button.
        idleUntil { dialogTexts().contains("This post is closed and takes no replies") }
        assertTrue(dialogTexts().contains("This post is closed and takes no replies"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        postAction(main, "Open message for replies")
        main.findViewById<View>(R.id.postBubbleLayout).performLongClick()
        // Reopening is confirmed when the sheet offers Close again.
        idleUntil { dialogTexts().contains("Close message for replies") }
        assertTrue(dialogTexts().contains("Close message for replies"))
        // The app goes to the background with the sheet open: its saved state must go into a parcel.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        // Writing the bundle throws if any saved value cannot be put into a parcel, and that is
        // what this line checks.
        Parcel.obtain().writeBundle(state)

        PreferencesManager.instance().userToken = null
        // Clearing the token and the user makes the next main navigation start without the
        // author's session.
        UserManager.user = null
        val other = mainNavigation()
        openPost(other)
        // For the other user, the same post shows as not subscribed.
        assertEquals(R.drawable.baseline_notifications_off, subscribeIcon(other))
        postAction(other, "Report")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { dialogTexts().contains("Thank you. The message was reported and will be reviewed.") }
        assertTrue(dialogTexts().contains("Thank you. The message was reported and will be reviewed."))
    }
}
