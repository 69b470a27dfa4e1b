/*
 * Builds an ICCommentThread from a Gson object, throwing when oid or name is absent. Both counts
 * default to 0. The thread OID and commentCount come from a nested commentThread object, so
 * without that object threadOID is null and commentCount is 0.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.weldaren.inkr.reader.domain.entities.title.ic.ICCommentThread
import java.lang.reflect.Type

class ICCommentThreadDeserializer : JsonDeserializer<ICCommentThread> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ICCommentThread {
        val jsonObj = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")
        val oid = jsonObj.get("oid")?.asString ?: throw Exception("api response invalid oid")
        val name = jsonObj.get("name")?.asString ?: throw Exception("api response invalid name")
        // commentTotalCount sits at the top level while commentCount is nested, so either can be
        // missing without the other.
        val commentTotalCount = jsonObj.get("commentTotalCount")?.asInt
        val commentThreadObj = jsonObj.get("commentThread")?.asJsonObject
        val threadOid = commentThreadObj?.get("threadOID")?.asString
        val commentCount = commentThreadObj?.get("commentCount")?.asInt
        return ICCommentThread(
            oid = oid,
            name = name,
            commentCount = commentCount ?: 0,
            commentTotalCount = commentTotalCount ?: 0,
            threadOID = threadOid
        )
    }
}
