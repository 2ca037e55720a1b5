/*
 * Builds and fills one comment row and handles its options menu. The Factory inflates the binding,
 * and bind stores the comment in boundComment, hides the row for a blocked author and otherwise
 * rewrites only the views whose content differs. The options button opens a popup with block and
 * report. Block confirms in a dialog, stores the author id through AppConfig and hides the row.
 * Report passes the position and boundComment to the shared itemClickListener, so both actions act
 * on whichever comment was bound last.
 */
package comment.ui

import android.os.Build
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import app.common.createDialogBuilder
import app.common.formatDateString
import app.common.formatRelativeTime
import app.common.hide
import app.common.show
import image.AvatarLoader
import listener.OnItemClickListener
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.CommentModel
import com.cytetra.craftedmaps.repository.model.getAvatar
import app.binding.CommentItemBinding

class CommentViewHolder(private val viewBinding: CommentItemBinding,
                        private val itemClickListener: OnItemClickListener,
                        private val showDivider: Boolean) : RecyclerView.ViewHolder(viewBinding.root) {

    private var boundComment: CommentModel? = null
    /**
     * Holds the last avatar URL given to AvatarLoader, so a rebind with the same URL does not load
     * the image again.
     */
    private var avatarUrl: String? = null

    companion object Factory {
        fun create(parent: ViewGroup, itemClickListener: OnItemClickListener, showDivider: Boolean) : CommentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val viewBinding = CommentItemBinding.inflate(inflater, parent, false)
            if (!showDivider) {
                // The divider is set only here, so a holder keeps its divider choice for its whole
                // life.
                viewBinding.divider.hide()
            }
            return CommentViewHolder(viewBinding, itemClickListener, showDivider)
        }
    }

    init {
        // The listener is attached once per holder, not on each bind, and it reads boundComment
        // when clicked.
        viewBinding.imageViewOptions.setOnClickListener {
            onMoreClick(it)
        }
    }

    private fun onMoreClick(v: View) {
        showPopupMenu()
    }

    fun showPopupMenu() {
        val popupMenu = PopupMenu(itemView.context, viewBinding.imageViewOptions)
        popupMenu.menuInflater.inflate(R.menu.ugc_menu, popupMenu.menu)
        // From Android Q the public setForceShowIcon is used. Older versions reach the menu's
        // private mPopup field by reflection and call its setForceShowIcon(boolean).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        } else {
            try {
                val fields = popupMenu.javaClass.declaredFields
                for (fieldItem in fields) {
                    if ("mPopup" == fieldItem.name) {
                        fieldItem.isAccessible = true
                        val menuPopupHelper = fieldItem[popupMenu]
                        val cls = Class.forName(menuPopupHelper.javaClass.name)
                        val setForceIcons = cls.getMethod("setForceShowIcon", Boolean::class.java)
                        setForceIcons.invoke(menuPopupHelper, true)
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        popupMenu.setOnMenuItemClickListener {
            onMenuItemClick(it)
        }
        popupMenu.show()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_block -> showBlockDialog()
            R.id.menu_report -> {
                // 126 is sent only when the adapter was built with showDivider true, and null
                // otherwise.
                val postAction = if (showDivider) {
                    126
                } else {
                    null
                }
                // 8: report action
                itemClickListener(postAction, layoutPosition, boundComment, 8)
            }
        }
        // Returns true for every item, so each click counts as handled.
        return true
    }

    fun showBlockDialog() {
        val builder = itemView.context.createDialogBuilder().apply {
            setTitle("Are you sure?")
            setMessage("You won't see items or comments from this user.")
            // Not cancelable, so the dialog closes only through Block or Cancel.
            setCancelable(false)
            setPositiveButton("Block") { _, _ ->
                boundComment?.createBy?.let {
                    // Only this holder hides its content right away. Other rows by the same author
                    // hide when they are next bound, through containsBlockedUserId.
                    AppConfig.addBlockedUserId(it.id)
                    viewBinding.layoutContent.hide()
                }
            }
            setNegativeButton("Cancel", null)
        }
        builder.show()
    }

    fun bind(item: CommentModel) {
        boundComment = item
        // A blocked author's row hides its content and skips every update below.
        if (AppConfig.containsBlockedUserId(item.createBy.id)) {
            viewBinding.layoutContent.hide()
        } else {
            viewBinding.layoutContent.show()

            if (avatarUrl != item.createBy.getAvatar()) {
                avatarUrl = item.createBy.getAvatar()
                AvatarLoader.load(viewBinding.imageViewAvatar, avatarUrl)
            }
            // Each text is set only when it differs from what is shown, which avoids redundant
            // view updates when the holder is rebound to the same data.
            if (item.createBy.displayName != viewBinding.textViewName.text) {
                viewBinding.textViewName.text = item.createBy.displayName
            }
            if (viewBinding.textViewContent.text != item.text) {
                viewBinding.textViewContent.text = item.text
            }
            // A negative create value, such as -1, shows the posting string. Otherwise a non-blank
            // created string is formatted as a date, and a null or blank one falls back to a
            // relative time built from create.
            val timeText = if (item.create < 0) {
                itemView.context.getString(R.string.ms_posting_comment)
            } else {
                item.created?.takeUnless { it.isBlank() }?.let {
                    it.formatDateString()
                } ?: kotlin.run {
                    formatRelativeTime(item.create)
                }
            }
            if (timeText != viewBinding.textViewTime.text) {
                viewBinding.textViewTime.text = timeText
            }
        }
    }
}
