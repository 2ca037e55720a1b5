package viewmodel

import app.common.BaseViewModel
import com.cytetra.craftedmaps.repository.model.ResponseList
import com.cytetra.craftedmaps.repository.model.TagListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TagListViewModel : BaseViewModel() {

    /**
     * The server's tag lists, fetched when collected; a failed request emits nothing.
     */
    val tagLists: Flow<ResponseList<TagListModel?>> = flow {
        // Errors are only printed, so collectors get an empty flow and never an exception.
        val response = try {
            service.getTagList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (response != null) emit(response)
    }
}
