/*
 * Converts java.util.Date to and from ISO 8601 JSON strings for Gson by passing both directions
 * through ISO8601DateParser. Any parser failure is rethrown as a Gson exception, so a bad date
 * aborts the whole parse rather than yielding null.
 */
package com.weldaren.inkr.reader.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date

internal class INKRDateAdapter : JsonDeserializer<Date>, JsonSerializer<Date> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext?,
    ): Date {
        // Only non-primitive elements (objects, arrays, null) fail here. Number and boolean
        // primitives pass and are read through asString.
        if (json !is JsonPrimitive) {
            throw JsonParseException("The date should be a string value")
        }
        return try {
            // A null from the parser is treated the same as an unparseable string and becomes a
            // JsonSyntaxException carrying the raw text.
            ISO8601DateParser.parse(json.asString) ?: throw JsonSyntaxException(json.asString)
        } catch (e: ParseException) {
            // Keeps the ParseException as the cause, so the parser's own message survives in
            // Gson's error.
            throw JsonSyntaxException(json.asString, e)
        }

    }

    override fun serialize(
        date: Date?,
        type: Type?,
        jsonSerializationContext: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(ISO8601DateParser.format(date))
    }
}
