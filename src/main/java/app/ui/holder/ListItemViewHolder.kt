/*
 * Renders one ModItemModel as a list row with a cover, a name, and like, comment and download
 * counts. create sizes only the cover height from AppConfig, taps on the whole row reach the
 * listener, and bind fills every view before applying the premium styling. bind stops early when
 * given an item equal to the stored one, so the counts are refreshed only when a non-equal item is
 * bound.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModListItemBinding
import app.common.AppConfig
import app.common.formatCount
import app.common.hide
import app.common.show
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.imageUrl
import com.cytetra.craftedmaps.repository.model.isPremiumItem
import com.facebook.shimmer.Shimmer
import image.AvatarLoader
import listener.OnItemClickListener
import java.util.Locale

class ListItemViewHolder(val viewBinding: ModListItemBinding,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    var item: ModItemModel? = null;

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener,
        ): ListItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ModListItemBinding.inflate(inflater, parent, false)

            // The cover height is 55% of pageNumber, truncated, so 1000 gives 550; the width comes
            // from the layout. Throws if AppConfig has no instance.
            binding.imageViewCover.layoutParams.height = (AppConfig.getInstance()!!.pageNumber * 0.55).toInt();
            return ListItemViewHolder(binding, onItemClickListener)
        }

        /**
         * Uses code 110, the same code as ItemViewHolder.
         */
        private fun onClick(holder: ListItemViewHolder, view: View) {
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

    fun bind(newItem: ModItemModel) {
        if (item == newItem) return;
        item = newItem;

        AvatarLoader.loadRounded(
            viewBinding.imageViewCover,
            newItem.imageUrl(),
            itemView.context.resources.getDimensionPixelSize(R.dimen.radius_large)
        );

        viewBinding.textViewName.text = newItem.name;
        // Each count goes through formatCount with "0" as its second argument and then gets a
        // fixed English word added. The text is built by interpolation before String.format
        // receives it.
        viewBinding.textViewLike.text = String.format(
            Locale.getDefault(),
            "${formatCount(newItem.likeNum, "0")} likes"
        );

        viewBinding.textViewComment.text = String.format(
            Locale.getDefault(),
            "${formatCount(newItem.commentNum, "0")} comments"
        );

        viewBinding.textViewDownload.text = String.format(
            Locale.getDefault(),
            "${formatCount(newItem.downloadNum, "0")} downloads"
        );

        updatePremiumState(newItem.isPremiumItem());
    }

    fun updatePremiumState(premium: Boolean) {
        // The shimmer here is on shimmerLayout rather than on a name-only view. It is cleared
        // explicitly so a recycled row loses any earlier premium effect.
        if (!premium) {
            viewBinding.viewPremiumBorder.hide();
            viewBinding.shimmerLayout.setShimmer(null);
            viewBinding.shimmerLayout.stopShimmer();
        }
        else {
            viewBinding.viewPremiumBorder.show();
            // Base premium_text, highlight white, a 1500 ms sweep and a 2000 ms pause, matching
            // ItemViewHolder.
            var shimmer: Shimmer =
                Shimmer.ColorHighlightBuilder().setBaseColor(ContextCompat.getColor(itemView.context, R.color.premium_text)).setBaseAlpha(1f)
                    .setHighlightColor(ContextCompat.getColor(itemView.context, R.color.white))
                    .setDuration(1500)
                    .setRepeatDelay(2000).setDropoff(1f).build();
            viewBinding.shimmerLayout.setShimmer(shimmer);
            viewBinding.shimmerLayout.showShimmer(true);
        }
    }
}
