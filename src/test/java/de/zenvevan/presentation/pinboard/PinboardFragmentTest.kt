package de.zenvevan.presentation.pinboard

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.data.user.PinboardProfile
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

    private fun introductions() = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>()

    @Test
    fun introductionShowsOnceThenANewPostIsListedAndItsDetailsTakeAReply() {
        PreferencesManager.instance().wasPinboardIntroductionDisplayed = false
        val main = mainNavigation()
        UserManager.updatePinboardProfile(PinboardProfile("Anna Guest", "anna@example.com"), null,
            object : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.USER_UPDATE_PINBOARD_PROFILE) {})
        idleUntil { UserManager.user?.pinboardProfile?.isRegistered() == true }

        select(main, "Pinboard")
        val introduction = introductions().single()
        assertTrue(texts(introduction.window!!.decorView).contains("Welcome to the pinboard"))
        introduction.findViewById<View>(R.id.introductionOkButton)!!.performClick()
        assertTrue(texts(main).contains("No posts yet"))

        main.findViewById<View>(R.id.addPostButton).performClick()
        idleUntil(500) { false }
        main.findViewById<EditText>(R.id.postSubjectEditText).setText("Lost umbrella")
        main.findViewById<EditText>(R.id.postDescriptionEditText).setText("A blue umbrella was left in the lobby.")
        shadowOf(main).clickMenuItem(R.id.action_done)
        idleUntil { texts(main).contains("Lost umbrella") }
        select(main, "Home")
        select(main, "Pinboard")
        val posts = main.findViewById<ViewGroup>(R.id.postsLayout)
        idleUntil { posts.childCount > 0 }
        assertEquals(listOf("Lost umbrella", "Anna Guest"), texts(posts).take(2))
        assertEquals(1, introductions().size)

        posts.getChildAt(0).performClick()
        idleUntil { texts(main).contains("by Anna Guest") }
        main.findViewById<EditText>(R.id.post_reply_edit_text).setText("It is at the reception.")
        main.findViewById<View>(R.id.post_reply_button).performClick()
        val replies = main.findViewById<ViewGroup>(R.id.posts_recycler_view)
        idleUntil { texts(replies).contains("It is at the reception.") }
        assertTrue(texts(replies).contains("It is at the reception."))
    }
}
