/*
 * Builds a Gson whose Date handling is set by a matched deserializer and serializer pair, so a
 * Date is stored as a bare JSON number.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.Date

internal object DownloadChaptersGson {
    // Dates are read and written as epoch milliseconds.
    operator fun invoke(): Gson {
        // Each call builds a new Gson, so a Date with time 1500 is written as 1500 and read back
        // as Date(1500).
        return GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                JsonDeserializer<Date> { json, _, _ ->
                    Date(json.asLong)
                }
            )
            .registerTypeAdapter(
                Date::class.java,
                JsonSerializer<Date> { date, _, _ ->
                    JsonPrimitive(date.time)
                }
            )
            .create()
    }
}
