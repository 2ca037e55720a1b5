/*
 * Inflates an UnknownViewItemBinding layout as an inert row with no data, no clicks and no bind
 * step; the binding is kept as a public property.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.UnknownViewItemBinding

class SpacerViewHolder(val viewBinding: UnknownViewItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
        ): SpacerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = UnknownViewItemBinding.inflate(inflater, parent, false)
            return SpacerViewHolder(binding)
        }
    }
}
