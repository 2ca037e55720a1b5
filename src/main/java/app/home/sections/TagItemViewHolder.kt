/*
 * Binds one tag's name into a list row and, when asked, shows or hides the row's divider based on
 * the row's position; the bound tag is kept so that a later tap can report it.
 */
package app.home.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaglistItemBinding
import app.common.hide
import app.common.show
import listener.OnItemClickListener
import com.cytetra.craftedmaps.repository.model.TagListModel

/**
 * One tag row. A tap sends 111, the row position and the bound tag.
 */
class TagItemViewHolder(
    private val binding: TaglistItemBinding,
    private val clickListener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
    private var tag: TagListModel? = null

    init {
        binding.root.setOnClickListener { onItemClicked(it) }
    }

    private fun onItemClicked(view: View) {
        // layoutPosition is read when the tap happens, so it reflects the row's current place in
        // the laid-out list.
        clickListener.onItemClick(111, layoutPosition, tag)
    }

    fun bind(item: TagListModel, withDivider: Boolean) {
        tag = item
        binding.textViewName.text = tag!!.name
        // Worked example for the check below: rows at positions 4 and 9 give 5 and 10, so their
        // dividers hide, while positions 0 to 3 show theirs. With withDivider false, the divider
        // keeps whatever visibility it had from an earlier bind.
        if (withDivider) {
            // Hide the divider after every fifth row
            if ((layoutPosition + 1) % 5 == 0) {
                binding.divider.hide()
            } else
                binding.divider.show()
        }
    }

    companion object TagItemCreator {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener
        ): TagItemViewHolder {
            return TagItemViewHolder(
                TaglistItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClickListener
            )
        }
    }
}
