package quota

import app.format.PeriodFormatter

/** Free downloads a user without premium gets (AppConfig.sortMode counts those made). */
object DownloadQuota {
    /**
     * Read on every call, not cached here.
     */
    fun freeDownloadLimit(): Int = PeriodFormatter.getDefaultLimit()
}
