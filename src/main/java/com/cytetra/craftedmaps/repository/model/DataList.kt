/*
 * Holds one page of nullable items plus has_next and next_page paging fields.
 */
package com.cytetra.craftedmaps.repository.model

import com.google.gson.annotations.SerializedName

data class DataList<T>(
    var items: List<T>?,
    @SerializedName("has_next")
    var hasNext: Boolean,
    @SerializedName("next_page")
    var nextPage: Int
)
