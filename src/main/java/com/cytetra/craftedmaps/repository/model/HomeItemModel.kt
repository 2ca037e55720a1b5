/*
 * Describes one home section: a type string, optional title, and optional items, tag lists or
 * see-all endpoints from JSON.
 */
package com.cytetra.craftedmaps.repository.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * tagLists carries no SerializedName, so Gson reads it from a key named tagLists.
 */
data class HomeItemModel(
    var type: String,
    var title: String?,
    @SerializedName("data_type")
    var dataType: Int? = null,
    @SerializedName("tag_id")
    var tagId: Int? = null,
    var items: List<ModItemModel>? = null,
    var tagLists: List<TagListModel>? = null,
    @SerializedName("see_all_list_api")
    var seeAllListApi: String? = null,
    @SerializedName("see_all_page_api")
    var seeAllPageApi: String? = null
) : Serializable
