/*
 * Renders one ModItemModel as a fixed-width card. create sets the card width and the cover height
 * from AppConfig, taps on the whole card reach the listener with the stored item, and bind sets
 * the name, the medium-radius cover and the premium styling. The stored item also serves as the
 * equality key that lets bind skip rebinding the same item.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModCardItemBinding
import app.common.AppConfig
import app.common.hide
import app.common.show
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.imageUrl
import com.cytetra.craftedmaps.repository.model.isPremiumItem
import com.facebook.shimmer.Shimmer
import image.AvatarLoader
import listener.OnItemClickListener

class ItemViewHolder(val viewBinding: ModCardItemBinding,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    var item: ModItemModel? = null;

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener,
        ): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ModCardItemBinding.inflate(inflater, parent, false)

            // The card width is 60% of pageNumber, and the cover image, not the card, gets 60% of
            // that width as its height: pageNumber 1000 gives a 600-wide card with a 360-high
            // cover. Throws if AppConfig has no instance.
            var width = (AppConfig.getInstance()!!.pageNumber * 0.6).toInt();
            binding.root.layoutParams.width = width;
            binding.imageViewCover.layoutParams.height = (width * 0.6).toInt();
            return ItemViewHolder(binding, onItemClickListener)
        }

        /**
         * Sends code 110, the same code ListItemViewHolder sends, so that argument alone does not
         * tell the two holders apart.
         */
        private fun onClick(holder: ItemViewHolder, view: View) {
            holder.onItemClickListener.onItemClick(
                110,
                holder.layoutPosition,
                holder.item
            );
        }
    }

    init {
        viewBinding.root.setOnClickListener{
            onClick(this, it);
        }
    }

    fun bind(newItem: ModItemModel){
        // An equal item returns at once, leaving the text, image and premium state untouched.
        if(item == newItem) return;
        item = newItem;

        viewBinding.textViewName.text = newItem.name;
        AvatarLoader.loadRounded(
            viewBinding.imageViewCover,
            newItem.imageUrl(),
            itemView.context.resources.getDimensionPixelSize(R.dimen.radius_medium)
        );

        updatePremiumState(newItem.isPremiumItem());
    }

    fun updatePremiumState(premium: Boolean) {
        // The non-premium state is restored explicitly because a recycled holder may still show
        // the previous item's border and shimmer.
        if (!premium) {
            viewBinding.viewPremiumBorder.hide();
            viewBinding.shimmerViewTvname.setShimmer(null);
            viewBinding.shimmerViewTvname.stopShimmer();
        }
        else {
            viewBinding.viewPremiumBorder.show();
            // Base and highlight colours are the reverse of BannerItemViewHolder.
            var shimmer: Shimmer =
                Shimmer.ColorHighlightBuilder().setBaseColor(ContextCompat.getColor(itemView.context, R.color.premium_text)).setBaseAlpha(1f)
                    .setHighlightColor(ContextCompat.getColor(itemView.context, R.color.white)).setDuration(1500)
                    .setRepeatDelay(2000).setDropoff(1f).build();
            viewBinding.shimmerViewTvname.setShimmer(shimmer);
            viewBinding.shimmerViewTvname.showShimmer(true);
        }
    }
}
