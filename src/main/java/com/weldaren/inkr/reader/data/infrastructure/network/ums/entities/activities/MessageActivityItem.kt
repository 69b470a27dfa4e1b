/*
 * Gson model for one message in a user's activity feed, pairing message metadata with a comment
 * payload.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ums.entities.activities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable, so keys absent from the JSON leave null.
 */
data class MessageActivityItem(
    @SerializedName("userID") val userID: String?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("messageType") val messageType: String?,
    @SerializedName("payload") val payload: MessageActivityPayLoad?,
    @SerializedName("allowGroup") val allowGroup: Boolean?,
    @SerializedName("isRead") val isRead: Boolean?,
    @SerializedName("messageID") val messageID: String?,
)
