// Build scaffold, not app code: stands for hide()/show() of src/main/java/app/common/ViewVisibility.kt
// and isActivityGone() of ContextUtils.kt while those files stay excluded (they need the start
// issue's LoadMoreCallback). Delete this file when they come in.
package app.common

import android.app.Activity
import android.content.Context
import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun Context.isActivityGone(): Boolean =
    this is Activity && (isFinishing || isDestroyed || isRestricted)
