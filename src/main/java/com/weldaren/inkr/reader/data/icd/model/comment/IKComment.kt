/*
 * Holds one comment record decoded by Gson. Each property is read from the JSON key in its
 * SerializedName annotation, so renaming a property leaves the wire format unchanged.
 */
package com.weldaren.inkr.reader.data.icd.model.comment

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.domain.entities.comment.CommentPayload
import java.util.Date

/**
 * Only oid is non-nullable, so callers must handle a null in any other field, such as likedCount
 * or payload.
 */
data class IKComment(
    @SerializedName("oid") override val oid: String,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("userOID") val userOID: String?,
    @SerializedName("threadOID") val threadOID: String?,
    @SerializedName("parentCommentOID") val parentCommentOID: String?,
    @SerializedName("likedCount") val likedCount: Long?,
    @SerializedName("isLiked") val isLiked: Boolean?,
    @SerializedName("isDeleted") val isDeleted: Boolean?,
    @SerializedName("replyCount") val replyCount: Long?,
    @SerializedName("latestReplies") val latestReplies: List<String>?,
    @SerializedName("payload") val payload: CommentPayload?,
) : ICDEntity
