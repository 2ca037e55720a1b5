/*
 * Holds the library's item list through the paged base state, plus a selection-mode flag the UI
 * observes. selectItem toggles one item's selected flag and turns selection mode on at the first
 * selection, and closeSelection clears all flags and the mode. deleteSelectedItems removes each
 * selected item's stored files, its file records and its item record, then ends selection and
 * reloads through refresh. All work runs in viewModelScope coroutines and publishes lists through
 * emitNewItems.
 */
package app.library

import androidx.lifecycle.viewModelScope
import app.cache.repository.ItemFileRepository
import app.cache.repository.ModItemRepository
import app.common.FileUtils
import app.common.PagedViewModel
import com.cytetra.craftedmaps.MApplication
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.copyWithBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LibraryViewModel : PagedViewModel<ModItemModel>() {

    private val selectionMode = MutableStateFlow(false)
    val selectionModeState: StateFlow<Boolean> = selectionMode

    fun selectItem(item: ModItemModel) {
        viewModelScope.launch {
            val modItems = uiState.value.items.toMutableList()
            // Matches by uuid rather than identity, so an item instance passed from the UI still
            // finds its entry. If nothing matches, the index is -1 and nothing is emitted.
            val index = modItems.indexOfFirst { it.uuid == item.uuid }
            if (index < 0 || index >= modItems.size) return@launch
            val wasSelected = modItems[index].selected
            val updated = modItems[index].copyWithBody()
            updated.selected = !wasSelected
            // Deselecting the last selected item leaves selection mode on, and only closeSelection
            // or deleteSelectedItems turn it off.
            if (updated.selected && !selectionModeState.value) {
                selectionMode.value = true
            }
            modItems[index] = updated
            emitNewItems(modItems)
        }
    }

    fun getSelectedCount(): Int {
        // Reports 0 whenever selection mode is off, even if some items still carry a selected
        // flag.
        if (!selectionModeState.value) return 0
        return uiState.value.items.count { it.selected }
    }

    fun refresh() {
        viewModelScope.launch {
            // Waits 200 ms, then replaces the whole list with the repository's current items.
            delay(200)
            val modItems = ModItemRepository.getInstance()!!.getModItems()
            emitNewItems(modItems)
        }
    }

    fun closeSelection() {
        viewModelScope.launch {
            // Clears the flag on the existing item objects in place rather than on copies, then
            // emits the list.
            val modItems = uiState.value.items.map {
                it.selected = false
                it
            }
            emitNewItems(modItems)
            selectionMode.emit(false)
        }
    }

    fun deleteSelectedItems() {
        viewModelScope.launch {
            val modItems = uiState.value.items.filter { it.selected }
            modItems.forEach {
                // With no application context, the whole coroutine ends, so later items are
                // skipped and neither the selection reset nor refresh runs.
                val context = MApplication.current() ?: return@launch
                val files = it.files
                // Files and file records are handled only when the item lists files. The item
                // record itself is deleted in every case.
                if (!files.isNullOrEmpty()) {
                    val itemFilesRepo = ItemFileRepository.getInstance()
                    val itemFiles = itemFilesRepo.getItemFilesByKey(it.uuid)
                    if (!itemFiles.isNullOrEmpty()) {
                        for (itemFile in itemFiles) {
                            val file = FileUtils.getExternalFile(
                                context,
                                itemFile.file
                            )
                            if (file != null) {
                                if (file.exists()) {
                                    file.delete()
                                }
                            }
                        }
                        // File records are removed after the loop, even for entries whose file
                        // could not be resolved or no longer existed.
                        itemFilesRepo.deleteItemFiles(it.uuid)
                    }
                }
                ModItemRepository.getInstance().deleteModItem(it.uuid)
            }
            // Ends selection mode before reloading, and refresh applies its own delay before
            // reading the repository.
            selectionMode.emit(false)
            refresh()
        }
    }

}
