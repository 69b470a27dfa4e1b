/*
 * Wraps a list of promotion messages with a count and a latestCreatedAt date as Gson reads them
 * from JSON; every field may be null.
 */
package com.weldaren.inkr.reader.domain.entities.ums.promotions

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class MessagePromotionResponse(
    @SerializedName("item") val item: List<MessagePromotionItem>?,
    @SerializedName("count") val count: Int?,
    @SerializedName("latestCreatedAt") val latestCreatedAt: Date?,
) : Serializable
