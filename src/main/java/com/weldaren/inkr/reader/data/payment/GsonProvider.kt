/*
 * Builds a Gson whose Date values are written as epoch milliseconds and read back from a JSON
 * number. A non-numeric date makes asLong throw during parsing.
 */
package com.weldaren.inkr.reader.data.payment

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.Date

private object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                JsonDeserializer { json, _, _ -> Date(json.asLong) })
            .registerTypeAdapter(
                Date::class.java,
                JsonSerializer<Date> { src, _, _ -> JsonPrimitive(src.time) })
            .create()
    }
}
