/*
 * Maps a Gson keyword object to an ICKeyword. It returns null instead of throwing when oid or name
 * is missing or empty, or when updatedAt does not parse to a date. Only a null or non-object
 * element throws.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.weldaren.inkr.reader.domain.entities.title.ic.ICKeyword
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import java.lang.reflect.Type

class ICKeywordDeserializer : JsonDeserializer<ICKeyword?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICKeyword? {
        val jsonObject = json?.asJsonObject ?: throw Exception("JSON string is null")
        val oid = jsonObject.get("oid")?.asString
        val name = jsonObject.get("name")?.asString
        // The date is parsed before validation, so the parser receives a null string whenever
        // updatedAt is absent.
        val date = ISO8601DateParser.parse(jsonObject.get("updatedAt")?.asString)
        return if (oid.isNullOrEmpty() || name.isNullOrEmpty() || date == null) {
            null
        } else {
            ICKeyword(
                id = oid,
                name = name,
                updateAt = date
            )
        }
    }
}
