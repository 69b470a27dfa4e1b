/*
 * Models one promotion inbox message as Gson reads it, and converts it to the InboxPromotion
 * domain model by reaching title, subtitle, image, message ID and deep link through the nested
 * payload and extra objects.
 */
package com.weldaren.inkr.reader.domain.entities.ums.promotions

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.promotion.InboxPromotion
import java.io.Serializable
import java.util.Date

data class MessagePromotionItem(
    @SerializedName("userID") val userID: String?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("messageType") val messageType: String?,
    @SerializedName("payload") val payload: MessagePromotionPayLoad?,
    @SerializedName("allowGroup") val allowGroup: Boolean?,
    @SerializedName("isRead") val isRead: Boolean?,
    @SerializedName("messageID") val messageID: String?,
) : Serializable {
    /**
     * Arguments are positional, so their order must match InboxPromotion's constructor; a missing
     * payload or extra gives null fields rather than an exception, and webLink is not passed on.
     */
    fun toDomainModel(): InboxPromotion {
        return InboxPromotion(
            payload?.messageTitle,
            payload?.messageSubtitle,
            createdAt,
            isRead,
            payload?.extra?.image,
            payload?.extra?.pmsMessageID,
            payload?.extra?.deepLink,
            messageID,
            userID,
        )
    }
}
