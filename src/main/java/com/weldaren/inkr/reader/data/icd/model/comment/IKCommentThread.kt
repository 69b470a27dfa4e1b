/*
 * Holds one comment thread record decoded by Gson, keyed by the oid it exposes through ICDEntity.
 */
package com.weldaren.inkr.reader.data.icd.model.comment

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import java.util.Date

/**
 * Each property maps to its annotated JSON key, and data-class equality compares every field,
 * lists included.
 */
data class IKCommentThread(
    @SerializedName("oid") override val oid: String,
    @SerializedName("userOID") val userOID: String?,
    @SerializedName("entityOID") val entityOID: String?,
    @SerializedName("commentCount") val commentCount: Long?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("updatedAt") val updatedAt: Date?,
    @SerializedName("latestComments") val latestComments: List<String>?,
    @SerializedName("latest100Comments") val latest100Comments: List<String>?,
) : ICDEntity
