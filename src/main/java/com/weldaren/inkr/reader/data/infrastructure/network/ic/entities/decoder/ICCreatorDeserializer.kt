/*
 * Maps a Gson creator object to an ICCreator. It returns null when oid or name is missing or
 * empty, or when ISO8601DateParser gives null for updatedAt. For a valid creator, each titles
 * entry becomes an ICCreatorWork by passing its title member back to the Gson context as ICTitle.
 * Whatever adapter Gson holds for ICTitle therefore decides how titles parse.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICCreator
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICCreatorWork
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICTitle
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import java.lang.reflect.Type

class ICCreatorDeserializer : JsonDeserializer<ICCreator?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICCreator? {
        val jsonObject = json?.asJsonObject ?: throw Exception("JSON string is null")
        val oid = jsonObject.get("oid")?.asString
        val name = jsonObject.get("name")?.asString
        val avatarUrl = jsonObject.get("avatarURL")?.asString
        val datetime = ISO8601DateParser.parse(jsonObject.get("updatedAt")?.asString)
        return if (oid.isNullOrEmpty() || name.isNullOrEmpty() || datetime == null) {
            null
        } else {
            // parse creator works
            val works = mutableListOf<ICCreatorWork>()
            // Without a titles member the creator is still returned, with an empty work list.
            if (jsonObject.has("titles")) {
                val worksJsonArray = jsonObject.get("titles").asJsonArray
                for (wJson in worksJsonArray) {
                    val workJson = wJson.asJsonObject
                    // Every work entry must carry a role string. Only the title may come back
                    // null.
                    val role = workJson.get("role").asString
                    val titleJson = context?.deserialize<ICTitle>(
                        workJson.get("title"),
                        ICTitle::class.java
                    )
                    // A title the context returns as null is skipped, so works can hold fewer
                    // items than the titles array.
                    if (titleJson != null) {
                        val work = ICCreatorWork(title = titleJson, role = role)
                        works.add(work)
                    }
                }
            }
            ICCreator(
                id = oid,
                avatar = avatarUrl,
                name = name,
                lastUpdated = datetime,
                creatorWorks = works
            )
        }
    }
}
