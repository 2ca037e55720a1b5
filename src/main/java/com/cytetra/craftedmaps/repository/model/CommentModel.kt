/*
 * Holds a comment and its author, read from JSON.
 */
package com.cytetra.craftedmaps.repository.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentModel(
    var id: Long,
    var text: String,
    @SerializedName("created_at")
    var create: Double,
    @SerializedName("created_by")
    var createBy: UserModel
) : Serializable {

    var created: String? = null

    /**
     * Only constructor fields pass on, so created is null on the copy.
     */
    fun copy() = CommentModel(
        id,
        text,
        create,
        createBy
    )

}
