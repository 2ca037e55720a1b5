/*
 * Keeps a paged list of comments for one map id and posts new comments into it. refresh resets the
 * page to 1 and replaces the list. loadMore appends the next page to the inherited paged state.
 * sendComment puts a placeholder at the top of the list, then either swaps it for the posted
 * comment's id or takes it out again. mapId must be set first: loadMore and refresh do nothing
 * while it is blank, and sendComment fails on null.
 */
package comment.ui

import androidx.lifecycle.viewModelScope
import app.common.AppConfig
import app.common.LoadState
import app.common.PagedViewModel
import com.cytetra.craftedmaps.repository.model.CommentModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

class CommentListViewModel : PagedViewModel<CommentModel>() {
    /**
     * Holds the coroutine started by loadMore, so refresh can cancel a page load that would
     * otherwise append to the list it just reset.
     */
    private var job: Job? = null
    var mapId: String? = null
    var itemName: String? = null

    fun loadMore() {
        // Stops a second page request while one is still loading.
        if (loadState.value == LoadState.LOADING_MORE)
            return

        if (mapId.isNullOrBlank())
            return

        job = viewModelScope.launch {
            mutableLoadState.emit(LoadState.LOADING_MORE)
            job?.cancel()
            val response = try {
                // Requests the page number held in state, 20 comments per page.
                service.getCommentsItem(mapId!!, mutableState.value.page, 20)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.data
            val newItems = response?.items
            mutableLoadState.emit(LoadState.DONE)
            if (response == null || newItems.isNullOrEmpty()) {
                // On a failed or empty page the items and page number stay as they are, and
                // hasNext becomes false, so paging stops.
                emitPageItems(uiState.value.page, false, uiState.value.items, true)
                return@launch
            }
            val currentItems = uiState.value.items
            // Skip comments that are already in the list
            val distinctNewItems = newItems.filterNot { currentItems.any { shown -> it.id == shown.id } }
            // Example: shown ids 1, 2, 3 and fetched ids 3, 4 mean that only 4 is appended.
            emitMorePageItems(response.nextPage, response.hasNext, distinctNewItems)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            if (mapId.isNullOrBlank())
                return@launch

            mutableLoadState.emit(LoadState.REFRESHING)
            job?.cancel()
            // Reset before the request so the first page is fetched whatever page loadMore had
            // reached.
            mutableState.value.page = 1
            mutableState.value.hasNext = false

            val response = try {
                service.getCommentsItem(mapId!!, mutableState.value.page, 20)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.data
            val newItems = response?.items
            mutableLoadState.emit(LoadState.DONE)
            if (response == null || newItems.isNullOrEmpty()) {
                // A failed refresh leaves an empty list, not the old one.
                emitPageItems(1, false, emptyList(), true)
                return@launch
            }

            emitPageItems(response.nextPage, response.hasNext, newItems)
        }
    }

    fun sendComment(text: String) {
        viewModelScope.launch {
            // Show the comment right away with a temporary negative id
            val placeholder = CommentModel(-Date().time, text, -1.0, AppConfig.instance.user!!)
            val currentItems = uiState.value.items.toMutableList()
            currentItems.add(0, placeholder)

            emitNewItems(currentItems)

            val result = try {
                service.sendCommentItem(mapId!!, text)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.data ?: run {
                // Not posted: the placeholder leaves the list again and the user is told.
                emitNewItems(uiState.value.items.filterNot { it.id == placeholder.id })
                showToast("Comment not posted, please try again")
                return@launch
            }
            showToast("Comment Posted...")
            val updateItems = uiState.value.items.toMutableList()
            // The list may have been refreshed while the post was in flight, which removes the
            // placeholder; then nothing is replaced.
            if (updateItems.isEmpty())
                return@launch
            val index = updateItems.indexOfFirst { it.id == placeholder.id }
            if (index < 0)
                return@launch

            // The copy keeps the text and user, taking the server's id and the local time as its
            // create value.
            val newItem = placeholder.copy().apply {
                id = result.id
                create = Date().time.toDouble()
            }
            updateItems[index] = newItem
            emitNewItems(updateItems)

        }

    }
}
