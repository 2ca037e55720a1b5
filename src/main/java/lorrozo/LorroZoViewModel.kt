/*
 * Holds the state behind one mod item's detail screen and keeps it in step with the remote
 * service, the local ModItemRepository and a Firebase short-link builder. setModItem records the
 * uuid and seeds the item, then refresh fetches the detail, chains loadComments, which chains
 * loadRelated, so one call fans out into three requests in turn. likeItem and saveModItem change a
 * copied model, emit and store it first, then tell the server, only printing failures. checkCached
 * matches the bookmarked flag to whether the repository holds the item, and generateShareUrl
 * publishes its result later through shareUrl and shareLinkState.
 */
package lorrozo

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.cache.repository.DataCacheRepository
import app.cache.repository.ModItemRepository
import app.common.BaseViewModel
import app.common.LoadState
import app.common.PromotionStore
import app.common.getAppName
import com.cytetra.craftedmaps.MApplication
import com.cytetra.craftedmaps.repository.model.CommentModel
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.copyWithBody
import com.cytetra.craftedmaps.repository.model.imageUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker

/**
 * Uses service, mutableLoadState and showToast from BaseViewModel.
 */
class LorroZoViewModel : BaseViewModel() {

    /**
     * Null until setModItem or refresh supplies an item; likeItem, saveModItem and checkCached
     * return early while it is null.
     */
    private val mutableModItem = MutableStateFlow<ModItemModel?>(null)
    val modItem: StateFlow<ModItemModel?> = mutableModItem

    /**
     * Stays null until a non-empty list arrives; an empty or failed response keeps whatever was
     * emitted before.
     */
    private val mutableComments = MutableStateFlow<List<CommentModel>?>(null)
    val comments: StateFlow<List<CommentModel>?> = mutableComments

    /**
     * Same rule as comments: only non-empty results replace the current value.
     */
    private val mutableRelated = MutableStateFlow<List<ModItemModel>?>(null)
    val related: StateFlow<List<ModItemModel>?> = mutableRelated

    /**
     * NONE before any request, LOADING while a link is built, DONE after the task succeeds or
     * fails.
     */
    private val mutableShareLinkState = MutableStateFlow(LoadState.NONE)
    val shareLinkState: StateFlow<LoadState> = mutableShareLinkState

    /**
     * Written only by the success listener, so it keeps its last value across later
     * generateShareUrl calls.
     */
    var shareUrl: String? = null
    /**
     * Key for every request here; while it is null or blank, loadComments, loadRelated and refresh
     * return without doing anything.
     */
    var modUuid: String? = null

    /**
     * Passes 1 and 3 to getCommentsItem, then always moves on to loadRelated, even when the
     * comment request throws.
     */
    fun loadComments() {
        viewModelScope.launch {
            if (modUuid.isNullOrBlank()) {
                return@launch
            }

            val response = try {
                service.getCommentsItem(modUuid!!, 1, 3)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (!response?.data?.items.isNullOrEmpty()) {
                mutableComments.emit(response?.data?.items)
            }

            loadRelated()
        }
    }

    fun loadRelated() {
        viewModelScope.launch {
            if (modUuid.isNullOrBlank()) {
                return@launch
            }

            val response = try {
                service.getItemRelated(modUuid!!)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (!response?.data.isNullOrEmpty()) {
                mutableRelated.emit(response?.data)
            }
        }
    }

    /**
     * Hands the open event to DataCacheRepository in a coroutine and does not wait for it.
     */
    fun loadItemOpened() {
        viewModelScope.launch {
            DataCacheRepository.instance.itemOpened()
        }
    }

    /**
     * Flips liked and moves likeNum by one, never below zero: liked with 4 becomes 5, unliking
     * with 0 stays 0.
     */
    fun likeItem() {
        viewModelScope.launch {
            val curItem = modItem.value ?: return@launch

            // The copy is changed, not the object held by the flow, so the emitted value is a
            // separate instance.
            val item = curItem.copyWithBody()
            item.liked = !item.liked
            if(item.liked) {
                item.likeNum += 1
            } else {
                if(item.likeNum > 0) {
                    item.likeNum -= 1
                }
            }
            mutableModItem.emit(item)
            // Once the item is stored, the checkCached that follows finds it and sets bookmarked
            // to true if it was false.
            ModItemRepository.getInstance().addModItem(item)
            checkCached()

            // The local state is already emitted and saved, so a failed server call leaves it
            // flipped; the error is only printed.
            try {
                when {
                    item.liked -> {
                        service.likeItem(item.uuid)
                    }
                    else -> {
                        service.unlikeItem(item.uuid)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Wraps the detail request in REFRESHING; a failed request keeps the current item and still
     * loads comments.
     */
    fun refresh() {
        viewModelScope.launch {
            if (modUuid.isNullOrBlank()) {
                return@launch
            }
            mutableLoadState.emit(LoadState.REFRESHING)

            val response = try {
                service.getItemDetail(modUuid!!)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            response?.data?.let {
                mutableModItem.emit(it)
            }
            // Reset to NONE whether the request succeeded or not.
            mutableLoadState.emit(LoadState.NONE)
            loadComments()
        }
    }

    /**
     * A suspend function, so it runs in the caller's scope and the caller waits for the server
     * call to finish.
     */
    suspend fun saveModItem() {
        val oldItem = modItem.value ?: return
        // A new value, so the state flow emits it.
        val curItem = oldItem.copyWithBody().apply { bookmarked = true }
        mutableModItem.emit(curItem)
        ModItemRepository.getInstance().addModItem(curItem)
        // The server counts the download (download_num + 1).
        try {
            service.itemDownloaded(curItem.uuid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null item still runs refresh with the previous modUuid, which re-fetches that item or
     * returns early if none was set.
     */
    fun setModItem(item: ModItemModel?) {
        viewModelScope.launch {
            if(item != null) {
                modUuid = item.uuid
                mutableModItem.emit(item)
            }

            refresh()
        }
    }

    fun userHasRated() {
        viewModelScope.launch {
            DataCacheRepository.instance.userHasRated()
        }
    }

    /**
     * Returns if the copy equals the stored model; otherwise a stored item forces bookmarked true
     * and a missing one forces false, emitting only when the flag flips.
     */
    fun checkCached() {
        viewModelScope.launch {
            val oldItem = modItem.value ?: return@launch

            val item = oldItem.copyWithBody()
            val savedModItem = ModItemRepository.getInstance().getModItem(oldItem.uuid)
            if (item == savedModItem) {
                return@launch
            }

            if (savedModItem != null) {
                if (!item.bookmarked) {
                    item.bookmarked = true
                    mutableModItem.emit(item)
                }
            } else {
                if (item.bookmarked) {
                    item.bookmarked = false
                    mutableModItem.emit(item)
                }
            }
        }
    }

    /**
     * shareUrl is written asynchronously by the link task's listeners. It stays null or blank
     * until the task succeeds, and callers should watch shareLinkState reaching DONE.
     */
    fun generateShareUrl() {
        // The meta tags below read the app name from this instance; returning here leaves
        // shareLinkState untouched.
        if (MApplication.instance == null) {
            return
        }

        viewModelScope.launch {
            mutableShareLinkState.emit(LoadState.LOADING)
            // Falls back to the default image when the item has no usable image
            val modImage = try {
                if (modItem.value?.imageUrl().isNullOrBlank()) {
                    PromotionStore.getPlaceholderCoverUrl()
                } else {
                    modItem.value!!.imageUrl()
                }
            } catch (e: Exception) {
                PromotionStore.getPlaceholderCoverUrl()
            }

            // A cancelled scope stops the build here and leaves shareLinkState at LOADING.
            if (!isActive) {
                return@launch
            }

            // Puts the item uuid into the link and the analytics content, and the item name and
            // app name into the preview title.
            val dynamicLink = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://items.example/web/map?item_uuid=${modItem.value?.uuid}"))
                .setDomainUriPrefix("https://share.example")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder()
                        .build()
                )
                .setGoogleAnalyticsParameters(
                    DynamicLink.GoogleAnalyticsParameters.Builder()
                        .setSource("craftedmaps")
                        .setMedium("share")
                        .setCampaign("user_share_item")
                        .setContent("user_share_item_${modItem.value?.uuid}")
                        .build()
                )
                .setSocialMetaTagParameters(
                    DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle("Install MineCraft Map ${modItem.value?.name}" +
                                " Free on ${MApplication.instance!!.getAppName()}")
                        .setDescription("Unlimited Free MineCraft Map on ${MApplication.instance!!.getAppName()}." +
                                " Download Free Now!")
                        .setImageUrl(Uri.parse(modImage))
                        .build()
                )
                .setNavigationInfoParameters(
                    DynamicLink.NavigationInfoParameters.Builder()
                        .setForcedRedirectEnabled(true)
                        .build()
                )

            if (!isActive) {
                return@launch
            }

            // iOS parameters are only added when a bundle id is configured
            val iosParams = when {
                PromotionStore.getBundleId().isNotBlank() -> {
                    val builder = DynamicLink.IosParameters.Builder(PromotionStore.getBundleId())
                    // The store id and minimum version are each added only when non-blank.
                    if(PromotionStore.getStoreId().isNotBlank()) {
                        builder.setAppStoreId(PromotionStore.getStoreId())
                    }

                    if(PromotionStore.minimumVersion().isNotBlank()) {
                        builder.setMinimumVersion(PromotionStore.minimumVersion())
                    }
                    builder.build()
                }
                else -> null
            }

            if (null != iosParams) {
                dynamicLink.setIosParameters(
                    iosParams
                )
            }

            // The builder returns a Play services Task, and its listeners run later on the main
            // thread.
            val genTask = dynamicLink.buildShortDynamicLink()
                .addOnSuccessListener {
                    shareUrl = it.shortLink?.toString()
                    // A success with no short link shows the same toast as a failure.
                    if (shareUrl.isNullOrBlank()) {
                        showToast("Have something error, please try again later!")
                    }

                    // emit is a suspend call, so the callback launches a coroutine; DONE is set
                    // only while the state is still LOADING.
                    if (shareLinkState.value == LoadState.LOADING) {
                        viewModelScope.launch {
                            mutableShareLinkState.emit(LoadState.DONE)
                        }
                    }
                }
            genTask.addOnFailureListener {
                it.printStackTrace()
                AnalyticsTracker.logException(it)
                // No toast when an earlier call left a non-blank shareUrl, since that value is
                // never cleared.
                if (shareUrl.isNullOrBlank()) {
                    showToast("Have something error, please try again later!")
                }
                if (shareLinkState.value == LoadState.LOADING) {
                    viewModelScope.launch {
                        mutableShareLinkState.emit(LoadState.DONE)
                    }
                }
            }

        }


    }

}
