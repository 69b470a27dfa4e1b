/*
 * Gson model of the comment-reply response: message items with a count and latest timestamp.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ums.entities.activities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * item is null rather than empty when the key is absent.
 */
data class MessageRepliesResponse(
    @SerializedName("item") val item: List<MessageActivityItem>?,
    @SerializedName("count") val count: Int?,
    @SerializedName("latestCreatedAt") val latestCreatedAt: Date?,
)
