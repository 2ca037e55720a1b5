/*
 * Fills a statistics row of a RecyclerView with three counts: create inflates the section layout
 * against the parent without attaching it, and bindCounts writes each count through formatCount.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModDetailStatisticsSectionBinding
import app.common.formatCount

class CountsHolder(
    private val viewBinding: ModDetailStatisticsSectionBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    companion object {
        fun create(parent: ViewGroup): CountsHolder {
            return CountsHolder(
                viewBinding = ModDetailStatisticsSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }
    }

    fun bindCounts(likeCount: Int?, commentCount: Int?, downloadCount: Int?) {
        // A null count sets the text to null, so that view shows nothing; each of the three counts
        // is handled on its own.
        viewBinding.textViewBriefLike.text = likeCount?.let { formatCount(it, "0") }
        viewBinding.textViewBriefComment.text = commentCount?.let { formatCount(it, "0") }
        viewBinding.textViewBriefDownload.text = downloadCount?.let { formatCount(it, "0") }
    }
}
