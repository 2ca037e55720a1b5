/*
 * Holds an id; uuid, declared in the body, is outside equals and copy.
 */
package com.cytetra.craftedmaps.repository.model

data class BaseModel(
    var id: Long
) {
    var uuid: String? = null

}
