/*
 * Shows one item's detail screen. It reads the item or its id from the arguments, lets
 * LorroZoViewModel load and publish the item, load state, share-link state, comments and related
 * items, and feeds them into one ModItemAdapter inside a RecyclerView. Clicks from the adapter
 * come back through onItemClick and the DownloadActionListener callbacks, which lead to
 * navigation, likes and comments (behind a login result), sharing, and downloads gated by a
 * free-download count and premium status. Opening a downloaded file may first show a rating alert.
 * The fields pendingItem, pendingInstallFile, ratingStartTime and the boolean flags hold the
 * deferred work that onResume and the ad callback later finish.
 */
package com.cytetra.craftedmaps.screen.lorroZo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import analytics.AnalyticsTracker
import app.ads.interstitial.RewardedAdManager
import app.binding.ModDetailFragmentBinding
import app.binding.QuotaExceededAlertBinding
import app.common.AppConfig
import app.common.FileUtils
import app.common.LoadState
import app.common.ActionType
import app.common.PromotionStore
import app.common.createDialogBuilder
import app.common.createDialogBuilderWithTheme
import app.common.getPlayStoreUrl
import app.common.hide
import app.common.isMinecraftInstalled
import app.common.isVisible
import app.common.openMinecraftStore
import app.common.openPlayStore
import app.common.openUrl
import app.common.showToast
import app.common.show
import app.download.ui.BaseFragment
import app.download.ui.navigateWithInterstitialAd
import app.download.ui.navigateWithSlide
import app.ui.adapter.InstallItemHolder
import app.ui.adapter.ModItemListHolder
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.CommentModel
import com.cytetra.craftedmaps.repository.model.ItemFile
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.isPremiumItem
import com.cytetra.craftedmaps.screen.login.LoginActivity
import com.google.android.play.core.review.ReviewManagerFactory
import modlist.ModItemAdapter
import image.AvatarLoader
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listener.DownloadActionListener
import listener.OnItemClickListener
import lorrozo.LorroZoViewModel
import quota.DownloadQuota
import worker.DownloadScheduler
import java.io.File
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

class LorroZoFragment : BaseFragment<ModDetailFragmentBinding>(), OnItemClickListener,
	DownloadActionListener {
	/**
	 * Running sum of vertical scroll deltas, clamped at zero, used only to fade the toolbar
	 * background.
	 */
	private var scrollOffset = 0
	/**
	 * Set through onItemEvent and passed back with descriptionExpanded on every setItem, so a
	 * rebind keeps the description's measured and expanded state.
	 */
	private var descriptionLineCount = 0
	private var descriptionExpanded = false
	/**
	 * File whose opening waits on the rating flow; installItem and completeRatingFlow clear it.
	 */
	private var pendingItem: ItemFile? = null
	/**
	 * File whose download waits on the premium alert or a rewarded ad; downloadItem and the
	 * alerts' close buttons clear it.
	 */
	private var pendingInstallFile: ItemFile? = null
	/**
	 * Set when the store page was opened as a fallback, so the next onResume runs
	 * completeRatingFlow.
	 */
	private var ratingPrompted = false
	/**
	 * Set while an in-app review was requested, so the next onResume runs checkRatingResult first.
	 */
	private var reviewRequested = false
	/**
	 * Tells onResume to show the premium prompt again while pendingInstallFile is still set.
	 */
	private var premiumCheckPending = false

	/**
	 * Set right after the login activity is launched and read when its result arrives, choosing
	 * which action to resume.
	 */
	private var pendingLoginAction: ActionType? = null
	private val detailViewModel by viewModels<LorroZoViewModel>()
	private val adapter by lazy { ModItemAdapter(this, this) }

	/**
	 * Registered as a field so it exists before the fragment starts. Only RESULT_OK resumes the
	 * pending action, and any other action type is ignored.
	 */
	private val loginLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				when (pendingLoginAction) {
					ActionType.LIKE -> {
						likeItem()
					}
					ActionType.COMMENT -> {
						openCommentList()
					}
					else -> {
					}
				}
			}
		}

	/**
	 * Start of the rating timer in epoch milliseconds; -1 means no timer, and both rating methods
	 * treat values at or below zero as none.
	 */
	private var ratingStartTime: Long = -1L
	private val workManager by lazy { WorkManager.getInstance(requireContext()) }
	/**
	 * Lazy so that the same listener instance is added in setupListeners and removed in
	 * onDestroyView.
	 */
	private val scrollListener by lazy {
		object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				scrollOffset += dy
				if (scrollOffset < 0) {
					scrollOffset = 0
				}
				// Fade the toolbar background in between 250 and 400 px of scrolling
				val scrollProgressPx = when {
					scrollOffset <= 250 -> {
						0
					}
					scrollOffset > 400 -> {
						150
					}
					scrollOffset > 250 -> {
						scrollOffset - 250
					}
					else -> {
						0
					}
				}
				// Example: an offset of 325 gives progress 75 and alpha 0.5; any offset above 400
				// gives alpha 1.
				val alpha = (scrollProgressPx * 1.0f) / 150.0f
				// Writing only on change avoids setting the view's alpha on every scroll event.
				if (alpha != viewBinding.viewToolbarBackground.alpha) {
					viewBinding.viewToolbarBackground.alpha = alpha
				}
			}
		}
	}

	/**
	 * A uuid argument wins; an int id is used only when positive, turned into a string. The
	 * serialized item is applied only if the view model holds none, so a recreated view keeps the
	 * view model's copy. A toast shows when there is neither an item nor an id.
	 */
	override fun onViewCreatedHook() {
		setAdPlacements(arrayOf(5))
		setDefaultAdPosition(5)
		detailViewModel.modUuid = arguments?.getString("mod_item_uuid")
			?: arguments?.getInt("mod_item_id")?.takeIf { it > 0 }?.toString()
		val modItem = arguments?.getSerializable("mod_item") as? ModItemModel
		if (modItem != null) {
			if (detailViewModel.modItem.value == null) {
				detailViewModel.setModItem(modItem)
			}
		} else if (detailViewModel.modUuid.isNullOrBlank()) {
			context?.showToast(R.string.ms_not_found_item)
		}
	}

	/**
	 * Refreshes only when no item is cached. Every collector is bound to the view lifecycle, so it
	 * pauses below STARTED and ends with the view.
	 */
	override fun setUpObserver() {
		if (detailViewModel.modItem.value == null) {
			detailViewModel.refresh()
		}
		detailViewModel.modItem
			.flowWithLifecycle(viewLifecycleOwner.lifecycle)
			.onEach { mod ->
				adapter.setItem(mod, descriptionExpanded, descriptionLineCount)
				// Comparing first skips resetting identical title text on each emission.
				if (viewBinding.textViewTitle.text != mod?.name) {
					viewBinding.textViewTitle.text = mod?.name
				}
			}
			.launchIn(viewLifecycleOwner.lifecycleScope)
		detailViewModel.loadState
			.flowWithLifecycle(viewLifecycleOwner.lifecycle)
			.onEach { state ->
				viewBinding.swipeRefreshLayout.isRefreshing = state == LoadState.REFRESHING
			}
			.launchIn(viewLifecycleOwner.lifecycleScope)
		detailViewModel.shareLinkState
			.flowWithLifecycle(viewLifecycleOwner.lifecycle)
			.onEach { state ->
				when (state) {
					LoadState.LOADING -> {
						viewBinding.layoutHorizontalProgress.show()
					}
					LoadState.DONE -> {
						// Sharing happens only if the bar is visible, meaning LOADING was seen in
						// this view, so a DONE that arrives while hidden does not open the share
						// sheet.
						if (viewBinding.layoutHorizontalProgress.isVisible()) {
							// do share
							val shareUrl = detailViewModel.shareUrl
							if (!shareUrl.isNullOrBlank()) {
								shareItem(shareUrl)
							}
						}
						viewBinding.layoutHorizontalProgress.hide()
					}
					else -> {
						viewBinding.layoutHorizontalProgress.hide()
					}
				}
			}
			.launchIn(viewLifecycleOwner.lifecycleScope)
		detailViewModel.comments
			.flowWithLifecycle(viewLifecycleOwner.lifecycle)
			.onEach { comments ->
				adapter.setComments(comments)
			}
			.launchIn(viewLifecycleOwner.lifecycleScope)
		detailViewModel.related
			.flowWithLifecycle(viewLifecycleOwner.lifecycle)
			.onEach { relatedItems ->
				adapter.setItems(relatedItems)
			}.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	/**
	 * The layout manager and adapter are set only when missing, and the adapter goes through
	 * setUpAdsMediationList. The scroll listener is added on each call and removed in
	 * onDestroyView.
	 */
	override fun setupListeners() {
		viewBinding.btnBack.setOnClickListener {
			findNavController().navigateUp()
		}
		if (viewBinding.recyclerView.layoutManager == null) {
			viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		}
		if (viewBinding.recyclerView.adapter == null) {
			setUpAdsMediationList(viewBinding.recyclerView, adapter)
		}
		viewBinding.recyclerView.addOnScrollListener(scrollListener)
		viewBinding.swipeRefreshLayout.setOnRefreshListener {
			detailViewModel.refresh()
		}
	}

	override fun onDestroyView() {
		// Before teardown, visible install holders are paused and list holders have their layout
		// state saved; positions without a laid-out holder return null and are skipped.
		viewBinding.recyclerView.layoutManager?.let { layoutManager ->
			val itemCount = layoutManager.itemCount
			for (i in 0..itemCount) {
				val holder = viewBinding.recyclerView.findViewHolderForLayoutPosition(i)
				if (holder != null) {
					if (holder is InstallItemHolder) {
						holder.onPause()
					} else if (holder is ModItemListHolder) {
						adapter.saveLayoutState(holder)
					}
				}
			}
		}
		viewBinding.recyclerView.removeOnScrollListener(scrollListener)
		// Clearing the adapter and the refresh listener lets the RecyclerView and layout drop
		// references to this fragment's objects before super.onDestroyView.
		viewBinding.recyclerView.adapter = null
		viewBinding.swipeRefreshLayout.setOnRefreshListener(null)
		dismissAlert()
		super.onDestroyView()
	}

	override fun onItemClick(tag: Any?, position: Int?, data: Any?, viewId: Int) {
		// A ModItemModel payload always means a related item, whatever the tag; otherwise the tag
		// picks the handler, and unknown tags are ignored.
		if (data != null && data is ModItemModel) {
			openRelatedItem(position, data)
		} else {
			when (tag) {
				120 -> openImagePreview(position)
				122 -> onActionClick(data)
				125 -> onLinkClicked(data, viewId)
				126 -> {
					onCommentResult(viewId, data)
				}
			}
		}
	}

	/**
	 * Order matters: log, stop if the not-installed dialog shows, then two checks for logged-out
	 * users. Example: with a free limit of 3 and sortMode at 3, the premium alert shows and
	 * nothing downloads. Both checks park the file and set premiumCheckPending for onResume. A
	 * null AppConfig skips both checks.
	 */
	override fun onDownload(itemFile: ItemFile) {
		val mod = detailViewModel.modItem.value ?: return
		AnalyticsTracker.logEvent(
			"detail_install_pr",
			itemId = mod.uuid,
			itemName = mod.name
		)
		if (showNotFoundDialog()) {
			return
		}
		val config = AppConfig.instance
		if (config != null) {
			if (!config.isLoggedIn && config.sortMode >= DownloadQuota.freeDownloadLimit()) {
				premiumCheckPending = true
				pendingInstallFile = itemFile
				showPremiumAlert()
				return
			}
			if (!config.isLoggedIn && mod.isPremiumItem()) {
				premiumCheckPending = true
				pendingInstallFile = itemFile
				if (PromotionStore.isDownloadAdEnabled) {
					showInstallPremiumAlert()
				} else {
					navigateWithSlide(R.id.action_open_subscription)
				}
				return
			}
		}
		downloadItem(itemFile)
	}

	/**
	 * Cancels the scheduled work keyed by the item uuid and file path; nothing happens without a
	 * loaded item.
	 */
	override fun onCancel(itemFile: ItemFile) {
		AnalyticsTracker.logEvent("detail_cancel_install_pr")
		val mod = detailViewModel.modItem.value ?: return
		DownloadScheduler.cancel(workManager, mod.uuid, itemFile.path)
	}

	/**
	 * Logs even without a loaded item. The not-installed dialog and a null file both stop early,
	 * and loadItemOpened runs before the rating check. If the rating alert shows, the file is
	 * parked in pendingItem and opened later by completeRatingFlow.
	 */
	override fun onOpen(itemFile: ItemFile?) {
		val mod = detailViewModel.modItem.value
		if (mod != null) {
			AnalyticsTracker.logEvent("detail_open_item_pr", itemId = mod.uuid, itemName = mod.name)
		} else {
			AnalyticsTracker.logEvent("detail_open_item_pr")
		}
		if (showNotFoundDialog()) {
			return
		}
		if (itemFile == null) return
		detailViewModel.loadItemOpened()
		if (maybeShowRatingAlert()) {
			pendingItem = itemFile
			return
		}
		installItem(itemFile, mod)
	}

	override fun onItemEvent(tag: Any?, position: Int, data: Any?) {
		// This records the description's line count reported for this tag and position, so it is
		// passed back to the adapter on the next bind.
		if (tag == 125 && position == 7) {
			descriptionLineCount = data as Int
		}
	}

	/**
	 * Clears the pending file and adds one to sortMode, the count that onDownload compares with
	 * the free limit. launchWhenStarted defers saving and scheduling until the view is at least
	 * STARTED, and the item is saved before the download work is queued.
	 */
	private fun downloadItem(itemFile: ItemFile) {
		pendingInstallFile = null
		val config = AppConfig.instance!!
		config.sortMode = config.sortMode + 1
		val mod = detailViewModel.modItem.value ?: return
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			detailViewModel.saveModItem()
			DownloadScheduler.schedule(workManager, mod.uuid, itemFile.path)
		}
	}

	private fun loadRewardedAd() {
		// The fragment is passed only through a WeakReference. When the callback runs, it
		// dismisses the alert and downloads the parked file, if any.
		RewardedAdManager().loadRewardedAd(WeakReference(this)) {
			dismissAlert()
			if (pendingInstallFile != null) {
				val config = AppConfig.instance!!
				config.sortMode = config.sortMode + 1
				downloadItem(pendingInstallFile!!)
			}
		}
	}

	private fun openMinecraftFile(file: File) {
		try {
			// The authority is the package name plus ".provider". The intent grants read access to
			// the content URI and targets one fixed package, so no chooser appears.
			val contentUri =
				FileProvider.getUriForFile(requireContext(), "${context?.packageName}.provider", file)
			val installIntent = Intent(Intent.ACTION_VIEW, contentUri)
			installIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
			installIntent.setPackage("com.mojang.minecraftpe")
			startActivity(installIntent)
		} catch (ex: Exception) {
			ex.printStackTrace()
			// A missing target activity shows the not-installed dialog without the installed
			// check; other errors are logged and shown as a generic alert.
			if (ex is ActivityNotFoundException) {
				showNotFoundDialog(false)
			} else {
				AnalyticsTracker.logException(ex)
				showAlertMessage("Have something error, please try again later!")
			}
		}
	}

	/**
	 * Looks up the cached entry matching both the item uuid and the file path, resolves it to an
	 * external file, and opens it only if it exists. Every exit clears pendingItem.
	 */
	private fun installItem(file: ItemFile, mod: ModItemModel? = null) {
		val item = mod ?: detailViewModel.modItem.value
		if (item == null) {
			pendingItem = null
			return
		}
		val cache =
			AppConfig.instance?.cachedFiles?.firstOrNull { it.itemUUID == item.uuid && it.path == file.path }
		if (cache == null) {
			pendingItem = null
			showAlertMessage("Sorry! We could not found your item file. Please try again later or re-download this item.")
			return
		}
		val resolved = FileUtils.getExternalFile(requireContext(), cache.file)
		if (resolved == null) {
			pendingItem = null
			return
		}
		if (resolved.exists()) {
			openMinecraftFile(resolved)
		} else {
			showAlertMessage("Have something error, please try again later!")
		}
		pendingItem = null
	}

	private fun openRelatedItem(position: Int?, item: ModItemModel?) {
		AnalyticsTracker.logEvent(
			"select_item",
			from = "related",
			position = position,
			itemId = item?.uuid,
			itemName = item?.name
		)
		// Passes the whole item under the same "mod_item" key that onViewCreatedHook reads.
		navigateWithInterstitialAd(
			R.id.action_open_mod_detail,
			bundleOf("mod_item" to item)
		)
	}

	private fun openCommentList() {
		navigateWithSlide(
			R.id.action_open_comment_list, bundleOf(
				"mod_item" to detailViewModel.modItem.value
			)
		)
	}

	private fun onCommentResult(viewId: Int, data: Any?) {
		// Only view id 8 with a comment payload reports; any other click counts as a
		// teasing-comment tap.
		if (viewId == 8 && data is CommentModel) {
			reportComment(data)
		} else {
			AnalyticsTracker.logEvent("detail_comment_teasing_pr")
			onCommentClick()
		}
	}

	private fun reportComment(comment: CommentModel) {
		navigateWithSlide(
			R.id.action_open_ugc_report, bundleOf(
				"uid" to comment.createBy.id.toString(),
				"item_id" to comment.id.toString(),
				"report_from" to "Item detail teasing comments"
			)
		)
	}

	/**
	 * Login is required only when no comments are loaded; with comments present, the list opens
	 * even without an access token.
	 */
	private fun onCommentClick() {
		val comments = detailViewModel.comments.value
		if (comments.isNullOrEmpty()) {
			val token = AppConfig.instance?.user?.accessToken
			if (token.isNullOrBlank()) {
				val loginIntent = Intent(requireContext(), LoginActivity::class.java)
				loginIntent.putExtras(bundleOf("login_action" to ActionType.COMMENT.name))
				loginLauncher.launch(loginIntent)
				pendingLoginAction = ActionType.COMMENT
				return
			}
		}
		openCommentList()
	}

	private fun openImagePreview(position: Int?) {
		// A null position is ignored, since the preview needs a start index.
		if (position == null) return
		AnalyticsTracker.logEvent("detail_img_pr", position = position)
		val mod = detailViewModel.modItem.value
		navigateWithInterstitialAd(
			R.id.action_open_image_preview,
			bundleOf("urls" to mod?.imageFiles, "position" to position)
		)
	}

	private fun onActionClick(data: Any?) {
		// The payload is compared with view ids; these are two independent checks, not a chain.
		if (data == R.id.image_view_like) {
			onLikeClick()
		}
		if (data == R.id.image_view_share) {
			onShareClick()
		}
	}

	/**
	 * Logs like or unlike from the current liked state before the login check, so logged-out taps
	 * are logged too.
	 */
	private fun onLikeClick() {
		val mod = detailViewModel.modItem.value
		if (mod?.liked == true) {
			AnalyticsTracker.logEvent("detail_unlike_pr")
		} else {
			AnalyticsTracker.logEvent("detail_like_pr")
		}
		val token = AppConfig.instance?.user?.accessToken
		if (token.isNullOrBlank()) {
			val loginIntent = Intent(requireContext(), LoginActivity::class.java)
			loginIntent.putExtras(bundleOf("login_action" to ActionType.LIKE.name))
			loginLauncher.launch(loginIntent)
			pendingLoginAction = ActionType.LIKE
			return
		}
		likeItem()
	}

	private fun likeItem() {
		detailViewModel.likeItem()
	}

	/**
	 * With no URL yet, the first tap only starts generation; the shareLinkState observer shares
	 * once DONE arrives while the progress bar is visible.
	 */
	private fun onShareClick() {
		AnalyticsTracker.logEvent("detail_share_pr")
		if (detailViewModel.shareUrl.isNullOrBlank()) {
			detailViewModel.generateShareUrl()
			return
		}
		shareItem(detailViewModel.shareUrl)
	}

	/**
	 * Falls back to "Maps" for the name and to the store URL when the share link is null.
	 */
	private fun shareItem(url: String?) {
		val shareIntent = Intent()
		shareIntent.action = Intent.ACTION_SEND
		val shareMessage = String.format(
			Locale.getDefault(), getString(R.string.message_share_with_friends),
			detailViewModel.modItem.value?.name ?: "Maps",
			url ?: context?.getPlayStoreUrl()
		)
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
		shareIntent.type = "text/plain"
		startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.label_share_with_friends)))
	}

	private fun onLinkClicked(data: Any?, viewId: Int) {
		// Ids 5 and 6 only set whether the description is expanded and never navigate.
		if (viewId == 5) {
			descriptionExpanded = true
			return
		}
		if (viewId == 6) {
			descriptionExpanded = false
			return
		}
		if (data != null && data is String) {
			if (data.startsWith("mc://item/")) {
				val uuid = data.substringAfter("mc://item/")
				AnalyticsTracker.logEvent("item_link_pressed")
				if (uuid.isNotBlank()) {
					navigateWithInterstitialAd(
						R.id.action_open_mod_detail,
						bundleOf("mod_item_uuid" to uuid)
					)
				}
				return
			}
			if (data.startsWith("mc://image/")) {
				val imageId = data.substringAfter("mc://image/")
				AnalyticsTracker.logEvent("image_link_pressed")
				val mod = detailViewModel.modItem.value ?: return
				// Uses the first image URL containing the id and opens a one-image preview;
				// nothing opens if none matches.
				mod.imageFiles?.let { imageFiles ->
					imageFiles.firstOrNull { it.contains(imageId) }?.let { url ->
						navigateWithSlide(
							R.id.action_open_image_preview,
							bundleOf("urls" to arrayListOf(url))
						)
					}
				}
				return
			}
			// The "http" prefix also matches https links; any other string is ignored.
			if (data.startsWith("http")) {
				AnalyticsTracker.logEvent("link_pressed")
				context?.openUrl(data)
			}
		}
	}

	override fun createBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attach: Boolean
	): ModDetailFragmentBinding {
		return ModDetailFragmentBinding.inflate(inflater, container, attach)
	}

	/**
	 * Resets the rating state, then returns true only when the alert is shown. That needs review
	 * info, totalCount at least delayNum, limit not 25, and, when checkOnCurrentVersion is set,
	 * limit below 25. The cancel button does nothing.
	 */
	private fun maybeShowRatingAlert(): Boolean {
		reviewRequested = false
		ratingPrompted = false
		ratingStartTime = -1
		val reviewInfo = PromotionStore.reviewAlertInfo
		if (reviewInfo == null) {
			return false
		}
		if ((AppConfig.instance?.totalCount ?: 0) < reviewInfo.delayNum) {
			return false
		}
		if (AppConfig.instance?.limit == 25) {
			return false
		}
		if (reviewInfo.checkOnCurrentVersion && (AppConfig.instance?.limit
				?: 0) >= 25
		) {
			return false
		}
		AnalyticsTracker.logEvent("show_rating_alert")
		showAlert(
			reviewInfo.title,
			reviewInfo.message,
			{ _, _ ->
				AnalyticsTracker.logEvent("rating_alert_accepted")
				requestInAppReview()
			},
			{ _, _ -> },
			reviewInfo.okLabel,
			reviewInfo.cancelLabel
		)
		return true
	}

	/**
	 * Records the start time and flag before the flow starts, so onResume can measure how long the
	 * user was away. The flow launches only if the fragment is still added.
	 */
	private fun requestInAppReview() {
		ratingStartTime = Date().time
		reviewRequested = true
		val manager = ReviewManagerFactory.create(requireContext())
		manager.requestReviewFlow().addOnCompleteListener { request ->
			if (request.isSuccessful && isAdded) {
				val result = request.result
				manager.launchReviewFlow(requireActivity(), result).addOnCompleteListener { }
			}
		}
	}

	private fun checkRatingResult() {
		reviewRequested = false
		// Example: resuming 800 ms after the request opens the store page, restarts the timer and
		// sets ratingPrompted, so the next resume goes to completeRatingFlow.
		if (ratingStartTime <= 0) return
		// Returning this quickly means the in-app review did not show, so open the store page instead
		if ((Date().time - ratingStartTime) < 1500) {
			ratingStartTime = Date().time
			ratingPrompted = true
			AnalyticsTracker.logEvent("show_external_rating")
			context?.openPlayStore()
			return
		}
		completeRatingFlow()
	}

	private fun completeRatingFlow() {
		// Example: with no review info the threshold is 7000 ms, so returning after 9000 ms
		// installs the parked file and records the rating. Shorter stays only reset the flags.
		if (ratingStartTime > 0 && pendingItem != null) {
			val duration = Date().time - ratingStartTime
			val reviewInfo = PromotionStore.reviewAlertInfo
			val minDuration = when {
				reviewInfo?.checkOnCurrentVersion == true ->
					reviewInfo.minRevRatedMilliseconds()
				reviewInfo != null ->
					reviewInfo.minRevMilliseconds()
				else ->
					7000L
			}
			if (duration > minDuration && pendingItem != null) {
				installItem(pendingItem!!)
				detailViewModel.userHasRated()
				AnalyticsTracker.logEvent("rate_success_detected")
			}
			reviewRequested = false
			ratingPrompted = false
			ratingStartTime = -1
		} else {
			ratingPrompted = false
			reviewRequested = false
			ratingStartTime = -1
			pendingItem = null
		}
	}

	/**
	 * Returns true only when the dialog is shown, which callers treat as a reason to stop. It
	 * returns false when the view is gone, or when the app is installed and the check is
	 * requested.
	 */
	private fun showNotFoundDialog(shouldCheckInstalled: Boolean = true): Boolean {
		if (isViewGone()) return false
		if (shouldCheckInstalled && requireContext().isMinecraftInstalled()) return false
		AnalyticsTracker.logEvent("detail_al_mn_not_found_pr")
		showAlertBuilder(
			requireContext().createDialogBuilder()
				.setTitle("Not found")
				.setMessage(getString(R.string.error_not_found_minecraft))
				.setPositiveButton("Ok") { _, _ ->
					AnalyticsTracker.logEvent("detail_al_mn_not_found_ok_pr")
				}
				.setNegativeButton("Install") { _, _ ->
					AnalyticsTracker.logEvent("detail_al_mn_not_found_install_pr")
					context?.openMinecraftStore()
				}
				.setCancelable(false)
		)
		return true
	}

	private fun showPremiumAlert() {
		val context = requireContext()
		val builder = context.createDialogBuilderWithTheme(R.style.AlertItemSelection)
			.setCancelable(false)
		val alertView = QuotaExceededAlertBinding.inflate(LayoutInflater.from(context), null, false)
		AvatarLoader.load(alertView.imageViewPremiumPreview, R.drawable.premium_install_2)
		val message = getString(R.string.message_richout_freemium)
		val spannableString = SpannableStringBuilder(message)
		// Bolds the first 15 characters of the message.
		spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		alertView.alertMessageExceeded.text = SpannableString(spannableString)
		builder.setView(alertView.root)
		alertView.optionPremium.setOnClickListener {
			dismissAlert()
			navigateWithSlide(R.id.action_open_subscription)
		}
		// Disables both options and shows progress while the rewarded ad loads; the ad callback
		// then dismisses the alert.
		alertView.optionWatchAd.setOnClickListener {
			alertView.progressBarLoadingAd.show()
			alertView.optionPremium.isEnabled = false
			alertView.optionWatchAd.isEnabled = false
			loadRewardedAd()
		}
		alertView.imageViewClosePremiumInstall.setOnClickListener {
			pendingInstallFile = null
			dismissAlert()
		}
		setAlertDialog(builder.show())
	}

	/**
	 * Same layout as showPremiumAlert without the custom message. Its close button also sets
	 * premiumCheckPending.
	 */
	private fun showInstallPremiumAlert() {
		val context = requireContext()
		val builder = context.createDialogBuilderWithTheme(R.style.AlertItemSelection)
			.setCancelable(false)
		val alertView = QuotaExceededAlertBinding.inflate(LayoutInflater.from(context), null, false)
		AvatarLoader.load(alertView.imageViewPremiumPreview, R.drawable.premium_install_2)
		builder.setView(alertView.root)
		alertView.optionPremium.setOnClickListener {
			dismissAlert()
			navigateWithSlide(R.id.action_open_subscription)
		}
		alertView.optionWatchAd.setOnClickListener {
			alertView.progressBarLoadingAd.show()
			alertView.optionPremium.isEnabled = false
			alertView.optionWatchAd.isEnabled = false
			loadRewardedAd()
		}
		alertView.imageViewClosePremiumInstall.setOnClickListener {
			pendingInstallFile = null
			premiumCheckPending = true
			dismissAlert()
		}
		setAlertDialog(builder.show())
	}

	override fun onResume() {
		super.onResume()
		// A pending review check takes priority and ends the call; otherwise rating completion
		// runs, then the premium prompt.
		if (reviewRequested) {
			checkRatingResult()
			return
		}
		if (ratingPrompted) {
			completeRatingFlow()
		}
		// Shows the premium alert again for a missing or non-premium item, or a subscription
		// message for a premium one, and clears the flag so this happens once per parked file.
		if (premiumCheckPending && pendingInstallFile != null) {
			val mod = detailViewModel.modItem.value
			if (mod == null || !mod.isPremiumItem()) {
				showPremiumAlert()
			} else {
				showAlertResource(R.string.message_premium_item_sub_required)
			}
			premiumCheckPending = false
		}
	}
}
