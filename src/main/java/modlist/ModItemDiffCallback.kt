/*
 * Tells DiffUtil which of ModItemAdapter's fixed rows differ between two versions of one
 * ModItemModel. Rows are identified by view type and both lists share the same size. Each row
 * compares only the fields its holder binds, with the description row also comparing the expanded
 * flag and line count.
 */
package modlist

import androidx.recyclerview.widget.DiffUtil
import com.cytetra.craftedmaps.repository.model.ModItemModel

class ModItemDiffCallback(
    private val viewTypes: List<Int>,
    val oldItem: ModItemModel,
    val newItem: ModItemModel,
    val oldDescriptionExpanded: Boolean,
    val newDescriptionExpanded: Boolean,
    val oldDescriptionLineCount: Int,
    val newDescriptionLineCount: Int
) : DiffUtil.Callback() {
    /**
     * Because the view types are distinct, this is true only when both positions are the same.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return viewTypes[oldItemPosition] == viewTypes[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil only asks this for pairs that passed areItemsTheSame, so the old and new
        // positions hold the same view type.
        return when (viewTypes[newItemPosition]) {
            121 -> oldItem.name == newItem.name
            122 -> oldItem.liked == newItem.liked
            123 -> oldItem.uuid == newItem.uuid && oldItem.files == newItem.files
            124 -> {
                oldItem.likeNum == newItem.likeNum
                        && oldItem.commentNum == newItem.commentNum
                        && oldItem.downloadNum == newItem.downloadNum
            }

            // The expanded flag and line count are bound into the description row, so a change in
            // either redraws it.
            125 -> {
                oldItem.description == newItem.description
                        && oldItem.versions == newItem.versions
                        && oldItem.isDescriptionMarkdown == newItem.isDescriptionMarkdown
                        && oldDescriptionExpanded == newDescriptionExpanded
                        && oldDescriptionLineCount == newDescriptionLineCount
            }

            120 -> {
                oldItem.imageFiles == newItem.imageFiles
            }

            else -> {
                // The comments (126) and mod list (127) rows count as unchanged here; setComments
                // and setItems redraw them directly.
                true
            }
        }
    }

    override fun getOldListSize(): Int {
        return viewTypes.size
    }

    override fun getNewListSize(): Int {
        return viewTypes.size
    }
}
