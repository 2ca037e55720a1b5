/*
 * Wraps a server reply whose payload is a single value of T rather than a list.
 */
package com.cytetra.craftedmaps.repository.model

data class ServerResponse<T>(
    var status: Int,
    var message: String?,
    var data: T
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerResponse<*>) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    /**
     * data is declared as T, yet T may be a nullable type, so the safe call and 0 fallback still
     * matter; message is handled the same way.
     */
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ServerResponse(status=$status, message=$message, data=$data)"
    }

}
