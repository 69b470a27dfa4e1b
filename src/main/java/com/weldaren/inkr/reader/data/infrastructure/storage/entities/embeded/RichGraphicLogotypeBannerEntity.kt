/*
 * Holds a banner's characters image URL, logotype image URL and background color, all nullable and
 * named for Gson's JSON keys.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RichGraphicLogotypeBannerEntity(
    @SerializedName("charactersImageURL")
    val charactersImageURL: String?,
    @SerializedName("logotypeImageURL")
    val logotypeImageURL: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
) : Serializable
