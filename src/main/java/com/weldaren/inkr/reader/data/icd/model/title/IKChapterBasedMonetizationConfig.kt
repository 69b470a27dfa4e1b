/*
 * Holds chapter pricing settings bound by Gson to the JSON keys named in each SerializedName
 * annotation.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName

/**
 * Counts are Int?, so a missing key (null) stays distinct from zero.
 */
data class IKChapterBasedMonetizationConfig(
    @SerializedName("coinsPerChapter") val coinsPerChapter: Int?,
    @SerializedName("noAdsChapters") val noAdsChapters: Int?,
    @SerializedName("noMixedChapters") val noMixedChapters: Int?,
    @SerializedName("noCoinChapters") val noCoinChapters: Int?,
    @SerializedName("mixChapterRule") val mixChapterRule: String?,
    @SerializedName("requireSubscriberToPurchaseAll") val requireSubscriberToPurchaseAll: Boolean?,
)
