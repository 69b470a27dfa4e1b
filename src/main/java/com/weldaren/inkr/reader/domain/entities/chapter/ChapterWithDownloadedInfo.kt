/*
 * Describes a chapter kept with download data, with Gson key mappings, and turns it into a full
 * Chapter through toChapter.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.RevenueType

import java.io.Serializable
import java.util.Date

/**
 * Every JSON key is camelCase except last_updated, so a SerializedName must stay as it is or Gson
 * will read and write a different key.
 */
data class ChapterWithDownloadedInfo(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("thumbnail") val thumbnail: ChapterThumbnail? = null,
    @SerializedName("progress") val progress: Float,
    @SerializedName("last_updated") val lastUpdated: Date,
    @SerializedName("addedAt") val addedAt: Date,
    @SerializedName("isPurchasedByCoin") val isPurchasedByCoin: Boolean?,
    @SerializedName("coinPrice") val coinPrice: Int?,
    @SerializedName("originalCoinPrice") val originalCoinPrice: Int?,
    @SerializedName("nonMemberCoinPrice") val nonMemberCoinPrice: Int?,
    @SerializedName("inkrExtraCoinPrice") val inkrExtraCoinPrice: Int?,
    @SerializedName("revenueType") val revenueType: RevenueType?
) : Serializable {
    /**
     * Arguments go into Chapter by position, so their order must match Chapter's constructor;
     * addedAt and revenueType are not passed, the other slots get null, and the last two get
     * false.
     */
    fun toChapter() = Chapter(
        id,
        name,
        order,
        totalPages,
        thumbnail,
        progress,
        lastUpdated,
        isPurchasedByCoin,
        null,
        null,
        coinPrice,
        originalCoinPrice,
        nonMemberCoinPrice,
        inkrExtraCoinPrice,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        false
    )
}
