/*
 * Shows the comment list for one item passed in the fragment arguments, lets the user post a new
 * comment and opens a report screen for an existing one. The item's name and id are copied into
 * the view model, and a blank id leaves only the back button wired. Three view-model flows drive
 * the screen, each collected only while the view lifecycle is started: load state for the progress
 * bar, list state for the rows and empty view, and one-off events for toasts and alerts. Sending
 * first checks for an access token; without one it opens the login screen and finishes the comment
 * when login returns OK. onDestroyView detaches the listeners and adapter that setupListeners
 * attached.
 */
package com.cytetra.craftedmaps.screen.commentList

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.AnalyticsTracker
import app.binding.CommentListBinding
import app.command.CommandAction
import app.common.ActionType
import app.common.AppConfig
import app.common.LoadState
import app.common.hide
import app.common.show
import app.common.showKeyboard
import app.common.showToast
import app.download.ui.BaseFragment
import app.download.ui.navigateWithSlide
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.CommentModel
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.screen.login.LoginActivity
import comment.ui.CommentAdapter
import comment.ui.CommentListViewModel
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listener.OnItemClickListener

/**
 * Serves as the adapter's row click listener and as the click listener for the back, clear and
 * send views.
 */
class CommentListFragment : BaseFragment<CommentListBinding>(), OnItemClickListener, View.OnClickListener {
    private val viewModel: CommentListViewModel by viewModels()
    /**
     * Kept in a field so onDestroyView can remove the same instance; it stays null unless
     * setUpRecyclerView ran.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    private var commentTextWatcher: TextWatcher? = null
    /**
     * Set only when sendComment starts a login, and reset by handleLoginResult whatever the
     * result.
     */
    private var pendingAction: ActionType? = null
    /**
     * Lives on the fragment, not the view, so the keyboard opens by itself at most once per
     * fragment instance, not on every empty-list emission.
     */
    private var focusRequested = false

    /**
     * Created on first use and outlives the view, which is why onDestroyView detaches it from the
     * RecyclerView.
     */
    private val commentAdapter by lazy {
        CommentAdapter(itemClickListener = this)
    }

    // if user not logged in and press send comment, they will redirect to login screen.
    // After success login this launcher is responsible to return back result to this fragment
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleLoginResult(result)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): CommentListBinding {
        return CommentListBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreatedHook() {
        // A missing argument and one of another type both give null here, so both end in the
        // toast.
        val item = arguments?.getSerializable("mod_item") as? ModItemModel
        if (item != null) {
            viewModel.itemName = item.name
            viewModel.mapId = item.uuid
        } else {
            context?.showToast(
                "Sorry! We could not found your item. Please try again later."
            )
        }
    }

    override fun setupViews() {
        // Refresh starts 300 ms after the view is created; the coroutine belongs to the view's
        // lifecycle scope, so it is cancelled if the view goes first.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(300)
            viewModel.refresh()
        }

        viewModel.loadState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                if (state == LoadState.REFRESHING) {
                    binding.progressBar.show()
                }
                else {
                    binding.progressBar.hide()
                }
                // Loading more does not show the progress bar; the adapter is blocked instead
                // while the next page loads.
                commentAdapter.setBlocked(state == LoadState.LOADING_MORE)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                if (state.items.isEmpty() && viewModel.loadState.value == LoadState.DONE) {
                    binding.layoutEmpty.show()
                    if (!focusRequested) {
                        binding.editTextComment.requestFocus()
                        binding.editTextComment.showKeyboard()
                        focusRequested = true
                    }
                }
                else {
                    binding.layoutEmpty.hide()
                }
                commentAdapter.updateItems(
                    state.items,
                    viewModel.loadState.value == LoadState.REFRESHING,
                    state.hasNext
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                when (event.action) {
                    CommandAction.SHOW_TOAST -> {
                        context?.run {
                            // Only non-blank strings and non-negative resource ids are shown; data
                            // of any other type is dropped.
                            when (val data = event.data) {
                                is String -> {
                                    if (data.isNotBlank()) {
                                        showToast(data)
                                    }
                                }
                                is Int -> {
                                    if (data >= 0) {
                                        showToast(data)
                                    }
                                }
                            }
                        }
                    }
                    CommandAction.SHOW_ALERT -> {
                        when (val data = event.data) {
                            is String -> {
                                if (data.isNotBlank()) {
                                    showAlertMessage(data)
                                }
                            }
                            is Int -> {
                                if (data >= 0) {
                                    showAlertResource(data)
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setupListeners() {
        binding.toolbar.imageViewBack.setOnClickListener(this)

        // With no id the title, send button, text watcher and list are never set up, so the screen
        // shows nothing but the back button.
        if (viewModel.mapId.isNullOrBlank()) return

        // The item's name, kept as itemName, is shown as the title.
        binding.toolbar.textViewTitle.text = viewModel.itemName
        binding.btnSend.setOnClickListener(this)
        binding.imageViewClearCommentInput.setOnClickListener(this)

        // Keys the clear icon and send button to non-whitespace text, so input of only spaces
        // keeps send disabled.
        commentTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrBlank()) {
                    binding.imageViewClearCommentInput.show()
                    enableSendButton()
                }
                else {
                    binding.imageViewClearCommentInput.hide()
                    disableSendButton()
                }
            }
            override fun afterTextChanged(s: Editable?) = Unit
        }
        binding.editTextComment.addTextChangedListener(commentTextWatcher)

        setUpRecyclerView()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the binding can still be read while listeners are
        // removed.
        binding.recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
        binding.editTextComment.removeTextChangedListener(commentTextWatcher)
        // Clear the adapter
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun clearCommentInput() {
        binding.editTextComment.setText("")
        binding.imageViewClearCommentInput.hide()
    }

    private fun disableSendButton() {
        binding.btnSend.isEnabled = false
        // MULTIPLY tints the send icon with the placeholder colour to show it as inactive;
        // enableSendButton uses the accent colour.
        binding.imageViewBtnSend.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.text_placeholder),
            PorterDuff.Mode.MULTIPLY
        )
    }

    private fun enableSendButton() {
        binding.btnSend.isEnabled = true
        binding.imageViewBtnSend.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.accent_2),
            PorterDuff.Mode.MULTIPLY
        )
    }

    override fun onItemClick(tag: Any?, position: Int?, data: Any?, viewId: Int) {
        // The adapter passes the string "load_more" for its paging row; for a comment row the
        // clicked view id picks the action.
        when (data) {
            "load_more" -> {
                AnalyticsTracker.logEvent("comment_item_load_more_pr")
                viewModel.loadMore()
            }
            is CommentModel -> {
                when (viewId) {
                    // report action on a comment
                    8 -> openReportScreen(data)
                    else -> { }
                }
            }
        }
    }

    private fun handleLoginResult(result: ActivityResult) {
        // The comment is submitted only on RESULT_OK with a pending comment; the reset after it
        // stops a later login from sending it again.
        if (result.resultCode == Activity.RESULT_OK) {
            if (pendingAction == ActionType.COMMENT) {
                submitComment()
            }
        }
        pendingAction = null
    }

    private fun openReportScreen(item: CommentModel) {
        navigateWithSlide(
            R.id.action_open_ugc_report,
            bundleOf(
                "uid" to item.createBy.id.toString(),
                "item_id" to item.id.toString(),
                "report_from" to "Comment List"
            )
        )
    }

    private fun sendComment() {
        AnalyticsTracker.logEvent("send_comment_item_pr")
        val user = AppConfig.getInstance()?.user
        // A missing AppConfig instance, a missing user and a blank token all count as logged out.
        if (user?.accessToken.isNullOrBlank()) {
            loginLauncher.launch(
                Intent(requireContext(), LoginActivity::class.java).apply {
                    putExtras(
                        bundleOf("login_action" to ActionType.COMMENT.name)
                    )
                }
            )
            // The action is remembered so handleLoginResult knows to submit the text still in the
            // input once login returns.
            pendingAction = ActionType.COMMENT
            return
        }

        submitComment()
    }

    private fun setUpRecyclerView() {
        // The layout is reversed, so adapter position 0 is drawn at the bottom edge, and
        // stackFromEnd is also set.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            true
        ).apply {
            // Stack items from the end of the reversed layout
            stackFromEnd = true
        }
        binding.recyclerView.adapter = commentAdapter
        // disable change animation
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Captured by the listener below and kept between layout passes; -1 means no shrink has
        // been recorded yet.
        var lastScrollYRemain = -1
        layoutChangeListener = View.OnLayoutChangeListener {
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->

            val dY = oldBottom - bottom
            val list = binding.recyclerView
            if (abs(dY) > 0) {
                // The scroll left beyond the visible part, less the size change: e.g. range 3000,
                // extent 1200, offset 1000 and dY 600 give 3000 - 1200 - 600 - 1000 = 200.
                val scrollRemain = list.computeVerticalScrollRange() -
                        list.computeVerticalScrollExtent() - abs(dY) - list.computeVerticalScrollOffset()
                // On a shrink the remainder is recorded and the list scrolls by dY so the same
                // content stays in view; posting runs the scroll after the current layout pass.
                if(dY > 0){
                    lastScrollYRemain = scrollRemain
                    list.post {
                        list.smoothScrollBy(0, dY)
                    }
                }
                else if(scrollRemain > 0){
                    list.post {
                        list.scrollBy(0, dY)
                    }
                }
                else if(lastScrollYRemain >= abs(dY) - 100){
                    list.post {
                        list.scrollBy(0, dY)
                    }
                }
            }
        }
        binding.recyclerView.addOnLayoutChangeListener(layoutChangeListener)
    }


    private fun submitComment() {
        // The text is sent as typed, without trimming, and the input is cleared at once whatever
        // the send outcome.
        val text = binding.editTextComment.text.toString()
        viewModel.sendComment(text)
        // Setting empty text fires the watcher, which hides the clear icon and disables send.
        clearCommentInput()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_view_back -> {
                findNavController().navigateUp()
            }
            R.id.image_view_clear_comment_input -> {
                AnalyticsTracker.logEvent("clear_comment_item_input")
                clearCommentInput()
            }
            R.id.btn_send -> {
                sendComment()
            }
        }
    }

}
