/*
 * Holds optional Gson-mapped image, color, text and link strings, and isEmpty reports whether none
 * of them carries a value.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so absent JSON keys come through as null.
 */
data class StoreProminentConfig(
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String?,
    @SerializedName("foregroundImageUrl")
    val foregroundImageUrl: String?,
    @SerializedName("backgroundImageAverageColor")
    val backgroundImageAverageColor: String?,
    @SerializedName("backgroundImageTextColor")
    val backgroundImageTextColor: String?,
    @SerializedName("backgroundImageTextBgColor")
    val backgroundImageTextBgColor: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("link")
    val link: String?
): Serializable{
    /**
     * True only when all seven fields are null or empty; a single non-empty field, such as just
     * link, makes it false.
     */
    fun isEmpty(): Boolean =
        backgroundImageUrl.isNullOrEmpty() &&
        foregroundImageUrl.isNullOrEmpty() &&
        backgroundImageAverageColor.isNullOrEmpty() &&
        backgroundImageTextColor.isNullOrEmpty() &&
        backgroundImageTextBgColor.isNullOrEmpty() &&
        cta.isNullOrEmpty() &&
        link.isNullOrEmpty()
}
