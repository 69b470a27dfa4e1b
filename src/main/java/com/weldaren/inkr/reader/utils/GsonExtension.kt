/*
 * Reads required values from a Gson JsonObject, throwing an Exception that names the key when the
 * value is missing or empty, and turns a Serializable into a map through a JSON round trip.
 */
package com.weldaren.inkr.reader.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.Serializable

@Throws(Exception::class)
inline fun JsonObject.asStringNonEmpty(key: String): String {
    val asString: String? = get(key).asString
    if (asString.isNullOrEmpty()) throw Exception("$key value is null or empty")
    return asString
}

@Throws(Exception::class)
inline fun JsonObject.asJsonObjectNonNull(key: String): JsonObject {
    // has() comes first because Gson's get() returns null for a key that is absent.
    if (!has(key)) throw Exception("$key value is null or empty")
    return get(key).asJsonObject
}

@Throws(Exception::class)
inline fun JsonObject.asJsonArrayNonEmpty(key: String): JsonArray {
    val asJsonArray: JsonArray? = get(key).asJsonArray
    if (asJsonArray == null || asJsonArray.size() == 0) throw Exception("$key value is null or empty")
    return asJsonArray
}

@Throws(Exception::class)
inline fun JsonObject.asBooleanNonNull(key: String): Boolean {
    if (!has(key)) throw Exception("$key value is null or empty")
    return get(key).asBoolean
}

@Throws(Exception::class)
inline fun JsonObject.asIntNonNull(key: String): Int {
    if (!has(key)) throw Exception("$key value is null or empty")
    return get(key).asInt
}

inline fun <reified T: Serializable> T.serializeToMap(gson: Gson = Gson()): Map<String, Any> {
    // Untyped JSON numbers come back from Gson as Double, so an Int field holding 3 appears in the
    // map as 3.0.
    return gson.fromJson(
        gson.toJson(this), object : TypeToken<Map<String, Any>>() {}.type
    )
}
