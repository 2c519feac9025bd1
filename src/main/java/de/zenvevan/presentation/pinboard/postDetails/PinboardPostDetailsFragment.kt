/*
 * Shows one pinboard post with its answers and lets the user reply, change notifications, report,
 * open or close the post and copy text. onViewCreated reads the post id and the highlighted answer
 * id from the arguments, wires the view model observers and starts the load. Each loadedPost event
 * goes through updateUI, which refreshes the header, the answer list, the subscribe icon and the
 * deep link scroll. User actions go to the view model, and its updatedPost and reportedPost events
 * start a reload. The fields post, rootPostItem and postToReply hold the current state, and every
 * reload clears postToReply.
 */
package de.zenvevan.presentation.pinboard.postDetails

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.data.Post
import de.zenvevan.databinding.PinboardPostDetailsBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.PinboardManager
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPinboard
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions.PinboardValidatedUserActionContextReply
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.NoContentSimpleView
import de.zenvevan.presentation.components.views.itemDecoration.StickyHeaderItemDecoration
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsRecyclerViewAdapter
import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.ItemClickedListener
import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.PinboardDetailsBottomSheetDialogFragment
import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.PinboardPostReportedDialogFragment
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItemType
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem
import de.zenvevan.presentation.pinboard.postDetails.utils.BottomSheetItemsFactory
import de.zenvevan.presentation.pinboard.postDetails.utils.PostDetailsItemsFactory
import de.zenvevan.utils.Utility
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Also serves as the click listener for the bottom sheet dialog, so chosen sheet items come back
 * through onItemClicked.
 */
class PinboardPostDetailsFragment : BaseFragment(), ItemClickedListener {

    /**
     * Read from the arguments; Bundle.getInt gives 0 when the key is absent.
     */
    private var postId: Int = 0
    /**
     * When this equals postId, including when both arguments are absent and both are 0, no deep
     * link scroll happens.
     */
    private var highlightedAnswerId: Int = 0
    /**
     * Target of the next reply; when null, the reply goes to the root post.
     */
    private var postToReply: PostItem? = null
    private val viewModel: PinboardPostDetailsViewModel by lazy { ViewModelProvider(this)[PinboardPostDetailsViewModel::class.java] }
    /**
     * Used only to start a login after the account-required dialog is confirmed.
     */
    private val subscribeAccountLoginValidator = AccountLoginValidator()
    /**
     * Used only to gate sending a reply behind a login check.
     */
    private val replyAccountLoginValidatorOn = AccountLoginValidator()
    /**
     * Last loaded post. Until the first load it is an empty Post, which is why the subscribe menu
     * item stays disabled until then.
     */
    private var post = Post()
    private lateinit var noContentView: NoContentSimpleView
    private lateinit var binding: PinboardPostDetailsBinding

    /**
     * Built from post in updateUI and handed to the header bubble and its bottom sheet.
     */
    private var rootPostItem = PostItem()
    private val replyClickListener: (PostDetailsItem) -> Unit = { item ->
        replyButtonPressed(item.postItem)
    }
    /**
     * Items that are not a PostItem become null, so setupListPostBottomSheetDialog returns without
     * showing a sheet.
     */
    private val postLongClickListener: (Any) -> Unit = { item ->
        setupListPostBottomSheetDialog(item as? PostItem)
    }
    /**
     * Created with the fragment instance, not with the view, so it keeps its items when the view
     * is recreated.
     */
    private val answersAdapter: PostDetailsRecyclerViewAdapter =
        PostDetailsRecyclerViewAdapter(
            clickListener = replyClickListener,
            longClickListener = postLongClickListener
        )
    /**
     * Kept so onItemClicked can dismiss the sheet that produced the click.
     */
    private var bottomSheetDialog: PinboardDetailsBottomSheetDialogFragment? = null
    private var subscribeMenuItem: MenuItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinboardPostDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments leave both ids at 0.
        arguments?.let {
            postId = it.getInt(POST_ID_KEY)
            highlightedAnswerId = it.getInt(HIGHLIGHTED_ANSWER_ID_KEY)
        }
        // Observers, listeners, the list and the empty view are set up before startLoading so the
        // load result has its views and adapter ready.
        configureViewModelObservers()
        setClickListeners()
        setupRecyclerView()
        setupNoContentView()

        viewModel.startLoading(postId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The subscribe item starts disabled; changeSubscribeButtonIcon enables it once a post has
        // been loaded.
        inflater.inflate(R.menu.pinboard_subscribe_menu, menu)
        subscribeMenuItem = menu.findItem(R.id.action_subscribe_post)
        subscribeMenuItem?.isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_subscribe_post -> {
                // The event names the resulting action: a subscribed post is being muted, an
                // unsubscribed one unmuted.
                val analyticsEvent = if (post.isSubscribed) "pinboard_mute_notifications_clicked" else "pinboard_unmute_notifications_clicked"
                AnalyticsTrackingManager.trackEvent("Pinboard Post Details", analyticsEvent, null, null)
                viewModel.subscribeButtonPressed(post)
                true
            }
            else -> false
        }
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // Retries with the id from the arguments.
        viewModel.startLoading(postId)
    }

    private fun configureViewModelObservers() {
        observeEvent(viewModel.dataLoading, viewLifecycleOwner) { isDataLoading ->
            if (isDataLoading) {
                Utils.showLoadingDialog(context)
            } else {
                Utils.hideLoadingDialog()
            }
        }

        observeEvent(viewModel.loadedPost, viewLifecycleOwner) {
            updateUI(it)
        }

        // The payload is ignored; the post is reloaded by the id of the loaded post, not the
        // argument id.
        observeEvent(viewModel.updatedPost, viewLifecycleOwner) {
            viewModel.startLoading(post.id)
        }

        observeEvent(viewModel.reportedPost, viewLifecycleOwner) {
            showReportedDialog(it)
        }

        observeEvent(viewModel.accountRequiredError, viewLifecycleOwner) {
            displayAccountRequiredError(it)
        }

        observeEvent(viewModel.registrationRequiredError, viewLifecycleOwner) {
            displayRegistrationRequiredError(it)
        }

        observeEvent(viewModel.dataLoadingError, viewLifecycleOwner) { error ->
            Utils.showOkAlertDialog(
                requireContext(), resources.getString(R.string.error), error, null
            )
        }

        observeEvent(viewModel.dataLoadingFailure, viewLifecycleOwner) { networkErrorInfo ->
            networkErrorInfo.first?.let { showNetworkErrorRetryView(it, networkErrorInfo.second) }
        }
    }

    /**
     * Reloads the post on every report result, but shows the dialog only when a message is
     * present.
     */
    private fun showReportedDialog(text: String?) {
        AnalyticsTrackingManager.trackEvent("Pinboard Post Details", "pinboard_report_message", null, null)
        viewModel.startLoading(postId)

        text?.let { message ->
            PinboardPostReportedDialogFragment.newInstance(message).show(
                parentFragmentManager, "PinboardPostReportedDialogFragment"
            )
        }
    }

    private fun setClickListeners() {
        binding.replyCancelButton.setOnClickListener { replyCancelPressed() }
        // Sending starts disabled; the watcher enables it while the field holds any text,
        // whitespace included.
        binding.postReplyButton.isEnabled = false
        binding.postReplyButton.setOnClickListener { postReplyPressed() }
        binding.postReplyEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.postReplyButton.isEnabled = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * Opens the reply panel quoting the chosen post, focuses the input and shows the keyboard. A
     * null item does nothing.
     */
    private fun replyButtonPressed(postItem: PostItem?) {
        postItem ?: return

        AnalyticsTrackingManager.trackEvent("Pinboard Post Details", "pinboard_reply_to_message", null, null)
        binding.replyLayout.updateVisibility(true)
        binding.replyOwnerTextView.text = resources.getString(R.string.pinboard_reply_to, postItem.profileName)
        binding.replyPostTextView.text = postItem.text
        binding.postReplyEditText.apply {
            requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                this,
                0
            )
        }

        // Stored last, so postReplyPressed sends to this post until a cancel or a reload clears
        // it.
        this.postToReply = postItem
    }

    private fun replyCancelPressed() {
        binding.replyLayout.updateVisibility(false)
        this.postToReply = null
    }

    private fun postReplyPressed() {
        AnalyticsTrackingManager.trackEvent("Pinboard Post Details", "pinboard_send_message_clicked", null, null)
        // Example: after replying to answer 42 the target is 42; with no answer chosen it is the
        // root post.id.
        val postId = this.postToReply?.id ?: post.id
        // The text is captured now, so edits made during the login flow are not sent.
        val replyText = binding.postReplyEditText.text.toString()
        // postReply runs only as the success action of the login check.
        val behaviour = ContextualLoginBehaviourForPinboard(
            PinboardValidatedUserActionContextReply(validateUserSuccessAction = {
                viewModel.postReply(postId, replyText)
            })
        )

        // Without an attached context, nothing is sent.
        context?.let { context ->
            replyAccountLoginValidatorOn.initiateUserLogin(context, behaviour)
        }
    }

    private fun updateUI(post: Post) {
        this.post = post
        rootPostItem = PostItem.createFor(post)
        // Clearing the target and the input, which also disables the send button through the
        // watcher, and hiding the reply panel below leave no stale reply state after any reload.
        this.postToReply = null
        Picasso.get().load(post.profileImageUrl).into(binding.profileImageView)
        binding.postTitleTextView.text = post.title
        binding.postOwnerTextView.text = String.format(resources.getString(R.string.by), post.profileName)
        binding.postReplyEditText.hint = context?.getString(R.string.reply)
        binding.postReplyEditText.setText("")
        binding.postOwnerStaffMemberImageView.updateVisibility(post.isProfileStaffMember)

        binding.postBubbleView.setupForPostItem(rootPostItem) { setupRootPostBottomSheetDialog(rootPostItem) }
        // With null answers the adapter keeps its old items, but hasAnswers is false, so the list
        // is hidden and the empty view is shown.
        post.answers?.let { updateRecyclerView(it) }
        val hasAnswers = (post.answers?.size ?: 0) > 0
        binding.noContentView.updateVisibility(!hasAnswers)
        binding.postsRecyclerView.updateVisibility(hasAnswers)
        binding.replyLayout.updateVisibility(false)

        changeSubscribeButtonIcon(post.isSubscribed)
        // Runs after the adapter data is replaced so the search sees the new items.
        setDeepLinkSelectionIfNecessary()
    }

    private fun displayAccountRequiredError(message: String?) {
        // Confirming the dialog starts a login without a follow-up action.
        Utils.showOkAlertDialog(activity, getString(R.string.pinboard_profile), message) { _, _ ->
            val behaviour = ContextualLoginBehaviourForPinboard(null)
            this.context?.let { context ->
                subscribeAccountLoginValidator.initiateUserLogin(context, behaviour)
            }
        }
    }

    private fun displayRegistrationRequiredError(registrationError: String?) {
        // Confirming opens the pinboard profile screen.
        Utils.showOkAlertDialog(activity, getString(R.string.pinboard_profile), registrationError) { _: DialogInterface, _: Int ->
            Utils.startClassActivity(activity, PinboardProfileActivity::class.java, true)
        }
    }

    /**
     * Has no effect before the options menu exists, because subscribeMenuItem is still null then.
     */
    private fun changeSubscribeButtonIcon(isSubscribed: Boolean) {
        subscribeMenuItem?.apply{
            setIcon(if (isSubscribed) R.drawable.baseline_notifications_active else R.drawable.baseline_notifications_off)
            isEnabled = true
        }
    }

    /**
     * Groups answers by date and builds the adapter items with PostDetailsItemsFactory; it is
     * skipped when no context is attached.
     */
    private fun updateRecyclerView(answers: ArrayList<Post>) {
        context?.let {
            val posts = PinboardManager.groupPostsByDate(answers, it)
            answersAdapter.updateDataSet(PostDetailsItemsFactory().buildPostItems(posts))
        }
    }

    private fun setupRecyclerView() {
        binding.postsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.postsRecyclerView.adapter = answersAdapter

        // Rows of type POST_LIST_DATE_ITEM are treated as headers that stick to the top while
        // scrolling.
        binding.postsRecyclerView.addItemDecoration(
            StickyHeaderItemDecoration(
                binding.postsRecyclerView,
                false,
                isHeaderItem = { answersAdapter.items[it].viewHolderType == PostDetailsItem.ViewHolderType.POST_LIST_DATE_ITEM }
            )
        )
    }

    private fun setupNoContentView() {
        noContentView = binding.noContentView
        noContentView.loadViewWithCustomImageAndText(
            R.drawable.baseline_forum,
            resources.getString(R.string.no_replies_pinboard)
        )
    }

    /**
     * The root post and the list answers get different item sets from BottomSheetItemsFactory.
     */
    private fun setupRootPostBottomSheetDialog(post: PostItem?) {
        post ?: return
        showBottomSheetDialog(
            items = BottomSheetItemsFactory().createForRootPostItem(post, this)
        )
    }

    private fun setupListPostBottomSheetDialog(post: PostItem?) {
        post ?: return
        showBottomSheetDialog(
            items = BottomSheetItemsFactory().createForListPostItem(post, this)
        )
    }

    /**
     * Each call creates a new sheet and replaces the stored reference.
     */
    private fun showBottomSheetDialog(items: ArrayList<PinboardDetailsBottomSheetItem>) {
        bottomSheetDialog = PinboardDetailsBottomSheetDialogFragment.newInstance(items)
        bottomSheetDialog?.show(parentFragmentManager, "PinboardDetailsBottomSheetDialogFragment")
    }

    /**
     * Scans the adapter items in order and scrolls to the first one whose flat items contain
     * highlightedAnswerId. If nothing matches, the list does not scroll.
     */
    private fun setDeepLinkSelectionIfNecessary() {
        if (postId == highlightedAnswerId) return

        answersAdapter.items.forEachIndexed { index, item ->
            val couldHandleScrollForItem = couldHandleDeeplinkScrollForItem(item.flatItems, index)

            if (couldHandleScrollForItem) {
                return
            }
        }
    }

    /**
     * Example: if the item at index 3 has flat items with ids 7 and 9 and the highlight is 9, it
     * scrolls to position 3 and returns true; otherwise it returns false.
     */
    private fun couldHandleDeeplinkScrollForItem(postItems: ArrayList<PostItem>, scrollIndex: Int): Boolean {
        val matchingPostItem = postItems.find { it.id == highlightedAnswerId }
        return matchingPostItem?.let {
            binding.postsRecyclerView.scrollToPosition(scrollIndex)
            true
        } ?: false
    }

    /**
     * The report is sent only after the user confirms in the dialog; cancelling does nothing.
     */
    private fun handleReportPressed(postId: Int) {
        Utils.showOkCancelAlertDialog(
            requireContext(),
            resources.getString(R.string.report_message_pinboard),
            resources.getString(R.string.report_message),
            { _, _ ->
                viewModel.reportPost(postId)
            }, resources.getString(R.string.report), null, resources.getString(R.string.cancel)
        )
    }

    /**
     * Dismisses the sheet first. OPEN and CLOSE both call closePost with the loaded post. REPORT
     * uses the item's id, COPY copies its text when present, and other types are ignored.
     */
    override fun onItemClicked(item: PinboardDetailsBottomSheetItem) {
        bottomSheetDialog?.dismiss()
        when (item.type) {
            PinboardDetailsBottomSheetItemType.OPEN,
            PinboardDetailsBottomSheetItemType.CLOSE -> {
                viewModel.closePost(post)
            }

            PinboardDetailsBottomSheetItemType.REPORT -> {
                handleReportPressed(item.id)
            }

            PinboardDetailsBottomSheetItemType.COPY -> {
                item.text?.let { text ->
                    Utility.copyTextToClipboard(text)
                }
            }

            else -> Unit
        }
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onViewCreated.
         */
        const val POST_ID_KEY = "post.id.key"
        const val HIGHLIGHTED_ANSWER_ID_KEY = "answer.id.key"

        @JvmStatic
        fun newInstance(postId: Int, highlightedAnswerId: Int) =
            PinboardPostDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(POST_ID_KEY, postId)
                    putInt(HIGHLIGHTED_ANSWER_ID_KEY, highlightedAnswerId)
                }
            }
    }
}
