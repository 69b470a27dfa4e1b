/*
 * Builds an ICInkrUser from a Gson object and throws when oid is absent. Each purchasedChapters
 * entry is handed to the Gson context as ICPurchasedChapter and kept only when that gives a
 * non-null value. The list is empty when the member is missing.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUser
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICPurchasedChapter
import java.lang.reflect.Type

class ICInkrUserDeserializer : JsonDeserializer<ICInkrUser> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICInkrUser {
        val jsonObj = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")
        val id = jsonObj.get("oid")?.asString
            ?: throw Exception("ICInkrUserDeserializer id is null")

        // purchased chapter
        val purchasedChapters: MutableList<ICPurchasedChapter> = mutableListOf()
        val purchasedChaptersJson = jsonObj.get("purchasedChapters")?.asJsonArray
        // With a null context, no chapters are parsed and the user is returned with an empty list.
        purchasedChaptersJson?.forEach { purchasedChapterJson ->
             context?.deserialize<ICPurchasedChapter>(purchasedChapterJson, ICPurchasedChapter::class.java)?.let { pc ->
                 purchasedChapters.add(pc)
             }
        }

        return ICInkrUser(
            id = id,
            purchasedChapters = purchasedChapters
        )
    }
}
