/*
 * Holds one downloadable item as read from JSON by Gson, with SerializedName mapping the
 * snake_case keys onto the constructor properties. Five further flags and values are declared in
 * the body, so the generated copy and componentN functions skip them. The hand-written equals and
 * hashCode do include them, and the extension functions in the companion file copy and convert
 * them explicitly.
 */
package com.cytetra.craftedmaps.repository.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModItemModel(
    var name: String,
    @SerializedName("image_files")
    var imageFiles: List<String>?,
    var description: String? = null,
    var liked: Boolean = false,
    @SerializedName("like_num")
    var likeNum: Int,
    @SerializedName("comment_num")
    var commentNum: Int,
    @SerializedName("download_num")
    var downloadNum: Int,
    var uuid: String,
    @SerializedName("file_list")
    var files: List<ItemFile>? = null
) : Serializable {

    /**
     * Body properties keep these defaults after a constructor call or copy(); callers must set
     * them afterwards.
     */
    var bookmarked: Boolean = false
    var versions: String? = null
    var selected = false

    @SerializedName("is_description_markdown")
    var isDescriptionMarkdown: Boolean? = false

    var quality: Int? = 0

    /**
     * Compares every property, constructor and body alike, so two items with the same uuid still
     * differ when only selected or bookmarked differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is ModItemModel)
            return false
        return !(other.name != name ||
                other.description != description ||
                other.liked != liked ||
                other.likeNum != likeNum ||
                other.commentNum != commentNum ||
                other.downloadNum != downloadNum ||
                other.bookmarked != bookmarked ||
                other.versions != versions ||
                other.selected != selected ||
                other.imageFiles != imageFiles ||
                other.uuid != uuid ||
                other.files != files ||
                other.isDescriptionMarkdown != isDescriptionMarkdown ||
                other.quality != quality)
    }

    /**
     * Mixes the same fourteen properties as equals with the factor 31, treating each null as 0, so
     * equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (imageFiles?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + liked.hashCode()
        result = 31 * result + likeNum
        result = 31 * result + commentNum
        result = 31 * result + downloadNum
        result = 31 * result + uuid.hashCode()
        result = 31 * result + (files?.hashCode() ?: 0)
        result = 31 * result + (versions?.hashCode() ?: 0)
        result = 31 * result + bookmarked.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + (isDescriptionMarkdown?.hashCode() ?: 0)
        result = 31 * result + (quality ?: 0)
        return result
    }

    /**
     * Lists only the constructor properties; bookmarked, versions, selected, isDescriptionMarkdown
     * and quality do not appear in the text form.
     */
    override fun toString(): String {
        return "ModItemModel(name=$name, imageFiles=$imageFiles, description=$description, liked=$liked, likeNum=$likeNum, commentNum=$commentNum, downloadNum=$downloadNum, uuid=$uuid, files=$files)"
    }

}
