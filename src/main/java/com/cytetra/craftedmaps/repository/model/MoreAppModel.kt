/*
 * Describes an app entry with its id, name, description, image and URL, plus a cache version kept
 * outside the constructor.
 */
package com.cytetra.craftedmaps.repository.model

import com.google.gson.annotations.SerializedName

data class MoreAppModel (
    @SerializedName("app_id")
    var appId: String,
    var name: String,
    var description: String,
    var image: String,
    var url: String
) {

    /**
     * Defaults to -1 and, as a body property, is left out of equals, hashCode, toString and copy,
     * so entries differing only in cacheVersion compare equal.
     */
    @SerializedName("cache_version")
    var cacheVersion: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreAppModel) return false

        if (appId != other.appId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Combines the five constructor properties in the same order as equals.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoreAppModel(appId=$appId, name=$name, description=$description, image=$image, url=$url)"
    }

}
