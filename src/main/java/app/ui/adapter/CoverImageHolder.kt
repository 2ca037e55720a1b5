/*
 * Builds and binds the cover image cell. The factory sizes the cell from the shared AppConfig,
 * bindCover loads the image with rounded corners, and a tap on the cell reports code 120 with the
 * cell's position to the listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModDetailImageItemBinding
import app.common.AppConfig
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.toImageUrl
import image.loadRounded
import listener.OnItemClickListener

class CoverImageHolder(
    private val binding: ModDetailImageItemBinding,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object CoverImageFactory {

        //используем Factory для уменьшения размеров view
        fun create(parent: ViewGroup, onItemClickListener: OnItemClickListener): CoverImageHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ModDetailImageItemBinding.inflate(layoutInflater, parent, false)
            val config = AppConfig.getInstance()
            // Width is 90% of config.pageNumber and height is 60% of that width, both truncated.
            // For example, 1080 gives 972 by 583.
            val width = (config!!.pageNumber * 0.9).toInt()
            val height = (width * 0.6).toInt()
            binding.root.layoutParams.width = width
            binding.root.layoutParams.height = height
            return CoverImageHolder(
                binding,
                onItemClickListener
            )
        }

    }

    init {
        binding.root.setOnClickListener { it.onCoverClick() }
    }

    private fun View.onCoverClick() {
        // layoutPosition is read at tap time, so it gives the cell's latest place in the layout.
        itemClickListener.onItemClick(120, layoutPosition)
    }

    fun bindCover(cover: String) {
        // The corner radius is the radius_medium dimension converted to pixels.
        binding.imageViewCover.loadRounded(cover.toImageUrl(), itemView.context.resources.getDimensionPixelSize(R.dimen.radius_medium))
    }

}
