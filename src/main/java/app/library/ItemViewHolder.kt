/*
 * Shows one library item as a list row with a cover image, its name and a selection marker. The
 * marker's visibility follows the adapter's selection mode and its tint follows the item's
 * selected flag. Taps and long presses pass the current adapter position and the last bound item
 * to the shared click listener. bind compares the new item against the previously bound one, so a
 * recycled row reloads its cover only when the image URL changes.
 */
package app.library

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModLibItemBinding
import app.common.AppConfig
import app.common.hide
import app.common.show
import image.AvatarLoader
import listener.OnItemClickListener
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.imageUrl

class ItemViewHolder(val binding: ModLibItemBinding, onItemClickListener: OnItemClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Last bound item, and the data the click handlers report. It is null until the first bind, so
     * a click before then reports null data.
     */
    var item: ModItemModel? = null

    init {
        // click type 2 for a tap, 4 for a long press
        binding.root.setOnClickListener {
            onItemClickListener.onItemClick(position = bindingAdapterPosition, data = item, viewId = 2)
        }
        binding.root.setOnLongClickListener {
            onItemClickListener.onItemClick(position = bindingAdapterPosition, data = item, viewId = 4)
            // Consumed, so lifting the finger does not also deliver a tap (type 2), which would
            // toggle the item straight back.
            true
        }
    }

    fun bind(newItem: ModItemModel, selectionEnabled: Boolean) {

        // Compares with the item this holder showed before, so rebinding a recycled row to the
        // same image URL starts no new load.
        if (item?.imageUrl() != newItem.imageUrl()) {
            AvatarLoader.load(binding.imageViewCover, newItem.imageUrl(), itemView.context.resources.getDimensionPixelSize(R.dimen.radius_large))
        }

        if (binding.textViewName.text != newItem.name){
            binding.textViewName.text = newItem.name
        }

        // Order matters: enabling visibility resets the tint to the placeholder colour, so the
        // selected tint must be applied afterwards or selected items would look unselected.
        updateSelectionVisibility(selectionEnabled)
        updateSelectionTint(newItem.selected)

        // Assigned last so the URL comparison above still sees the previously bound item.
        item = newItem
    }

    fun updateSelectionTint(selected: Boolean) {
        if (selected){
            binding.imageViewSelection.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.success),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            binding.imageViewSelection.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.text_placeholder),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    fun updateSelectionVisibility(selectionEnabled: Boolean) {
        if (selectionEnabled) {
            binding.imageViewSelection.show()
            binding.imageViewSelection.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.text_placeholder),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            binding.imageViewSelection.hide()
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, onItemClickListener: OnItemClickListener): ItemViewHolder {
            val binding = ModLibItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Cover height is pageNumber scaled by 0.54 and truncated, e.g. 1000 gives 540.0, so
            // 540 px. This throws if AppConfig has no instance yet.
            binding.imageViewCover.layoutParams.height = (AppConfig.getInstance()!!.pageNumber * 0.54).toInt()
            return ItemViewHolder(binding, onItemClickListener)
        }

        /**
         * View type the adapter returns for ModItemModel entries and switches on when creating
         * holders.
         */
        const val DATA_TYPE: Int = 100
    }
}
