/*
 * Describes one prominent promotion as Gson reads it from JSON, carrying its name, image URLs,
 * color strings and an app action text and link.
 */
package com.weldaren.inkr.reader.domain.entities.prominent

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing JSON key leaves it null; the keys
 * sysId, name and appLink land in id, listName and ctaLink.
 */
data class ProminentPromotion(
    @SerializedName("sysId")
    val id: String? = null,

    @SerializedName("name")
    val listName: String? = null,

    @SerializedName("promotionName")
    val promotionName: String? = null,
    @SerializedName("bgImageUrl")
    val bgImageUrl: String? = null,

    @SerializedName("fgImageUrl")
    val fgImageUrl: String? = null,
    @SerializedName("bgImageAverageColor")
    val bgImageAverageColor: String? = null,

    @SerializedName("bgImageTextColor")
    val bgImageTextColor: String? = null,

    @SerializedName("bgImageTextBgColor")
    val bgImageTextBgColor: String? = null,

    @SerializedName("appCta")
    val cta: String? = null,

    @SerializedName("appLink")
    val ctaLink: String? = null
) : Prominent
