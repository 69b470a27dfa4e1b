/*
 * Converts one promotion JSON object from the network into an ICPromotion. It reads the id and
 * text fields directly, parses the start and end dates with ISO8601DateParser, and maps the type
 * and status strings to their domain enums. Any key that is absent leaves its field null.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPromotion
import com.weldaren.inkr.reader.domain.entities.PromoFeatureType
import com.weldaren.inkr.reader.domain.entities.PromotionOrCollectionStatus
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.utils.asStringNonEmpty

import java.lang.reflect.Type

class ICPromotionDeserializer : JsonDeserializer<ICPromotion> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICPromotion {
        // A null element throws here. Gson's asJsonObject also throws when the element is not a
        // JSON object, so only objects get past this line.
        val jsonObject = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")
        val oid = jsonObject.get("oid")?.asString
        val name = jsonObject.get("name")?.asString
        val subText = jsonObject.get("subtext")?.asString

        val iso8601Formatter = ISO8601DateParser
        val start = iso8601Formatter.parse(jsonObject.get("startDate")?.asString)
        val end = iso8601Formatter.parse(jsonObject.get("endDate")?.asString)

        // The enum lookup runs only when the key exists, so a promotion without a "type" key gets
        // a null feature rather than going through fromValue.
        val feature = if (jsonObject.has("type")) {
            PromoFeatureType.fromValue(jsonObject.asStringNonEmpty("type"))
        } else null

        val status = if (jsonObject.has("status")) {
            PromotionOrCollectionStatus.fromValue(jsonObject.asStringNonEmpty("status"))
        } else null

        // The arguments are positional, and status comes before feature here. Keep this order in
        // step with ICPromotion's constructor.
        return ICPromotion(
            oid,
            name,
            subText,
            start,
            end,
            status,
            feature
        )
    }
}
