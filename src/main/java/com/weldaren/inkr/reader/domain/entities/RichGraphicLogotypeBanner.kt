/*
 * Holds the image URLs and colours for a logotype banner, filled by Gson from matching JSON keys.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RichGraphicLogotypeBanner(
    @SerializedName("charactersImageURL")
    val charactersImageURL: String?,

    @SerializedName("logotypeImageURL")
    val logotypeImageURL: String?,

    @SerializedName("bgColor")
    val bgColor: String?,

    @SerializedName("textColor")
    val textColor: String?
) : Serializable {
    /**
     * Treats the banner as absent if the characters image, logotype image or background colour is
     * null or empty; textColor is not checked.
     */
    fun isNull(): Boolean = charactersImageURL.isNullOrEmpty() || logotypeImageURL.isNullOrEmpty() || bgColor.isNullOrEmpty()
}
