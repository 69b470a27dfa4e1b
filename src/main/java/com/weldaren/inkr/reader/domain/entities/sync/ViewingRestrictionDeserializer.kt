/*
 * Gson deserializer that builds a ViewingRestriction from a JSON object, filling any missing key
 * with a default rather than failing.
 */
package com.weldaren.inkr.reader.domain.entities.sync

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ViewingRestrictionDeserializer : JsonDeserializer<ViewingRestriction> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ViewingRestriction {
        // A null element throws here, and a non-object element makes asJsonObject throw
        // IllegalStateException.
        val jsonObj = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")
        // For example, {"bl":false} yields BL false, GL and horror true, and explicit false.
        return ViewingRestriction(
            isBLAllowed = jsonObj.get("bl")?.asBoolean ?: true,
            isGLAllowed = jsonObj.get("gl")?.asBoolean ?: true,
            isHorrorAllowed = jsonObj.get("horror")?.asBoolean ?: true,
            isExplicitContentAllowed = jsonObj.get("explicit")?.asBoolean ?: false
        )
    }
}
