// Build scaffold, not app code: stands for isActivityGone() of src/main/java/app/common/ContextUtils.kt
// while that file stays excluded. Delete this file when it comes in.
package app.common

import android.app.Activity
import android.content.Context

fun Context.isActivityGone(): Boolean =
    this is Activity && (isFinishing || isDestroyed || isRestricted)
