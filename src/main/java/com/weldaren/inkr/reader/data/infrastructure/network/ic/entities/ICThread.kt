/*
 * Gson payload for a comment thread: its oid, owning entity, latest comments, comment count and
 * timestamps, all nullable.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName

/**
 * oid and commentCount have no defaults, so there is no no-arg constructor; Gson then skips the
 * defaults and leaves missing fields null.
 */
data class ICThread(
    @SerializedName("oid")
    val oid: String?,
    @SerializedName("entityOID")
    val entityOID: String? = null,
    @SerializedName("latestComments")
    val latestComments: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("commentCount")
    val commentCount: Int?,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
