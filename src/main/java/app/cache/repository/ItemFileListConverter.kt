/*
 * Room type converter that stores a List<ItemFile> column as a Gson JSON string and reads it back;
 * null passes through as null in both directions.
 */
package app.cache.repository

import androidx.room.TypeConverter
import com.cytetra.craftedmaps.repository.model.ItemFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ItemFileListConverter {

    private val gson by lazy {
        Gson()
    }

    @TypeConverter
    fun toJson(value: List<ItemFile>?): String? {
        if (value == null) return null

        return gson.toJson(value)
    }

    @TypeConverter
    fun fromJson(value: String?): List<ItemFile>? {
        if (value == null) return null

        // The TypeToken keeps the element type, which would otherwise be lost to erasure, so Gson
        // builds ItemFile objects rather than generic maps.
        val listType = object : TypeToken<List<ItemFile>>() {}.type

        return gson.fromJson(value, listType)
    }
}
