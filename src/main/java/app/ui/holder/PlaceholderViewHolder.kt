/*
 * Inflates a LoadMoreItemBinding layout as a static row: it has no item, no click handling and
 * nothing to bind.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadMoreItemBinding

/**
 * The binding is only a constructor parameter and not a property, so nothing keeps a reference to
 * its child views.
 */
class PlaceholderViewHolder(viewBinding: LoadMoreItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
        ): PlaceholderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LoadMoreItemBinding.inflate(inflater, parent, false)
            return PlaceholderViewHolder(binding)
        }
    }
}
