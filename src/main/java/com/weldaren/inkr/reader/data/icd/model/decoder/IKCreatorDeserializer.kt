/*
 * Builds an IKCreator from a creator JSON object for Gson, requiring oid and reading the other
 * scalar fields as optional. Title links are copied into IKTitleCreator entries, and the extras
 * object is flattened into a string map.
 */
package com.weldaren.inkr.reader.data.icd.model.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import java.lang.reflect.Type

class IKCreatorDeserializer : JsonDeserializer<IKCreator> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): IKCreator {
        val jsonObject = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")

        val oid = jsonObject["oid"]?.asString ?: throw Exception("IKCreator does not have oid")
        val name = jsonObject["name"]?.asString
        val avatarURL = jsonObject["avatarURL"]?.asString
        // Parsed but not passed on to IKCreator
        val updatedAt = ISO8601DateParser.parse(jsonObject["updatedAt"]?.asString)
        val createdAt = ISO8601DateParser.parse(jsonObject["createdAt"]?.asString)
        // Stays an empty list when titles is absent.
        val titles = mutableListOf<IKTitleCreator>()
        if (jsonObject.has("titles")) {
            // Each element must be an object holding role and title strings, since these reads use
            // no safe calls.
            jsonObject["titles"].asJsonArray.forEach { titleCreatorJsonElement ->
                titleCreatorJsonElement.asJsonObject.let { titleCreatorJsonObject ->
                    val role = titleCreatorJsonObject["role"].asString
                    // The title string becomes the IKTitleCreator's oid.
                    val title = titleCreatorJsonObject["title"].asString

                    titles.add(IKTitleCreator(
                        oid = title,
                        role = role,
                    ))
                }
            }
        }
        // extras stays null when absent, and every value in it must be readable as a string.
        val extras = jsonObject["extras"]?.asJsonObject?.let {
            val result = mutableMapOf<String, String>()
            it.entrySet().forEach { entry ->
                result[entry.key] = entry.value.asString
            }
            return@let result
        }

        return IKCreator(
            oid = oid,
            name = name,
            avatarURL = avatarURL,
            titles = titles,
            createdAt = createdAt,
            extras = extras,
        )
    }
}
