/*
 * Extension helpers for views, contexts and lists. They cover showing and hiding the soft keyboard
 * through InputMethodManager, and visibility changes that write only when the value differs.
 * Dialog builders share one rounded background, and toasts skip blank text. A scroll listener asks
 * for the next page once the last item shows.
 */
package app.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listeners.LoadMoreCallback
import com.cytetra.craftedmaps.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        as InputMethodManager
    // The view's window token identifies the window, so any view in it can close the keyboard.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A null view counts as not visible, and INVISIBLE and GONE both give false.
 */
fun View?.isVisible(): Boolean {
    return this?.let {
        this.visibility == View.VISIBLE
    } ?: false
}

fun Context.createDialogBuilder(): MaterialAlertDialogBuilder {
    return MaterialAlertDialogBuilder(
        this
    )
        .setBackground(ContextCompat.getDrawable(this, R.drawable.background_rounder_fa_8dp))
}

fun Context.createDialogBuilderWithTheme(@StyleRes theme: Int): MaterialAlertDialogBuilder {
    return MaterialAlertDialogBuilder(
        this, theme
    )
        .setBackground(ContextCompat.getDrawable(this, R.drawable.background_rounder_fa_8dp))
}

/**
 * Fires on every scroll event while the end is in view and canLoadMore() is true: with
 * getItemCount() 20, a last visible position of 19 calls onRetry. The listener is returned so the
 * caller can pass it to removeOnScrollListener.
 */
fun RecyclerView.addLoadMoreListener(callback: LoadMoreCallback): RecyclerView.OnScrollListener {
    val scroller = object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.layoutManager == null) return
            // The callback's gate is checked before any layout work, so a load already in
            // progress, or a finished list, is not asked again.
            if (!callback.canLoadMore()) return
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            if (lastVisiblePosition >= callback.getItemCount() - 1) {
                callback.onRetry()
            }
        }
    }
    addOnScrollListener(scroller)
    return scroller
}

fun View.hide() {
    // Writes only on a real change, which avoids a needless layout request.
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.show() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun EditText.showKeyboard() {
    // Focus is requested first because showSoftInput acts on the focused view.
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_LONG) {
    // The resource text goes through the overload below, so a blank string resource shows nothing.
    showToast(getString(resId), duration)
}

fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_LONG) {
    // A null or blank message shows no toast at all.
    if (!message.isNullOrBlank()) {
        Toast.makeText(this, message, duration).show()
    }
}
