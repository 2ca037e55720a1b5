/*
 * Holds a text, a URL and a tracking string, with equality, hash and text form built from all
 * three.
 */
package com.cytetra.craftedmaps.repository.model

data class MoreInfoModel(
    var text: String,
    var url: String,
    var tracking: String
) {

    /**
     * Checks identity first, then compares field by field; all three fields are non-null, so no
     * null checks are needed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreInfoModel) return false

        if (text != other.text) return false
        if (url != other.url) return false
        if (tracking != other.tracking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + tracking.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoreInfoModel(text=$text, url=$url, tracking=$tracking)"
    }

}
