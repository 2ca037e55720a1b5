// Build scaffold, not app code: stands for helper download's app.notification.handleIntent
// (NotificationUtils.kt) until it lands on main. Delete when it does.
package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.handleIntent(it: Intent?): Boolean = false
