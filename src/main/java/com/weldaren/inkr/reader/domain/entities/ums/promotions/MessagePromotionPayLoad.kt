package com.weldaren.inkr.reader.domain.entities.ums.promotions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Must stay Serializable, since the Serializable MessagePromotionItem holds it.
 */
data class MessagePromotionPayLoad(
    @SerializedName("extra") val extra: MessagePromotionExtra?,
    @SerializedName("messageTitle") val messageTitle: String?,
    @SerializedName("messageSubtitle") val messageSubtitle: String?,
) : Serializable
