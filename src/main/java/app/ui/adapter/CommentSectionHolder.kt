/*
 * Shows a comment section inside an outer list, made of a vertical inner list filled by a
 * CommentAdapter, plus an empty layout and a label that switch with the data. The factory inflates
 * the binding, init wires both click targets and sets up the inner list, and showComments is then
 * called with each new list. Taps on the button and on the whole item both go to the shared
 * listener with code 126 and the tapped view's id, so the listener tells them apart by id.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModDetailCommentSectionBinding
import app.common.hide
import app.common.show
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.CommentModel
import comment.ui.CommentAdapter
import listener.OnItemClickListener

class CommentSectionHolder(
    private val binding: ModDetailCommentSectionBinding,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object CommentSectionFactory {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener
        ): CommentSectionHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return CommentSectionHolder(
                ModDetailCommentSectionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), onItemClickListener
            )
        }
    }

    /**
     * Created on first use. showComments is the only code that reads it, and it is attached to the
     * inner list only once a non-empty list arrives.
     */
    private  val commentAdapter: CommentAdapter by lazy { CommentAdapter(itemClickListener,true) }

    init {
        binding.btnOpenComment.setOnClickListener { it.onOpenCommentClick() }

        itemView.setOnClickListener { it.onItemViewClick() }

        val commentLinearLayoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.apply {
            layoutManager = commentLinearLayoutManager
            // The inner list does not scroll on its own, so scroll gestures are left to the outer
            // list.
            isNestedScrollingEnabled = false
        }
    }

    private fun View.onOpenCommentClick() {
        itemClickListener.onItemClick(126,viewId = id)
    }

    private fun View.onItemViewClick() {
        itemClickListener.onItemClick(126,viewId = id)
    }

    /**
     * Null and empty lists are handled alike. Example: after three comments were shown, passing
     * null hides the list and shows the empty layout with the first-comment label. A second null
     * then finds no items in the adapter and returns at once, leaving those views as they are.
     */
    fun showComments(comments: List<CommentModel>?) {
        if (comments.isNullOrEmpty()) {
            if (commentAdapter.getItems().isEmpty())
                return
            binding.layoutEmpty.show()
            binding.recyclerView.hide()
            binding.textViewComment.text =
                itemView.context.getString(R.string.label_first_comment)
            // Clears the items shown before, so that a later non-empty list is seen as new by the
            // comparison below.
            commentAdapter.setItems(comments, false, false)
        } else {
            binding.layoutEmpty.hide()
            binding.recyclerView.show()
            binding.textViewComment.text = itemView.context.getString(R.string.label_see_all)
            // Attached on the first non-empty list and kept after that.
            if (binding.recyclerView.adapter != commentAdapter) {
                binding.recyclerView.adapter = commentAdapter
            }
            // Items are replaced whenever the incoming list differs from the current items, so a
            // removed comment goes and a new order shows.
            if (commentAdapter.getItems() != comments) {
                commentAdapter.setItems(comments, false, false)
            }
        }
    }

}
