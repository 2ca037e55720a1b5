/*
 * Shortens counts for display: a count below 1 returns default, below 1000 returns the plain
 * digits, and larger values return a scaled figure with a suffix, so 1500 gives 1.5k.
 */
package app.common

import kotlin.math.pow

fun formatCount(count: Int, default: String): String {
    if (count < 1)
        return default
    if (count < 1000)
        return "" + count
    val exp = (Math.log(count.toDouble()) / Math.log(1000.0)).toInt()
    return String.format(
        "%.1f%c",
        count / 1000.0.pow(exp.toDouble()),
        "kMGTPE"[exp - 1]
    )
}
