/*
 * Binds the like and share buttons of a detail section. Both taps report code 122 to the listener
 * with the tapped view's id, so the listener tells them apart by id. setLiked switches the like
 * icon between its filled and outline forms.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModDetailLikeShareSectionBinding
import com.cytetra.craftedmaps.R
import listener.OnItemClickListener

class LikeHolder(
    private val binding: ModDetailLikeShareSectionBinding,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object LikeHolderFactory {
        fun create(parent: ViewGroup, onItemClickListener: OnItemClickListener): LikeHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return LikeHolder(
                ModDetailLikeShareSectionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                onItemClickListener
            )
        }

    }

    init {
        binding.imageViewLike.setOnClickListener { it.onLikeButtonClick() }
        binding.imageViewShare.setOnClickListener { it.onShareClick() }
    }

    private fun View.onLikeButtonClick() {
        itemClickListener.onItemClick(122, null, id)

    }

    private fun View.onShareClick() {
        itemClickListener.onItemClick(122, null, id)
    }

    /**
     * Public entry point; the state check and icon change are done in updateLikeIcon.
     */
    fun setLiked(isLiked: Boolean) {
        updateLikeIcon(isLiked)
    }

    /**
     * The view's tag caches the state as the string "true" or "false", so a repeat call with the
     * same value returns before loading a drawable. Example: setLiked(true) sets the filled icon
     * and tag "true", and a second setLiked(true) matches and does nothing. The tag starts out
     * unset, so the first call always sets an icon.
     */
    private fun updateLikeIcon(isLiked : Boolean) {
        if (isLiked.toString() == binding.imageViewLike.tag) {
            return
        }
        if (isLiked) {
            binding.imageViewLike.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_like_filled
                    )
                )
                tag = "true"
            }
        } else {
            binding.imageViewLike.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_like
                    )
                )
                tag = "false"
            }
        }
    }

}
