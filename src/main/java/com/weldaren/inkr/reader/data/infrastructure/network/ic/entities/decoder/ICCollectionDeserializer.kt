/*
 * Builds an ICCollection from a Gson JSON object. Ids, name, subtext and three ISO 8601 dates are
 * read as optional strings, so a missing key gives null. The status is mapped through
 * PromotionOrCollectionStatus when its key is present.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.weldaren.inkr.reader.domain.entities.PromotionOrCollectionStatus
import com.weldaren.inkr.reader.domain.entities.collection.ICCollection
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.utils.asStringNonEmpty

import java.lang.reflect.Type

class ICCollectionDeserializer : JsonDeserializer<ICCollection?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICCollection {
        // A null element throws a plain Exception; a non-object element fails in Gson's
        // asJsonObject.
        val dictionary = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")

        //region basic info
        val id = dictionary["id"]?.asString
        val oid = dictionary["oid"]?.asString
        val updatedAt= ISO8601DateParser.parse(dictionary["updatedAt"]?.asString)
        val name = dictionary["name"]?.asString
        val subtext = dictionary["subtext"]?.asString
        val startDate= ISO8601DateParser.parse(dictionary["startDate"]?.asString)
        val endDate= ISO8601DateParser.parse(dictionary["endDate"]?.asString)
        // The status is parsed only if the key exists, so a missing key gives null. A key that is
        // present is read through asStringNonEmpty before the enum lookup.
        val status = if (dictionary.has("status"))
            PromotionOrCollectionStatus.fromValue(dictionary.asStringNonEmpty("status"))
        else
            null
        //endregion

        return ICCollection(
            id = id,
            oid = oid,
            updatedAt = updatedAt,
            name = name,
            subtext = subtext,
            startDate = startDate,
            endDate = endDate,
            status = status
        )
    }
}
