/*
 * Wraps a server reply of status code, optional message and an optional DataList payload, with
 * value equality over all three.
 */
package com.cytetra.craftedmaps.repository.model

data class ResponseDataList<T>(
    var status: Int,
    var message: String?,
    var data: DataList<T>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection is needed because T is erased at run time; equality therefore
        // ignores the type argument and rests on the payload's own equals.
        if (other !is ResponseDataList<*>) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseDataList(status=$status, message=$message, data=$data)"
    }

}
