/*
 * Describes a Gson-serialized comment request in which every field is nullable and defaults to
 * null, so callers set only the fields they need.
 */
package com.weldaren.inkr.reader.domain.entities.comment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentRequestBody(
    @SerializedName("threadOID")
    val threadOID: String? = null,
    @SerializedName("parentCommentOID")
    val parentCommentOID: String? = null,
    @SerializedName("payload")
    val payload: List<CommentPayload>? = null,
    @SerializedName("lastCommentOID")
    val lastCommentOID: String? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("orderBy")
    val orderBy: String? = null,
    @SerializedName("sortIncreasement")
    val sortIncreasement: Boolean? = null
) : Serializable
