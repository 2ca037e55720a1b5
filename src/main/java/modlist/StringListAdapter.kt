/*
 * Shows a list of strings as cover images, with one CoverImageHolder per string, all sharing the
 * same click listener. setStrings replaces the whole list and redraws every row.
 */
package modlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemClickListener
import app.ui.adapter.CoverImageHolder

class StringListAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<CoverImageHolder>() {
    private val strings = arrayListOf<String>()

    override fun getItemCount(): Int {
        return strings.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoverImageHolder {
        return CoverImageHolder.create(parent, onItemClickListener)
    }

    override fun onBindViewHolder(
        holder: CoverImageHolder,
        position: Int
    ) {
        holder.bindCover(strings[position])
    }

    /**
     * Elements are copied into this adapter's own list, so later edits to filesArray do not show
     * until the next call; an empty list clears the view.
     */
    fun setStrings(filesArray: List<String>) {
        strings.clear()
        strings.addAll(filesArray)
        notifyDataSetChanged()
    }
}
