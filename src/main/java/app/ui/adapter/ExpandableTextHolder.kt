/*
 * Shows a description that folds to 20 lines with a see-more button, plus an optional
 * supported-versions line. bindData sets the text, either as plain text or as Markwon markdown
 * with linkified links. applyLineCount then decides whether the button is needed, either at once
 * from a known line count or from the TextView after a 500 ms delay. updateSeeMore, expand and
 * collapse keep the expanded flag, the button label and the TextView's maxLines in step. Button
 * taps, link taps and long-text detection all report to the listener under code 125.
 */
package app.ui.adapter

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModDetailDescriptionSectionBinding
import app.common.hide
import app.common.show
import com.cytetra.craftedmaps.R
import listener.OnItemClickListener
import java.util.Locale
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.linkify.LinkifyPlugin

class ExpandableTextHolder(
    private val binding: ModDetailDescriptionSectionBinding,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object ExpandableTextFactory {
        fun create(
            parent: ViewGroup,
            onItemClickListener: OnItemClickListener
        ): ExpandableTextHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ExpandableTextHolder(
                ModDetailDescriptionSectionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), onItemClickListener
            )
        }

    }

    /**
     * Line count of the current text. It comes from the bind argument or, when that is zero or
     * less, from the laid-out TextView.
     */
    private var lineCount = 0
    private var linkifier: Markwon? = null
    private var expanded = false
    /**
     * Held so that a pending delayed read can be removed when the holder is bound again.
     */
    private var layoutReadyRunnable: Runnable? = null
    private val maxLines: Int = 20

    init {
        // Each tap flips the state and reports the new one, passing 6 after collapsing and 5 after
        // expanding.
        binding.seeMoreBtn.setOnClickListener {
            if (expanded) {
                collapse()
                itemClickListener.onItemClick(125, null, null, 6)
            } else {
                expand()
                itemClickListener.onItemClick(125, null, null, 5)
            }
        }
    }

    private fun onLayoutReady(isSeeMoreCollapsed: Boolean) {
        lineCount = binding.textViewItemDescription.lineCount
        updateSeeMore(isSeeMoreCollapsed)
    }


    /**
     * Both parts are bound on every call, so a reused holder shows no text or versions left from
     * an earlier item. A null or blank version hides the versions line.
     */
    fun bindData(
        description: String?, version: String?, isLinkify: Boolean?, isSeeMoreCollapsed: Boolean, lineCount: Int
    ) {
        bindText(description, isLinkify,isSeeMoreCollapsed, lineCount)
        if (version == null || version.isNullOrBlank()) {
            binding.textViewItemVersions.hide()
        } else {
            binding.textViewItemVersions.apply {
                text =
                    String.format(
                        Locale.getDefault(),
                        itemView.context.getString(R.string.item_support_versions),
                        version
                    )
                show()
            }
        }

    }

    private fun bindText(
        text: String?, isLinkify: Boolean?, isSeeMoreCollapsed: Boolean, lineCount: Int
    ) {
        // Blank text is cleared and no line count is applied; the button is hidden, as there is
        // nothing to see more of.
        if (text == null || text.isNullOrBlank()) {
            binding.textViewItemDescription.text = ""
            binding.seeMoreBtn.hide()
            return
        }
        if (isLinkify != true) {
            binding.textViewItemDescription.text = text
            applyLineCount(isSeeMoreCollapsed, lineCount)
        } else {
            // The Markwon instance is built once per holder and reused. If getLinkifier returns
            // null, the text is left as it was.
            getLinkifier()?.setMarkdown(binding.textViewItemDescription, text)
            applyLineCount(isSeeMoreCollapsed, lineCount)
        }
    }

    //определяем нужно ли показывать "see more"
    private fun updateSeeMore(isSeeMoreCollapsed: Boolean) {
        // Example with maxLines 20: a count of 12 expands the text and hides the button. A count
        // of 35 reports 35 to the listener, shows the button and applies the requested state.
        if (lineCount < maxLines) {
            expand()
            binding.seeMoreBtn.hide()
        } else {
            itemClickListener.onItemEvent(125, 7, lineCount)
            binding.seeMoreBtn.show()
            // A true isSeeMoreCollapsed always ends in expand() and a false one in collapse(),
            // whatever the flag held before.
            if (isSeeMoreCollapsed != expanded) {
                expanded = isSeeMoreCollapsed
            }
            if (expanded) {
                expand()
            } else {
                collapse()
            }
        }
    }

    private fun collapse() {
        val text = "<u>" + itemView.context.getString(R.string.label_see_more) + "</u>"
        binding.seeMoreBtn.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                // The flag-taking fromHtml exists from API 24; older versions use the one-argument
                // form to render the underline.
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(text)
        binding.textViewItemDescription.maxLines = maxLines
        binding.textViewItemDescription.ellipsize = TextUtils.TruncateAt.END
        expanded = false
    }

    private fun expand() {
        val text = "<u>" + itemView.context.getString(R.string.label_see_less) + "</u>"
        binding.seeMoreBtn.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(text)
        // Unlimited lines let the full text show.
        binding.textViewItemDescription.maxLines = Int.MAX_VALUE
        expanded = true
    }

    private fun getLinkifier(): Markwon? {
        if (itemView.context == null)
            return null
        if (linkifier == null)
            linkifier = Markwon.builder(itemView.context)
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                        // Link taps go to onLinkClick instead of the default handling, so the
                        // listener receives the link string.
                        builder.linkResolver { view, link -> onLinkClick(view, link) }
                        super.configureConfiguration(builder)
                    }
                })
                .build()
        return linkifier
    }

    private fun onLinkClick(view: View, link: String) {
        if (itemView.context == null)
            return
        itemClickListener.onItemClick(125, null, link)
    }

    /**
     * Example: a bind with 0 cancels any pending read, waits 500 ms, then takes the TextView's own
     * count, say 25, and shows the button. A bind with 25 decides at once.
     */
    private fun applyLineCount(isSeeMoreCollapsed: Boolean, lines: Int) {
        if (lines != lineCount) {
            lineCount = lines
        }
        // Any earlier pending callback is removed so only the latest bind runs. Zero means the text
        // is not laid out yet; after 500 ms the TextView's own lineCount is read.
        binding.textViewItemDescription.removeCallbacks(layoutReadyRunnable)
        if (lineCount <= 0) {
            layoutReadyRunnable = Runnable { onLayoutReady(isSeeMoreCollapsed) }
            binding.textViewItemDescription.postDelayed(layoutReadyRunnable, 500)
            return
        }
        updateSeeMore(isSeeMoreCollapsed)
    }

}
