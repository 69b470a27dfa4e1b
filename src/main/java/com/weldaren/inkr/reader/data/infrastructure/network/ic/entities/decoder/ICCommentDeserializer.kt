/*
 * Turns a Gson comment object into a domain Comment along with a flat list of its latest replies.
 * deserialize parses the top-level object with extractComment, then parses each latestReplies
 * entry with the same helper and attaches the results through copy. Replies never carry nested
 * replies, because extractComment always sets latestReplies to null.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.weldaren.inkr.reader.domain.entities.comment.Comment
import com.weldaren.inkr.reader.domain.entities.comment.CommentEntityOid
import com.weldaren.inkr.reader.domain.entities.comment.CommentPayload
import com.weldaren.inkr.reader.domain.entities.comment.CommentUser
import java.lang.reflect.Type

class ICCommentDeserializer : JsonDeserializer<Comment> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Comment {
        val jsonObj = json?.asJsonObject ?: throw Exception("Basic info JSON string is null")
        val comment = extractComment(jsonObj)
        // A missing latestReplies member leaves replies null rather than empty. Each array entry
        // must be a JSON object for the cast to succeed.
        val replies = jsonObj.get("latestReplies")?.asJsonArray?.map { reply ->
                extractComment(reply as JsonObject)
        }
        return comment.copy(
            latestReplies = replies
        )
    }

    /**
     * Shared by top-level comments and replies. It throws when oid or createdAt is absent and
     * leaves every other missing field null.
     */
    private fun extractComment(jsonObj: JsonObject): Comment {
        val oid = jsonObj.get("oid")?.asString ?: throw Exception("api response invalid oid")
        val createdAt = jsonObj.get("createdAt")?.asString
            ?: throw Exception("api response invalid createdAt")
        val updatedAt = jsonObj.get("updatedAt")?.asString
        val threadOidData = jsonObj.get("threadOID")?.asJsonObject
        val parentCommentOid = jsonObj.get("parentCommentOID")?.asString
        val replyCount = jsonObj.get("replyCount")?.asInt
        // Only the first payload entry is read. A missing payload, Params or value member yields
        // null.
        val payloadStr = jsonObj.get("payload")
            ?.asJsonArray
            ?.get(0)?.asJsonObject
            ?.get("Params")?.asJsonObject
            ?.get("value")?.asString

        val userOidData = jsonObj.get("userOID")?.asJsonObject
        var user: CommentUser? = null
        // A user is built only when userOID is an object, and that object must itself hold a
        // userOID string. Avatar and display name may be absent.
        if (userOidData != null) {
            val userOid = userOidData.get("userOID")?.asString
                ?: throw Exception("Invalid user object")
            val userAvatarURL = userOidData.get("avatarURL")?.asString
            val displayName = userOidData.get("displayName")?.asString
            user = CommentUser(oid = userOid, avatar = userAvatarURL, name = displayName)
        }

        // The thread reference has no required field, so an empty threadOID object still yields a
        // CommentEntityOid with both fields null.
        var threadOid: CommentEntityOid? = null
        if (threadOidData != null) {
            val oidName = threadOidData.get("name")?.asString
            val oidCommentThread = threadOidData.get("commentThread")?.asString
            threadOid = CommentEntityOid(name = oidName, commentThread = oidCommentThread)
        }

        val isLiked = jsonObj.get("isLiked")?.asBoolean
        val likeCount = jsonObj.get("likeCount")?.asInt
        // The map always holds the single key value, even when the response had no payload text.
        val payloadMutMap = hashMapOf<String, String>(
            "value" to (payloadStr ?: "")
        )

        return Comment(
            oid = oid,
            createdAt = createdAt,
            latestReplies = null,
            likeCount = likeCount,
            isLiked = isLiked,
            parentCommentOID = parentCommentOid,
            payload = CommentPayload(params = payloadMutMap),
            replyCount = replyCount,
            threadOID = threadOid,
            updatedAt = updatedAt,
            user = user
        )
    }
}
