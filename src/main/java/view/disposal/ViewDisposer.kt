/*
 * Keeps a DisposableHolder on each view under a view tag, creating it on first request. It
 * disposes the holders of a whole view subtree or only of direct children. Since getDisposer
 * creates missing holders, disposing also tags every visited view.
 */
package view.disposal

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

object ViewDisposer {

    val disposerTagKey: Int = ViewTagIds.holderTag
    val flagTagKey: Int = ViewTagIds.flagTag

    fun disposeDescendants(view: View) {
        // allViews yields the view itself as well as every descendant.
        view.allViews.forEach { descendant ->
            getDisposer(descendant).dispose()
        }
    }

    fun disposeChildren(group: ViewGroup) {
        group.children.forEach { child ->
            getDisposer(child).dispose()
        }
    }

    fun getDisposer(view: View): DisposableHolder {
        var holder = view.getTag(disposerTagKey) as DisposableHolder?
        if (holder == null) {
            holder = DisposableHolder()
            view.setTag(disposerTagKey, holder)
        }
        return holder
    }

    fun setFlag(view: View, isFlag: Boolean) {
        view.setTag(flagTagKey, isFlag)
    }
}
