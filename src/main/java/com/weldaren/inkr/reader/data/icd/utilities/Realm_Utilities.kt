/*
 * Helpers that build a quoted list string and convert org.json objects into Kotlin maps and lists,
 * recursing through nested arrays and objects.
 */
package com.weldaren.inkr.reader.data.icd.utilities

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Quotes each item without escaping, so ["a", "b"] gives "{ 'a', 'b' }" and an empty list gives "{
 * }".
 */
fun List<String>.getQueryString(): String {
    val builder = StringBuilder()
    builder.append("{ ")
    builder.append(this.map {
        "'$it'"
    }.joinToString(separator = ", "))
    builder.append(" }")
    return builder.toString()
}


/**
 * Convert a JSONObject to a Kotlin Map recursively
 */
@Throws(JSONException::class)
fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
    when (val value = this[it]) {
        is JSONArray -> {
            // Keys each element by its index and runs it through toMap, so nested objects and
            // arrays inside the array are converted too.
            val map = (0 until value.length()).associate { Pair(it.toString(), value[it]) }
            JSONObject(map).toMap().values.toList()
        }  // becomes List<Any?>
        is JSONObject -> value.toMap() // becomes Map<String, Any?>
        // The JSON null sentinel becomes a real Kotlin null.
        JSONObject.NULL -> null
        else            -> value
    }
}
