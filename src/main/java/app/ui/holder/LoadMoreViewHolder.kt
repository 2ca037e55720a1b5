/*
 * Shows a button row that passes its taps to the listener; it holds no item and has no bind
 * method.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadMoreButtonBinding
import listener.OnItemClickListener

class LoadMoreViewHolder(viewBinding: LoadMoreButtonBinding,
    val onItemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
        viewBinding.textViewAlias.setOnClickListener{
            // Sends the string "load_more" as both the first and the last argument, with
            // layoutPosition read at the moment of the tap.
            onItemClickListener.onItemClick("load_more",layoutPosition,"load_more")
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener,
        ): LoadMoreViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LoadMoreButtonBinding.inflate(inflater, parent, false)
            return LoadMoreViewHolder(binding, onItemClickListener)
        }
    }
}
