/*
 * Mutable record of one mod item's display text, images, counters, update time, UUID and optional
 * files.
 */
package com.cytetra.craftedmaps.repository.model

data class ModItemEntity(
    var rowId: Int = 0,
    var name: String,
    var imageFiles: List<String>?,
    var description: String? = null,
    var liked: Boolean = false,
    var likeNum: Int,
    var commentNum: Int,
    var downloadNum: Int,
    var updated: Long,
    var uuid: String,
    var files: List<ItemFile>? = null
) {
    /**
     * Declared in the class body, so excluded from equals, hashCode, toString and copy.
     */
    var isDescriptionMarkdown: Boolean? = null
    var quality: Int? = 0
}
