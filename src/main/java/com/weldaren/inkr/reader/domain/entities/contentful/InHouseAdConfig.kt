/*
 * Holds one in-house ad entry as Gson reads it from JSON: its audiences, image URLs for inline and
 * page layouts, and a link.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Serializable allows Java serialization, and every field is nullable, so an absent key leaves it
 * null.
 */
data class InHouseAdConfig(

    @SerializedName("name")
    val name: String?,

    @SerializedName("audiences")
    val audiences: List<String>?,

    @SerializedName("inlineImageUrl")
    val inlineImageUrl: String?,

    @SerializedName("pageHorizontalImageUrl")
    val pageHorizontalImageUrl: String?,

    @SerializedName("pageVerticalImageUrl")
    val pageVerticalImageUrl: String?,

    @SerializedName("dynamicLink")
    val dynamicLink: String?,

    @SerializedName("updatedAt")
    val updatedAt: Date?,
) : Serializable
