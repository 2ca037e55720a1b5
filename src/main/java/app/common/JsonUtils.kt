/*
 * Extends org.json JSONObject with lookups that return a caller default only when the key is
 * absent. Also adds a Gson serializer that returns null instead of throwing.
 */
package app.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

fun JSONObject.optLong(key: String, defaultValue: Long?): Long? {
    if (!has(key)) {
        return defaultValue
    }
    // A key that is present but not numeric still throws JSONException; only a missing key falls
    // back to the default.
    return getLong(key)
}

fun JSONObject.getStringOrDefault(key: String, defaultValue: String? = null): String? {
    if (!has(key)) {
        return defaultValue
    }
    return getString(key)
}

fun JSONObject.optObject(key: String, defaultValue: Any? = null): Any? {
    if (!has(key)) {
        return defaultValue
    }
    return get(key)
}

fun <T> T.toJsonOrNull(): String? {
    return try {
        val gson = Gson()
        val type = object : TypeToken<T>(){}.type
        gson.toJson(this, type)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}
