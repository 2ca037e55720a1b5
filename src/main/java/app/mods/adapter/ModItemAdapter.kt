/*
 * Shows ModItemModel entries as clickable list rows and anything else as a placeholder, choosing
 * the holder through a numeric view type.
 */
package app.mods.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseAdapter
import app.ui.holder.ListItemViewHolder
import app.ui.holder.PlaceholderViewHolder
import listener.OnItemClickListener
import com.cytetra.craftedmaps.repository.model.ModItemModel

class ModItemAdapter (private val onItemClickListener: OnItemClickListener) : BaseAdapter() {

    override fun getItemViewType(position: Int): Int {
        // Positions at or past the end of the items get type 102, which onCreateViewHolder turns
        // into a placeholder, as it does with -1 for other item kinds.
        if (position >= getItems().size){
            return 102
        }
        return when (getItems()[position]){
            is ModItemModel -> 100
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders receive no data.
        if(holder is ListItemViewHolder){
             holder.bind(getItems()[position] as ModItemModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
    : RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> ListItemViewHolder.create(parent, onItemClickListener)
             else -> PlaceholderViewHolder.create(parent)
        }
    }
}
