/*
 * Gson model of the comment references carried inside a message activity item.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ums.entities.activities

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so missing JSON keys become null.
 */
data class MessageActivityPayLoad(
    @SerializedName("commentOID") val commentOID: String?,
    @SerializedName("parentCommentOID") val parentCommentOID: String?,
    @SerializedName("repliedUserID") val repliedUserID: String?,
    @SerializedName("threadOID") val threadOID: String?,
)
