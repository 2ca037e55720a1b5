/*
 * Parses UTC timestamp strings and turns instants into short relative labels, falling back to a
 * day/month/year date once the instant is a day or more old.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.parseUtcDate(): Date? {
    try {
        // The pattern expects fractional seconds after a dot; input that doesn't match makes parse
        // throw, and the catch then returns null.
        val format = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.S",
            Locale.getDefault()
        )
        format.timeZone = TimeZone.getTimeZone("utc")
        return format.parse(this)
    } catch (error: Exception) {
        return null;
    }

}


fun formatRelativeTime(timeStamp: Double): String {

    var timestamp = timeStamp;
    // timestamps given in seconds are converted to milliseconds
    if (timestamp < 9999999999.0) {
        timestamp *= 1000.0;
    }

    // For example, a time 150 seconds ago gives "2m ago" and one 7200 seconds ago gives "2h ago";
    // a time in the future yields an empty string.
    var seconds = (Date().getTime() - timestamp) / 1000;
    if (seconds < 0) {
        return "";
    }
    if (seconds < 60.0) {
        return "Just Now";
    }
    if (seconds < 3600.0) {
        return "${(seconds / 60).toInt()}m ago";
    }
    if (seconds < 86400.0) {
        return "${(seconds / 3600).toInt()}h ago";
    }
    try {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp.toLong())
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return format.format(calendar.time)
    } catch (e: Exception) {
        e.printStackTrace()
        return "";
    }
}

fun String.formatDateString(): String {

    var date = ""
    try {
        date = this.parseUtcDate()?.let {
            // Date.time is in milliseconds, so formatRelativeTime uses it without scaling.
            formatRelativeTime(it.time.toDouble())
        } ?: ""
    } catch (error: Exception) {
        date = ""
    }

    return date


}
