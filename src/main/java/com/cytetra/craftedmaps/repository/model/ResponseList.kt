/*
 * Wraps a server reply like ResponseDataList does, but with the payload as a plain nullable List
 * of T.
 */
package com.cytetra.craftedmaps.repository.model

data class ResponseList<T>(
    var status: Int,
    var message: String?,
    var data: List<T>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseList<*>) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Status seeds the hash and a null message or list adds 0; List.hashCode depends on element
     * order, so the same items in another order hash differently.
     */
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseList(status=$status, message=$message, data=$data)"
    }

}
