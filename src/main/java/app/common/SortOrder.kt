package app.common

/**
 * Turns a sort mode number into a key string; any mode other than 1 or 2 gives "newest".
 */
object SortOrder {
    fun getSortKey(mode: Int): String {
        return when (mode) {
            1 -> "most_downloaded"
            2 -> "most_liked"
            else -> "newest"
        }
    }
}
