/*
 * Holds an app-review prompt's texts and thresholds, read from JSON through Gson names, and turns
 * the threshold values into milliseconds.
 */
package com.cytetra.craftedmaps.repository.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppReviewAlertInfo(
    @SerializedName("title")
    var title: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("delay_num")
    var delayNum: Int,
    @SerializedName("min_rev")
    var minRev: Int,
    @SerializedName("min_rev_rated")
    var minRevRated: Int,
    @SerializedName("check_on_current_version")
    var checkOnCurrentVersion: Boolean,
    @SerializedName("ok_label")
    var okLabel: String,
    @SerializedName("cancel_label")
    var cancelLabel: String
) : Serializable {

    /**
     * The Long 1000L widens before multiplying, so 3000000 gives 3000000000 instead of overflowing
     * Int.
     */
    fun minRevMilliseconds() = minRev * 1000L

    fun minRevRatedMilliseconds() = minRevRated * 1000L

}
