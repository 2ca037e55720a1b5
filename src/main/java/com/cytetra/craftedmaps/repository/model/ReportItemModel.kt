/*
 * Holds a report entry of id, name and optional message, and is Serializable so it can be passed
 * whole where Java serialization is used.
 */
package com.cytetra.craftedmaps.repository.model

import java.io.Serializable

data class ReportItemModel(
    var id: Int,
    var name: String,
    var message: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportItemModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Starts from the id itself rather than a hash, and uses 0 for a null message; id 1, name hash
     * h and no message give 31*(31*1+h).
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReportItemModel(id=$id, name=$name, message=$message)"
    }

}
