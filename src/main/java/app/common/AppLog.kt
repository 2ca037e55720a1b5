/*
 * Sends every log line to Android Log at debug level under one fixed tag; errors also carry their
 * stack trace.
 */
package app.common

import android.util.Log

class AppLog {

    companion object Logger {

        private val appName = "CraftedMaps"

        fun logError(ex: Exception) {
            Log.d(getTag(), "err", ex)
        }

        fun logDebug(message: String) {
            Log.d(getTag(), message)
        }

        private fun getTag(): String {
            return appName
        }
    }
}
