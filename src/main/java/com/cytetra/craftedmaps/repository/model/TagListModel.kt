/*
 * Holds a tag's numeric id and name as a Serializable data class.
 */
package com.cytetra.craftedmaps.repository.model

import java.io.Serializable

data class TagListModel(var id : Int, var name : String):Serializable{}
