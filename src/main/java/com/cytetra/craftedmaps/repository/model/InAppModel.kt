/*
 * Holds one in-app message card whose fields Gson maps by their SerializedName keys. It is
 * Serializable so it can be passed whole, and isEmpty checks all seven fields together.
 */
package com.cytetra.craftedmaps.repository.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InAppModel(
    @SerializedName("image") var image: String,
    @SerializedName("title") var title: String,
    @SerializedName("description") var description: String,
    @SerializedName("submitBtn") var submitBtn: String?,
    @SerializedName("url") var url: String,
    @SerializedName("required") var required: Boolean? = false,
    @SerializedName("package_name") var packageName: String? = null,
) : Serializable {
    fun isEmpty(): Boolean {
        // Null submitBtn or packageName counts as blank, but required must be null, so a card
        // built with the default required = false and all-blank strings still returns false.
        return image.isBlank() &&
                title.isBlank() &&
                description.isBlank() &&
                submitBtn?.isBlank() ?: true &&
                url.isBlank() &&
                required == null &&
                packageName?.isBlank() ?: true
    }

}
