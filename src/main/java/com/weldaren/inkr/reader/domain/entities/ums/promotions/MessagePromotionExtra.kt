/*
 * Holds the optional deep link, image, message ID and web link found under a promotion payload's
 * "extra" JSON object; any may be null.
 */
package com.weldaren.inkr.reader.domain.entities.ums.promotions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessagePromotionExtra(
    @SerializedName("deepLink")
    val deepLink: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("pmsMessageID")
    val pmsMessageID: String?,
    @SerializedName("webLink")
    val webLink: String?,
) : Serializable
