package app.format

object PeriodFormatter  {
    /**
     * Fallback item count; getDefaultLimit returns this same value, 6.
     */
    const val DEFAULT_LIMIT = 6

    // Maps ISO-8601 period codes to readable text; unknown codes are returned unchanged
    fun formatPeriod(period: String): String {
        return when (period) {
            "P1Y" -> "year"
            "P3M" -> "three months"
            "P1M" -> "month"
            "P1W" -> "week"
            else -> period
        }
    }

    fun getDefaultLimit(): Int {
        return DEFAULT_LIMIT
    }
}
