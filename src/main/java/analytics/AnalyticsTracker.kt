/*
 * Sends app events to Firebase Analytics, and sends caught exceptions and the user id to
 * Crashlytics. Each event method maps its named arguments to fixed parameter keys and passes them
 * to send. send drops nulls and stores each remaining value as its string form. The analytics
 * instance is looked up from the current MApplication on every access. When none is current,
 * events and the analytics user id are silently skipped, while Crashlytics still records.
 */
package analytics

import android.app.Activity
import android.os.Bundle
import com.cytetra.craftedmaps.MApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * App events over Firebase Analytics, caught errors over Crashlytics. Parameters left null are
 * not sent.
 */
object AnalyticsTracker {

    /**
     * This is read anew on each use and is null when MApplication.current() returns null.
     */
    private val analytics: FirebaseAnalytics?
        get() = MApplication.current()?.let { FirebaseAnalytics.getInstance(it) }

    fun logEvent(
        eventName: String,
        itemId: String? = null,
        itemName: String? = null,
        position: Int? = null,
        from: String? = null,
        contentType: Int? = null,
        itemBrand: String? = null,
        value: String? = null,
        source: String? = null,
        advertiser: String? = null
    ) = send(
        eventName, "item_id" to itemId, "item_name" to itemName, "index" to position,
        "from" to from, "content_type" to contentType, "item_brand" to itemBrand,
        "value" to value, "source" to source, "advertiser" to advertiser
    )

    fun track(
        name: String,
        position: Int? = null,
        param1: String? = null,
        param2: Int? = null,
        itemName: String? = null,
        itemId: String? = null,
        value: Any? = null
    ) = send(
        name, "index" to position, "param1" to param1, "param2" to param2,
        "item_name" to itemName, "item_id" to itemId, "value" to value
    )

    fun trackEvent(name: String, param1: String? = null, param2: Int? = null, itemName: String? = null, itemUuid: String? = null) =
        send(name, "param1" to param1, "param2" to param2, "item_name" to itemName, "item_id" to itemUuid)

    /**
     * screen_class always comes from the activity's simple class name, so it is sent even when
     * screenName is null.
     */
    fun trackScreen(activity: Activity, screenName: String?, category: String? = null, filter: String? = null) =
        send("screen_view", "screen_name" to screenName, "screen_class" to activity.javaClass.simpleName,
            "category" to category, "filter" to filter)

    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * This is an alias of logException with the same effect.
     */
    fun recordException(throwable: Throwable) = logException(throwable)

    fun setUserId(id: String) {
        analytics?.setUserId(id)
        FirebaseCrashlytics.getInstance().setUserId(id)
    }

    private fun send(name: String, vararg params: Pair<String, Any?>) {
        val bundle = Bundle()
        // Ints and other values become strings, so position 3 is sent as "3". A parameter whose
        // value is null is left out of the bundle.
        params.forEach { (key, value) -> if (value != null) bundle.putString(key, value.toString()) }
        analytics?.logEvent(name, bundle)
    }
}
