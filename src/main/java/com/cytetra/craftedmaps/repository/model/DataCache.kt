/*
 * Pairs a type string with nullable string data, and is Serializable.
 */
package com.cytetra.craftedmaps.repository.model

import java.io.Serializable

data class DataCache(
    var type: String,
    var data: String?
) : Serializable
