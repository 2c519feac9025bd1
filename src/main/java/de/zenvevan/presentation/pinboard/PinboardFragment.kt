/*
 * Lists pinboard posts in two tabs, all posts and the user's own, and opens a post or the new post
 * form in the right pane of a SlidingPaneActivity. Posts are fetched through PinboardManager
 * whenever the fragment resumes and whenever a tab is selected. The answer arrives in
 * PinboardResponseHandler, which rebuilds the rows. The selected tab alone decides which list is
 * fetched, and a preference flag makes sure the bottom sheet introduction appears once.
 */
package de.zenvevan.presentation.pinboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import de.zenvevan.R
import de.zenvevan.data.Post
import de.zenvevan.databinding.PinboardFragmentBinding
import de.zenvevan.databinding.PinboardIntroBottomSheetDialogLayoutBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.PinboardManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.views.NormalPostItemList
import de.zenvevan.presentation.fragments.AddPostFragment
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.pinboard.postDetails.PinboardPostDetailsFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.PostRestResponse
import de.zenvevan.utils.Constants
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The pinboard: all posts or the user's own, one row each; a tap opens the post, the button
 * writes a new one. The introduction is shown on the first visit only.
 */
class PinboardFragment : BaseFragment() {

    private lateinit var binding: PinboardFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinboardFragmentBinding.inflate(inflater)
        // Tab order matters: loadPosts treats position 1 as the user's own posts.
        with(binding.pinboardTabs) {
            addTab(newTab().setText(R.string.pinboard_all_posts))
            addTab(newTab().setText(R.string.pinboard_my_posts))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Selecting a tab reloads; reselecting the current one does not.
                override fun onTabSelected(tab: TabLayout.Tab) = loadPosts()

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        binding.noContentView.loadViewWithCustomImageAndText(R.drawable.baseline_forum, getString(R.string.pinboard_no_posts))
        // Outside a SlidingPaneActivity the button does nothing.
        binding.addPostButton.setOnClickListener {
            (activity as? SlidingPaneActivity)?.changeRightContentIfExists(AddPostFragment(), true)
        }
        showIntroductionOnce()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only on the first display.
        AnalyticsTrackingManager.trackScreenName("Pinboard", PinboardFragment::class.java.simpleName)
        // A post's details or the new post form may have shown their own title.
        (activity as? BaseNavigationActivity)?.displayTitleOnAppBar(arguments?.getString(Constants.EXTRAS_KEY_NAVIGATION_ITEM_TITLE))
        // Resuming reloads the selected tab, so returning from a post or the new post form shows
        // the current posts.
        loadPosts()
    }

    private fun showIntroductionOnce() {
        val preferencesManager = PreferencesManager.instance()
        // The flag is set before the sheet is shown, so the introduction counts as displayed
        // however the sheet is closed.
        if (preferencesManager.wasPinboardIntroductionDisplayed) return
        preferencesManager.wasPinboardIntroductionDisplayed = true
        val dialog = BottomSheetDialog(requireContext())
        val introduction = PinboardIntroBottomSheetDialogLayoutBinding.inflate(layoutInflater)
        introduction.introductionOkButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(introduction.root)
        dialog.show()
    }

    private fun loadPosts() {
        // Position 1 is the second tab added in onCreateView; any other position, including -1
        // when no tab is selected, loads all posts.
        val onlyMine = binding.pinboardTabs.selectedTabPosition == 1
        showLoadingProgressBar()
        // The callback type names which list was requested.
        PinboardManager.getPosts(
            onlyMine,
            PinboardResponseHandler(if (onlyMine) CallbackType.PINBOARD_GET_MY_POSTS else CallbackType.PINBOARD_GET_ALL_POSTS)
        )
    }

    private fun showPosts(posts: List<Post>) {
        // With no posts the empty state is shown and the list is left empty.
        binding.noContentView.updateVisibility(posts.isEmpty())
        // All rows are dropped before new ones are added, so each answer replaces the whole list.
        binding.postsLayout.removeAllViews()
        for (post in posts) {
            binding.postsLayout.addView(NormalPostItemList(requireContext()).apply {
                setTitle(post.title)
                setProfileName(post.profileName)
                setImage(post.profileImageUrl)
                setMessageText(post.text)
                setPostDate(post.postUpdatedDate)
                setStaffMemberImageViewVisibility(if (post.isProfileStaffMember) View.VISIBLE else View.GONE)
                // The plural text is chosen by answerCount and filled with it; it is hidden when
                // the count is zero.
                setAnswersCountText(resources.getQuantityString(R.plurals.pinboard_answer_count, post.answerCount, post.answerCount))
                setAnswersCountTextViewVisibility(if (post.answerCount > 0) View.VISIBLE else View.GONE)
                // Outside a SlidingPaneActivity a tap does nothing.
                setOnClickListener {
                    (activity as? SlidingPaneActivity)?.changeRightContentIfExists(PinboardPostDetailsFragment.newInstance(post.id, post.id), true)
                }
            })
        }
    }

    private inner class PinboardResponseHandler(requestType: CallbackType) : BaseResponseHandler<PostRestResponse>(requestType) {
        override fun handleSuccess(response: PostRestResponse): Boolean {
            // A missing list is treated as empty and shows the empty state.
            showPosts(response.posts.orEmpty())
            return false
        }
    }
}
