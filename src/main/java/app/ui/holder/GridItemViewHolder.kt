/*
 * Renders one ModItemModel as a grid cell. create inflates the layout at its own size with no
 * resizing, taps anywhere on the cell go to the listener with the stored item, and bind sets the
 * name, cover, divider and premium styling. bind skips all work when it is handed an item equal to
 * the stored one.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModGridItemBinding
import app.common.hide
import app.common.show
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.imageUrl
import com.cytetra.craftedmaps.repository.model.isPremiumItem
import com.facebook.shimmer.Shimmer
import image.AvatarLoader
import listener.OnItemClickListener

class GridItemViewHolder(val viewBinding: ModGridItemBinding,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    var item: ModItemModel? = null;

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener,
        ): GridItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ModGridItemBinding.inflate(inflater, parent, false)
            return GridItemViewHolder(binding, onItemClickListener)
        }

        private fun onClick(holder: GridItemViewHolder, view: View) {
            // Sends code 109 with the item and with layoutPosition read at the moment of the tap.
            holder.onItemClickListener.onItemClick(
                109,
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
        // Because of this early return, the divider below is worked out from layoutPosition only
        // when a different item is bound. Positions 2, 5 and 8 give (n+1) % 3 == 0 and hide it,
        // while 0, 1, 3 and 4 show it.
        if(item == newItem) return;
        item = newItem;

        viewBinding.textViewName.text = newItem.name;
        AvatarLoader.loadRounded(
            viewBinding.imageViewCover,
            newItem.imageUrl(),
            itemView.context.resources.getDimensionPixelSize(R.dimen.radius_small)
        );
        // Every third item gets no divider
        if((layoutPosition+1) % 3 == 0) viewBinding.divider.hide()
        else viewBinding.divider.show();

        updatePremiumState(newItem.isPremiumItem());
    }

    fun updatePremiumState(premium: Boolean) {
        // Clears the border and shimmer explicitly so a recycled holder drops any premium look
        // left from its previous item.
        if (!premium) {
            viewBinding.viewPremiumBorder.hide();
            viewBinding.shimmerViewTvname.setShimmer(null);
            viewBinding.shimmerViewTvname.stopShimmer();
        }
        else {
            viewBinding.viewPremiumBorder.show();
            // Same timing as the other holders, a 1500 ms sweep and a 2000 ms pause, with
            // premium_text as the base and white as the highlight.
            var shimmer: Shimmer =
            Shimmer.ColorHighlightBuilder().setBaseColor(ContextCompat.getColor(itemView.context, R.color.premium_text)).setBaseAlpha(1f)
                .setHighlightColor(ContextCompat.getColor(itemView.context, R.color.white)).setDuration(1500)
                .setRepeatDelay(2000).setDropoff(1f).build();
            viewBinding.shimmerViewTvname.setShimmer(shimmer);
            viewBinding.shimmerViewTvname.showShimmer(true);
        }
    }
}
