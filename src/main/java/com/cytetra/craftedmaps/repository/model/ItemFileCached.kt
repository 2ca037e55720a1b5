/*
 * Serializable record tying a named file path to an item UUID.
 */
package com.cytetra.craftedmaps.repository.model

import java.io.Serializable

data class ItemFileCached(
    var cachedId: Int = 0,
    var itemUUID: String,
    var name: String,
    var path: String,
    var file: String?
) : Serializable
