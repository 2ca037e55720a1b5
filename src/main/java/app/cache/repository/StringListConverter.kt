/*
 * Room type converter that stores a List<String> column as a Gson JSON array string and parses it
 * back, mapping null to null in both directions.
 */
package app.cache.repository

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {

    private val gson by lazy {
        Gson()
    }

    @TypeConverter
    fun toJson(value: List<String>?): String? {
        if (value == null) return null

        return gson.toJson(value)
    }

    @TypeConverter
    fun fromJson(value: String?): List<String>? {
        if (value == null) return null

        // The TypeToken carries the List<String> type past erasure so Gson can parse it.
        val listType = object : TypeToken<List<String>>() {}.type

        return gson.fromJson(value, listType)
    }
}
