/*
 * Converts one purchased-chapter JSON object into an ICPurchasedChapter. The nested chapter is
 * handed back to the Gson context, so whatever adapter is registered for ICChapter decodes it. The
 * purchase type and the purchase date are read from this object directly.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICChapter
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPurchasedChapter
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedType
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser

import java.lang.reflect.Type

class ICPurchasedChapterDeserializer : JsonDeserializer<ICPurchasedChapter> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICPurchasedChapter {
        val jsonObject = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")

        // The whole "oid" element is passed on for ICChapter decoding, not just its string value.
        // If the context is null, the chapter ends up null.
        val chapter = context?.deserialize<ICChapter?>(
            jsonObject.get("oid"),
            ICChapter::class.java
        )

        // The raw value is uppercased before the enum lookup, so matching ignores case. A name
        // that matches no PurchasedType constant makes valueOf throw IllegalArgumentException,
        // which fails the whole deserialization.
        val purchasedType = jsonObject.get("purchasedType")?.asString?.uppercase()
            ?.let { PurchasedType.valueOf(it) }

        val purchaseDate = ISO8601DateParser.parse(jsonObject.get("purchasedDate")?.asString)

        return ICPurchasedChapter(
            chapter,
            purchasedType,
            purchaseDate
        )
    }
}
