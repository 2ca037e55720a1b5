/*
 * Pages a list of image path strings. Each page's layout root is an ImageView. Binding turns the
 * path into a URL with toImageUrl and loads it through AvatarLoader. Diffing compares the strings
 * themselves, so an unchanged path keeps its page and a changed path counts as a new item.
 */
package preview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.toImageUrl
import image.AvatarLoader

/**
 * One full-screen page per image path, in list order.
 */
class ImagePreviewAdapter : ListAdapter<String, ImagePreviewAdapter.PageHolder>(SameString) {

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_image_preview_page, parent, false)
        /**
         * The cast holds only while the layout's root view is an ImageView.
         */
        return PageHolder(view as ImageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        AvatarLoader.load(holder.imageView, getItem(position).toImageUrl())
    }

    private object SameString : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
